/*
 * Handles the confirm button of the card creation sheet. It reads the nickname field and refuses
 * an empty one with a toast. Otherwise it passes platform, level and nickname to the fragment's
 * callback and then dismisses the sheet.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.library.ui.toast.Toaster;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.ResourceIds;

class CardCreateClickListener implements View.OnClickListener {
    final CardListSelectDialogView dialog;
    final DialogViewHolder holder;


    CardCreateClickListener(CardListSelectDialogView dialog, DialogViewHolder holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String nickName = ((EditText) holder.findView(ResourceIds.et_nick_name)).getText().toString();
        // Empty input returns early, so the sheet stays open for correction.
        if (TextUtils.isEmpty(nickName)) {
            Toaster.showOrUpdate("请输入游戏昵称");
            return;
        }

        if (dialog.dialog.callback != null) {
            // Arguments go in the order platform, level, nickname, and receivers of the varargs
            // callback depend on that order.
            dialog.dialog.callback.onCardSelected(dialog.dialog.platform, dialog.dialog.level, nickName);
        }
        dialog.dismiss();
    }
}
