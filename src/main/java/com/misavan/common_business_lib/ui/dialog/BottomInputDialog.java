/*
 * Bottom-anchored, full-width input sheet with an emoji text field, a send button, an emoji button
 * and a frame that hosts an emoticon panel. After the base dialog inflates the layout, bindView
 * looks up the views and attaches listener objects that each receive this dialog and reach its
 * package-private fields. It then registers emoticon tabs from the Rong extension modules and, 200
 * ms later, runs a task that holds this dialog. toggleEmojiPanel then switches the frame between
 * the panel height and zero.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.libEmoj.View.view.EmojiEditTextView;
import com.android.library.util.common.KeyboardHelper;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.EmoticonTabAdapter;
import io.rong.imkit.emoticon.IEmoticonTab;

import java.util.List;

public class BottomInputDialog extends BottomSheetBaseDialog {

    OnSendListener sendListener;
    OnInputListener inputListener;
    EmojiEditTextView inputView;
    TextView sendButton;
    private ImageView emojiButton;

    boolean panelShown = false;
    private FrameLayout emojiContainer;
    /**
     * Height in pixels that toggleEmojiPanel passes to setEmojiPanelHeight each time it opens the
     * panel.
     */
    int emojiPanelHeight;
    int keyboardHeight;
    /**
     * Applied as a LengthFilter in bindListeners, so the text is cut to at most 50 characters as
     * it is typed or pasted.
     */
    private int maxLength = 50;
    /**
     * The no-argument Handler uses the looper of the thread that builds the dialog, so the delayed
     * task runs on that thread.
     */
    Handler handler = new Handler();
    EmoticonTabAdapter tabAdapter;




    public BottomInputDialog(@NonNull Context context) {
        super(context);
        setBottomGravity(true);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        tabAdapter = new EmoticonTabAdapter();
        // Until a keyboard height is known the panel opens at 250dp.
        emojiPanelHeight = (int) (250 * context.getResources().getDisplayMetrics().density);
    }


    /**
     * Sets the frame's height in pixels, and 0 collapses it. The cast requires the frame's parent
     * to be a LinearLayout. emojiContainer is only set in bindView, so a call before that throws
     * NullPointerException.
     */
    final void setEmojiPanelHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) emojiContainer.getLayoutParams();

        params.height = height;

        emojiContainer.setLayoutParams(params);
    }


    private void bindListeners() {
        // 设置输入框字数限制
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        inputView.setOnClickListener(new ShowPanelClickListener(this));

        inputView.setOnEditorActionListener(new SubmitEditorActionListener(this));

        inputView.setInputChangeListener(new InputChangeListener(this));

        sendButton.setOnClickListener(new SubmitClickListener(this));

        // The keyboard is only observed when the dialog was built with an Activity context. With
        // any other Context no keyboard listener is registered.
        if (context instanceof Activity) {
            KeyboardHelper.observeKeyboard((Activity) context, new KeyboardStateListener(this));
        }

    }


    /**
     * A module with null or empty tab lists is skipped. Otherwise its first tab, which must be an
     * EmojiTab, gets the emoji click listener, and all its tabs go to tabAdapter under the
     * module's canonical class name.
     */
    private void initEmoticonTabs() {
        List<IExtensionModule> extensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        for (IExtensionModule emoji : extensionModuleList) {
            List<IEmoticonTab> tabs = emoji.getEmoticonTabs();
            if (tabs != null && tabs.size() > 0) {
                EmojiTab dt = (EmojiTab) tabs.get(0);
                if (dt != null)
                    dt.setOnItemClickListener(new EmojiClickListener(this));
                tabAdapter.initTabs(tabs, emoji.getClass().getCanonicalName());
            }
        }

        // This is set after the loop, so the button is wired even when no module supplies tabs.
        emojiButton.setOnClickListener(new InputToggleClickListener(this));
    }


    /**
     * If the adapter is not yet initialized, it is bound into the frame and the panel opens. After
     * that, a visible panel is hidden, collapsed to height 0 and the soft keyboard shown, while a
     * hidden one is sized to emojiPanelHeight and then made visible.
     */
    final void toggleEmojiPanel() {
        if (tabAdapter.isInitialized()) {
            if (tabAdapter.getVisibility() == View.VISIBLE) {
                tabAdapter.setVisibility(View.GONE);
                setEmojiPanelHeight(0);
                KeyboardHelper.showSoftInput(context, inputView);
            } else {
                setEmojiPanelHeight(emojiPanelHeight);
                tabAdapter.setVisibility(View.VISIBLE);
            }
        } else {
            tabAdapter.bindView(emojiContainer);
            setEmojiPanelHeight(emojiPanelHeight);
            tabAdapter.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_bottom_input;
    }


    /**
     * The lookups must come first, because bindListeners and initEmoticonTabs dereference the view
     * fields and would throw on any that are still null.
     */
    @Override
    public void bindView(DialogViewHolder viewHolder, BottomSheetBaseDialog baseDialog) {

        inputView = (EmojiEditTextView) viewHolder.findView(ResourceIds.eetv_content);

        emojiButton = (ImageView) viewHolder.findView(ResourceIds.iv_emoji);

        emojiContainer = (FrameLayout) viewHolder.findView(ResourceIds.fl_content);

        sendButton = (TextView) viewHolder.findView(ResourceIds.tv_send);

        bindListeners();

        initEmoticonTabs();

        handler.postDelayed(new ShowKeyboardTask(this), 200);
    }


    public void setOnSendListener(OnSendListener onSendListener) {
        sendListener = onSendListener;
    }


    public interface OnSendListener {
        void onMessageSent(String message);
    }


    public void setOnInputListener(OnInputListener onInputListener) {
        inputListener = onInputListener;
    }


    public interface OnInputListener {
        void onResult(String content);
    }

}
