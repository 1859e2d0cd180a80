/*
 * Binds each row of the members dialog. A row shows the member's name, an avatar that uses the
 * default logo while loading and on error, and medal icons drawn by the dialog's bindMedals. The
 * status text and both action buttons are hidden on every row.
 */
package com.misavan.android.espw.dialog;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misavan.android.espw.R;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;

import java.util.List;

class GangMemberListAdapter extends BaseQuickAdapter<GangRoomChatMembersQueryModel.ChannelUsersBean, BaseViewHolder> {

    final GangRoomMembersDialog dialog;

    GangMemberListAdapter(GangRoomMembersDialog dialog, int layoutResId, List data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GangRoomChatMembersQueryModel.ChannelUsersBean user) {
        baseViewHolder.setText(R.id.tv_user_name, user.getLoginName());
        ImageRequestBuilder imageRequestBuilder = ImageLoader.getInstance().load(user.getUserLogoUrl());
        imageRequestBuilder.placeholder(R.drawable.bg_default_logo);
        imageRequestBuilder.error(R.drawable.bg_default_logo);
        imageRequestBuilder.into(baseViewHolder.getView(R.id.civ_user_logo));

        // The tag row is hidden first because rows are recycled. bindMedals makes it visible again
        // only for a user with medals, so a reused row for a user without medals cannot keep the
        // previous user's icons on screen.
        baseViewHolder.setGone(R.id.ll_tag_content, false);
        dialog.bindMedals(baseViewHolder, user);

        baseViewHolder.setGone(R.id.tv_status, false);
        baseViewHolder.setGone(R.id.tv_main_btn, false);
        baseViewHolder.setGone(R.id.tv_minor_btn, false);
    }
}
