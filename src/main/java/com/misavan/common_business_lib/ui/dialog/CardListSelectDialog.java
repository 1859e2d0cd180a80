/*
 * Fragment that holds the state of the card creation sheet: the platform and level choices, the
 * values picked so far, and the result callback. Its dialog view and listeners write the picks
 * into these fields and read them back on confirm.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;

public class CardListSelectDialog extends DialogFragment {
    String[] platforms = new String[]{"微信", "QQ"};
    String[] levels = new String[]{"青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者"};
    /**
     * Defaults to the first entry, so confirming without touching a button still sends a value.
     */
    String platform = platforms[0];
    String level = levels[0];

    CardSelectedCallback callback;

    public CardListSelectDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @android.support.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new sheet is built each time the fragment creates its dialog, and it reaches back to
        // this fragment for its fields.
        CardListSelectDialogView dialog = new CardListSelectDialogView(this, getContext());
        dialog.setWidth(-1);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public interface CardSelectedCallback {
        void onCardSelected(String... options);
    }
}
