/*
 * Shows each common dialog on a Robolectric FragmentActivity, drives it through its views as a
 * user would, and checks what its listeners received and whether it stays open. Each test records
 * listener calls in one list, idles the main looper after show so that posted work runs, and lays
 * out recycler lists by hand before tapping rows.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.gson.Gson;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.ui.dialog.singlewheelwiew.SingleWheelViewDialog;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The common dialogs as a screen shows them: the text input sheet with emoji, the confirm dialog,
 * the option list and the card filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogsTest {

    private FragmentActivity activity;
    /**
     * Every listener in these tests appends here, so the contents and their order show which
     * listeners fired and in what sequence; JUnit makes a new instance for each test, so the list
     * starts empty.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void openScreen() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * Runs everything posted to the main looper, such as work queued while a dialog is shown,
     * before the test looks up views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates no view holders until it is laid out, so it is measured and laid out
     * at 1080 by 1920 first; without that, findViewHolderForAdapterPosition would return null.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theInputSheetSendsTypedTextWithAnEmojiToBothListeners() {
        RongIM.init(activity.getApplication());
        BottomInputDialog dialog = new BottomInputDialog(activity);
        dialog.setOnSendListener(heard::add);
        dialog.setOnInputListener(content -> heard.add("input:" + content));
        dialog.show();
        idle();
        EditText input = dialog.findViewById(ResourceIds.eetv_content);
        input.setText("上车");

        // Opening the emoji panel must give its container a positive height; the container's first
        // child is the emoji grid, and clicking item 0 appends 😀 to the typed text.
        dialog.findViewById(ResourceIds.iv_emoji).performClick();
        FrameLayout panel = dialog.findViewById(ResourceIds.fl_content);
        assertTrue(panel.getLayoutParams().height > 0);
        GridView emoji = (GridView) panel.getChildAt(0);
        emoji.performItemClick(null, 0, 0);
        dialog.findViewById(ResourceIds.tv_send).performClick();

        // The send listener hears the text first, then the input listener hears the same text, and
        // sending closes the sheet.
        assertEquals(Arrays.asList("上车😀", "input:上车😀"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyInputIsNotSentAndTheSheetStays() {
        BottomInputDialog dialog = new BottomInputDialog(activity);
        dialog.setOnSendListener(heard::add);
        dialog.show();
        idle();
        EditText input = dialog.findViewById(ResourceIds.eetv_content);
        // Typing and then clearing the field goes through the text-change path that disables send
        // while the input is empty.
        input.setText("x");
        input.setText("");
        View send = dialog.findViewById(ResourceIds.tv_send);
        assertFalse(send.isEnabled());
        send.performClick();
        assertTrue(heard.isEmpty());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theConfirmDialogRunsOkAfterClosingAndTheMessageDialogHasNoCancel() {
        // The arguments are the OK label, its listener, the cancel label, its null listener, and
        // the message.
        Dialog dialog = DialogHelper.showTwoButtonDialog(activity, "解散", v -> heard.add("ok"), "再想想", null, "确定解散对局?");
        idle();
        assertEquals("确定解散对局?", ((android.widget.TextView) dialog.findViewById(ResourceIds.messageTv)).getText().toString());
        dialog.findViewById(ResourceIds.okBtn).performClick();
        // The dialog is already closed once OK has run, and the OK listener fired exactly once.
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ok"), heard);

        Dialog message = DialogHelper.showMessageDialog(activity, "知道了", null, "已保存");
        idle();
        assertEquals(View.GONE, message.findViewById(ResourceIds.cancelBtn).getVisibility());
    }

    @Test
    public void theOptionListHandsTheTappedOptionOn() {
        OptionListDialog dialog = new OptionListDialog(activity, Arrays.asList("开启麦位", "抱用户上麦"));
        dialog.setOptionClickListener(heard::add);
        // Both listeners fire, the indexed one first, so the row at index 1 yields 1抱用户上麦 before
        // 抱用户上麦.
        dialog.setListener((index, option) -> heard.add(index + option));
        dialog.show();
        idle();
        tapRow(dialog.findViewById(ResourceIds.rv_option_list), 1);
        assertEquals(Arrays.asList("1抱用户上麦", "抱用户上麦"), heard);
        assertFalse(dialog.isShowing());

        OptionListDialog cancelled = new OptionListDialog(activity, Arrays.asList("开启麦位"));
        cancelled.setOptionClickListener(heard::add);
        cancelled.show();
        idle();
        cancelled.findViewById(ResourceIds.tv_cancel).performClick();
        assertFalse(cancelled.isShowing());
        // Cancel closes the dialog without calling the listener, so the list still holds only the
        // two entries from the first dialog.
        assertEquals(2, heard.size());
    }

    @Test
    public void theCardFilterOffersAllAndCreateAroundTheCards() {
        CardModel card = new Gson().fromJson("{\"id\":\"7\",\"nickName\":\"老王\",\"platformType\":{\"name\":\"QQ\",\"message\":\"QQ\"},"
                + "\"rank\":{\"name\":\"KING\",\"message\":\"王者\"}}", CardModel.class);
        CardFilterDialog dialog = new CardFilterDialog(activity);
        dialog.getAdapter().setCards(new ArrayList<>(Arrays.asList(card)));
        dialog.setSelectListener((index, model) -> heard.add(index + model.getNickName()));
        dialog.setCreateListener(() -> heard.add("create"));
        dialog.show();
        idle();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        // One card gives three rows: the All row at 0, the card at 1 and the create row at 2.
        assertEquals(3, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping the create row calls the create listener and keeps the dialog open; tapping the
        // card row reports index 1 with the nickname and closes the dialog.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(ResourceIds.iv_room_filter_bg).performClick();
        assertEquals(Arrays.asList("create"), heard);
        assertTrue(dialog.isShowing());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(ResourceIds.iv_room_filter_bg).performClick();
        assertEquals(Arrays.asList("create", "1老王"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theWheelPickerReportsTheTurnedToItemAndCancelReportsNothing() {
        SingleWheelViewDialog picker = SingleWheelViewDialog.newInstance();
        picker.setItems(Arrays.asList("青铜", "白银", "黄金", "铂金"));
        // The wheel opens on position 1, 白银; setValue(3) then turns it to 铂金, and confirming
        // reports 3铂金.
        picker.setSelectedPosition(1);
        picker.setListener(new SingleWheelViewDialog.OnWheelSelectListener() {
            @Override
            public void onItemSelected(String text, int position) {
                heard.add(position + text);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        });
        picker.show(activity.getSupportFragmentManager(), "level");
        idle();
        Dialog sheet = picker.getDialog();
        WheelView<String> wheel = sheet.findViewById(ResourceIds.wheelView);
        assertEquals("白银", wheel.getSelectedItemData());
        wheel.setValue(3);
        sheet.findViewById(ResourceIds.tv_sure).performClick();
        assertEquals(Arrays.asList("3铂金"), heard);
        assertFalse(sheet.isShowing());
        // Idling lets the dismissal finish, so the same fragment can be shown again.
        idle();

        picker.show(activity.getSupportFragmentManager(), "level");
        idle();
        picker.getDialog().findViewById(ResourceIds.tv_cancel).performClick();
        // Cancel reports through onCancel and passes no item.
        assertEquals(Arrays.asList("3铂金", "cancel"), heard);
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView found, or null if
     * there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
