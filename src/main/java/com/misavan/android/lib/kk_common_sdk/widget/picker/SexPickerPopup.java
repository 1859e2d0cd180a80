/*
 * Shows a popup at the bottom of the screen that holds a wheel of two fixed labels and reports the
 * label the user confirms. The constructor inflates the layout, wires the cancel and confirm
 * buttons to onClick, builds the PopupWindow and fills the wheel. setListener should be called
 * before show, because confirm reads the listener. show hides the keyboard and dims the activity
 * window to half alpha, and onDismiss, which runs on every dismissal, sets the alpha back to one.
 */
package com.misavan.android.lib.kk_common_sdk.widget.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import app.res2.LayoutIds;
import app.res2.ResStyle;
import app.res2.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class SexPickerPopup implements PopupWindow.OnDismissListener, View.OnClickListener {
    //context
    private Activity activity;

    //view
    private PopupWindow popupWindow;
    private View anchorView;
    private WheelRecyclerView wheelView;

    //data
    private List<String> items;

    //listener
    private OnSexSelectListener listener;

    public interface OnSexSelectListener {
        void onSelect(String sex);
    }

    public SexPickerPopup(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;

        View  contentView = LayoutInflater.from(activity).inflate(LayoutIds.widget_sex_picker, null);

        wheelView = contentView.findViewById(ViewIds.wheel_1);

        contentView.findViewById(ViewIds.tv_exit).setOnClickListener(this);
        contentView.findViewById(ViewIds.tv_ok).setOnClickListener(this);

        // The window is full width and as tall as its content, and the final true makes it
        // focusable from the start.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(ResStyle.ActionSheetDialogAnimation);
        // Every dismissal path, the buttons included, goes through onDismiss, which undoes the
        // dimming that show applies.
        popupWindow.setOnDismissListener(this);

        initData();
    }

    /**
     * The same list feeds the wheel and the lookup in onClick, so a wheel index maps directly to a
     * label.
     */
    private void initData() {
        items = new ArrayList<>();
        items.add("男");
        items.add("女");
        wheelView.setData(items);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_ok) {
            // With no listener set, confirm returns early and the popup stays open.
            if (listener == null) return;

            listener.onSelect(items.get(wheelView.getSelected()));
            popupWindow.dismiss();
        } else if (v.getId() == ViewIds.tv_exit) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1f);
    }

    //public
    public SexPickerPopup setListener(OnSexSelectListener listener) {
        this.listener = listener;
        return this;
    }

    //private
    /**
     * 设置窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        // The flag is added on every call, including the restore to 1, and is never cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    //public
    public void show(View view) {
        // view only supplies the window token for hiding the keyboard; the popup is placed at the
        // bottom of anchorView's window.
        hideKeyboard(activity, view);
        setWindowAlpha(0.5f);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks the input method service to close any soft keyboard attached to the given view's
     * window, passing no flags.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
