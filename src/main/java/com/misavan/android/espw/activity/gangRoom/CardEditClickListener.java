/*
 * Opens the card edit screen for a card tapped in the create-room card list, after converting the
 * list's card model into the bean type the edit screen takes.
 */
package com.misavan.android.espw.activity.gangRoom;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.ui.viewgroup.CreateGangRoomCardRecyclerView;
import com.misavan.mine_lib.card.bean.MyCardBean;
import com.misavan.mine_lib.card.cardedit.MyCardEditActivity;

class CardEditClickListener implements CreateGangRoomCardRecyclerView.CardEditListener {
    final CreateGangRoomActivity activity;

    CardEditClickListener(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditClick(CardModel model) {
        // The conversion depends on the two classes sharing JSON field names; Gson drops fields
        // that have no counterpart.
        Gson gson = new Gson();
        // 通过 JSON 把 CardModel 转成编辑页使用的卡片类型
        MyCardBean.UserGameProfilesListBean bean = gson.fromJson(gson.toJson(model), MyCardBean.UserGameProfilesListBean.class);
        // Request code 0 is the one CreateGangRoomActivity.onActivityResult checks; on RESULT_OK
        // it queries the game profiles again, so the edited card appears.
        MyCardEditActivity.Companion.startForResult(activity, bean, 0);
    }
}
