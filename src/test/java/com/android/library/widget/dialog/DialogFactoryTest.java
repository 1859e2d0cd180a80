/*
 * Shows dialogs from DialogFactory and ConfigurableBottomSheetDialog on a set-up BaseActivity and
 * finds their views through the IdResources ids. Buttons are clicked with performClick, and the
 * record listeners append their names to clicks, so one string shows which listeners ran and in
 * what order. Tests check that ok and cancel both dismiss, that a null listener still dismisses,
 * and that a flag keeps the dialog open after ok. They also check that a finishing activity gets a
 * dialog that is not showing, and the bottom sheet's window gravity and animation.
 */
package com.android.library.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.library.StyleResources;

import app.res5.IdResources;
import app.res5.LayoutResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The standard dialogs: ok/cancel from DialogFactory, and the configurable dialog as a bottom sheet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogFactoryTest {

    private Activity activity;
    private final StringBuilder clicks = new StringBuilder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(com.android.library.View.Activity.BaseActivity.class).setup().get();
    }

    private View.OnClickListener record(final String name) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.append(name);
            }
        };
    }

    @Test
    public void okCancelDialogShowsMessageAndRunsEachButton() {
        Dialog dialog = DialogFactory.showOkCancelDialog(activity, record("ok"), record("cancel"), "确定解绑吗？");
        assertTrue(dialog.isShowing());
        assertEquals("确定解绑吗？", ((TextView) dialog.findViewById(IdResources.messageTv)).getText().toString());
        dialog.findViewById(IdResources.okBtn).performClick();
        assertFalse(dialog.isShowing());

        dialog = DialogFactory.showOkCancelDialog(activity, record("ok"), record("cancel"), "确定解绑吗？");
        dialog.findViewById(IdResources.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        // clicks collects across both dialogs: ok from the first and cancel from the second, so
        // each button ran only its own listener.
        assertEquals("okcancel", clicks.toString());
    }

    @Test
    public void buttonWithoutListenerStillCloses() {
        Dialog dialog = DialogFactory.showMessageDialog(activity, "知道了", null, "已发送");
        TextView ok = dialog.findViewById(IdResources.okBtn);
        assertEquals("知道了", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keepOpenOnOkWhenAsked() {
        // With the last argument false the dialog stays showing after ok while the ok listener
        // still runs.
        Dialog dialog = DialogFactory.showTwoButtonDialog(activity, "标题", "提交", record("ok"), null, null, "内容", false);
        dialog.findViewById(IdResources.okBtn).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("ok", clicks.toString());
        assertEquals("标题", ((TextView) dialog.findViewById(IdResources.titleTv)).getText().toString());
    }

    @Test
    public void finishingScreenGetsNoDialog() {
        activity.finish();
        // The factory still returns a Dialog for a finishing activity but does not show it.
        Dialog dialog = DialogFactory.showOkCancelDialog(activity, null, null, "x");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomSheetSitsAtTheBottomWithItsAnimation() {
        ConfigurableBottomSheetDialog dialog = ConfigurableBottomSheetDialog.create(activity);
        dialog.setLayoutRes(LayoutResources.dialog_layout);
        dialog.setBottomGravity(true);
        dialog.setWidth(-1);
        dialog.show();
        assertTrue(dialog.isShowing());
        // Gravity is masked with BOTTOM because the window gravity can hold horizontal flags as
        // well.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity & Gravity.BOTTOM);
        assertEquals(StyleResources.dialog_anim_bottom, dialog.getWindow().getAttributes().windowAnimations);
    }
}
