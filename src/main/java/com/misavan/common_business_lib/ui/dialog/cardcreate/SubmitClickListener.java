/*
 * Confirm-button handler for the card form: it checks the nickname, then asks the presenter to
 * create the card.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.library.ui.toast.Toaster;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.bean.CardEnum;
import com.misavan.common_business_lib.bean.SexEnum;

class SubmitClickListener implements View.OnClickListener {

    final CardCreateDialogView dialogView;
    final DialogViewHolder viewHolder;

    SubmitClickListener(CardCreateDialogView dialogView, DialogViewHolder viewHolder) {
        this.dialogView = dialogView;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The nickname is saved before the check, so even an empty entry is stored in the
        // fragment.
        dialogView.dialog.nickName = ((EditText) viewHolder.findView(ResourceIds.et_nick_name)).getText().toString();
        if (TextUtils.isEmpty(dialogView.dialog.nickName)) {
            // Empty text only shows a prompt and returns without sending a request.
            Toaster.showOrUpdate("请输入游戏昵称");
            return;
        }
        // The stored indices become enum constant names. Sex is always M, and the last two
        // arguments are null.
        dialogView.dialog.presenter.createUserProfile(CardEnum.platformType.values()[dialogView.dialog.selectedPlatformIndex].name(),
                CardEnum.Rank.values()[dialogView.dialog.selectedRankIndex].name(),
                dialogView.dialog.nickName,
                SexEnum.M.name(), null, null);
    }
}
