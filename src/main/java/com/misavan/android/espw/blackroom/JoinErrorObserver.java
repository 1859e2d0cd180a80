/*
 * Turns a join result into the next UI step. Success and two named errors refresh the chat, a card
 * mismatch shows a toast, and any other error shows the server's message in a dialog.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;
import android.widget.Toast;

import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

class JoinErrorObserver implements Observer<BaseModel> {
    final GangRoomPresenter page;

    JoinErrorObserver(GangRoomPresenter page) {
        this.page = page;
    }

    @Override
    public void onChanged(BaseModel model) {
        if (model != null) {
            if (model.isSuccess()) {
                page.refreshChat();
            } else if (model.getError() != null) {
                switch (model.getError().getName()) {
                    case "USER_GAME_PROFILES_NOT_CONFORM":
                        Toast.makeText(page.activity, "名片和开黑房大区段位不符合", Toast.LENGTH_SHORT).show();
                        break;
                    // Occupied-seat and existing-order errors are handled exactly like success.
                    case "GAME_BOARD_JOIN_HAS_OCCUPY":
                    case "PURCHASE_ORDER_IS_EXISTED":
                        page.refreshChat();
                        break;
                    default:
                        DialogHelper.showMessageDialog(page.activity, null, null, model.getError().getMessage());
                }
            }
        }
    }
}
