/*
 * Fills one room card in a list row from a room item: rounded avatar, coloured status label, owner
 * name, sex icon, platform and rank, medal badge, room id and title, male and female counts,
 * occupancy and paid marker. bindRoomItemWithButton can also style the right-side button from a
 * ButtonStyle. bindRoomItem passes no style, which leaves that button area unchanged.
 */
package com.misavan.common_business_lib.tag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.core.util.display.DensityUtils;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.misavan.common_business_lib.DrawableIds;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 组队房间列表样式
 */
public class RoomItemBinder {

    /**
     * 设置房间列表的卡片样式
     */
    public static void bindRoomItem(BaseViewHolder baseViewHolder, GangRoomQueryModel.DataListBean item) {
        bindRoomItemWithButton(baseViewHolder, item, null);
    }

    /**
     * 设置房间列表卡片的样式
     */
    public static void bindRoomItemWithButton(BaseViewHolder baseViewHolder, GangRoomQueryModel.DataListBean item, ButtonStyle buttonStyle) {
        // The placeholder and the error image are both the default logo, so a slow, missing or
        // failed avatar URL shows the same picture.
        ImageRequestBuilder roomItemAvatar = ImageLoader.with().load(item.getUserHeaderImgUrl());
        roomItemAvatar.setRadius(1000, DensityUtils.dp2px(baseViewHolder.itemView.getContext(),5));
        roomItemAvatar.placeholder(DrawableIds.bg_default_logo);
        roomItemAvatar.error(DrawableIds.bg_default_logo);
        roomItemAvatar.into(baseViewHolder.getView(ResourceIds.iv_room_item_avatar));

        //状态
        TextView tvStatus = baseViewHolder.getView(ResourceIds.tv_room_list_status);
        tvStatus.setText(item.getProceedStatus().getMessage());
        // The status name picks the colours: INIT and RECRUIT are green, PROCESSING is orange on a
        // red background, and any other name is gray.
        switch (item.getProceedStatus().getName()) {
            case "INIT":
            case "RECRUIT":
                tvStatus.setTextColor(0xFF2EFF29);
                tvStatus.setBackgroundResource(DrawableIds.layer_home_room_status_bg_green);
                break;
            case "PROCESSING":
                tvStatus.setTextColor(0xFFFF6519);
                tvStatus.setBackgroundResource(DrawableIds.layer_home_room_status_bg_red);
                break;
            default:
                tvStatus.setTextColor(0xFFAAAAAA);
                tvStatus.setBackgroundResource(DrawableIds.layer_home_room_status_bg_gray);
                break;
        }

        //房主
        baseViewHolder.setText(ResourceIds.tv_room_item_name, item.getUserName());
        ImageView sexImage = baseViewHolder.getView(ResourceIds.iv_room_item_sex);
        // Every branch sets visibility explicitly, so a reused row does not keep the previous
        // room's sex icon. Any sex name other than "F" shows the male icon.
        if(item.getSex()==null){
            sexImage.setVisibility(View.GONE);
        }else {
            sexImage.setVisibility(View.VISIBLE);
            if (item.getSex().name.equals("F")) {
                sexImage.setImageResource(DrawableIds.icon_female_white);
                sexImage.setColorFilter(0xFFFF7A60);
            } else {
                sexImage.setImageResource(DrawableIds.icon_male_white);
                sexImage.setColorFilter(0xFF69B9FF);
            }
        }
        baseViewHolder.setText(ResourceIds.tv_room_item_region, item.getPlatFormType().getMessage());
        baseViewHolder.setText(ResourceIds.tv_room_item_rank, item.getRank().getMessage());
        // Shows the owner's board count after the "局数 " label, e.g. 12 gives "局数 12".
        baseViewHolder.setText(ResourceIds.tv_room_item_match_count, "局数 " + item.getOwnerGameBoardCount());
        baseViewHolder.setText(ResourceIds.tv_room_item_reliable, "靠谱" + item.getReliableScore());

        ImageView ivGod = baseViewHolder.getView(ResourceIds.iv_room_list_item_god);
        // Only the first medal is shown. PlayerTagIcons returns 0 when a level code has no icon,
        // and the badge is then hidden.
        if (item.getMedalDetailList().size() > 0) {
            GangRoomQueryModel.DataListBean.MedalDetailListBean medal = item.getMedalDetailList().get(0);
            int tagIcon = PlayerTagIcons.INSTANCE.getTagIcon(medal.getCurrentMedalLevelConfigCode());
            if (tagIcon != 0) {
                ivGod.setVisibility(View.VISIBLE);
                ivGod.setImageResource(tagIcon);
            } else {
                ivGod.setVisibility(View.GONE);
            }
        } else {
            ivGod.setVisibility(View.GONE);
        }
        //房间内容
        baseViewHolder.setText(ResourceIds.tv_room_item_id, "ID:" + item.getGameRoomId());
        baseViewHolder.setText(ResourceIds.tv_room_item_description, item.getTitle());
        //目前只有男女的区别
        baseViewHolder.setText(ResourceIds.tv_room_item_male_count, "" + item.getMale());
        baseViewHolder.setText(ResourceIds.tv_room_item_female_count, "" + item.getFemale());
        // Shows online players over capacity, e.g. 3 of 5 gives "3/5".
        baseViewHolder.setText(ResourceIds.tv_room_item_board, item.getOnlineCount() + "/" + item.getTotal());
        // Only the CHARGE_FOR_BOARD deposit type marks a paid room; the label and its divider are
        // always shown or hidden together.
        if (item.getDepositType().getName().equals("CHARGE_FOR_BOARD")) {
            //付费房间
            baseViewHolder.setVisible(ResourceIds.tv_room_item_pay, true);
            baseViewHolder.setVisible(ResourceIds.v_room_item_pay_divider, true);
        } else {
            baseViewHolder.setVisible(ResourceIds.tv_room_item_pay, false);
            baseViewHolder.setVisible(ResourceIds.v_room_item_pay_divider, false);
        }

        // A null style does not hide ll_room_item_right; it keeps whatever visibility and button
        // setup the row already had.
        if (buttonStyle != null) {
            baseViewHolder.setVisible(ResourceIds.ll_room_item_right, true);
            Button button = baseViewHolder.getView(ResourceIds.btn_room_item_right);
            if (buttonStyle.backgroundRes != 0) {
                button.setBackgroundResource(buttonStyle.backgroundRes);
            }
            if (buttonStyle.textSize != 0) {
                // Android reads this size in sp.
                button.setTextSize(buttonStyle.textSize);
            }
            if (buttonStyle.textColor != 0) {
                button.setTextColor(buttonStyle.textColor);
            }
            if (buttonStyle.text != null) {
                button.setText(buttonStyle.text);
            }
            if (buttonStyle.clickListener != null) {
                button.setOnClickListener(buttonStyle.clickListener);
            }
        }

    }

    /**
     * Any field left at 0 or null is skipped, so the button keeps its current background, size,
     * colour, text or listener. backgroundRes is a drawable resource id, and textColor is an ARGB
     * colour int.
     */
    public static class ButtonStyle {
        public int backgroundRes;
        public int textSize;
        public int textColor;
        public String text;
        public View.OnClickListener clickListener;
    }
}
