/*
 * Flattens an ApplyFriendBean into a single row list: an optional "近三天" title with its applies,
 * then an optional "三天前" title with its applies. Rows of type TITLE use the title layout and show
 * text; other rows show avatar, name and a status label styled by the apply's status name.
 * Accepting a request is a two-step protocol: getApplyBean(position) records mApplyPosition, and a
 * later agreeFriend() marks that row AGREED, redraws it and clears the mark.
 */
package io.rong.contactcard.ui.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.android.library.View.RecyclerView.BaseRecyclerAdapter;
import com.android.library.View.RecyclerView.ItemResDelegate;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;

import io.rong.contactcard.R;
import io.rong.contactcard.ui.contacts.bean.AppliesBean;
import io.rong.contactcard.ui.contacts.bean.ApplyFriendBean;
import io.rong.contactcard.ui.contacts.bean.FriendApplyStatusEnum;

import java.util.List;

/**
 * 新的朋友列表适配器
 */

public class NewFriendListAdapter extends BaseRecyclerAdapter<NewFriendListAdapter.ApplyFriendTypeBean> {

    /**
     * Row index remembered by getApplyBean for agreeFriend; -1 means none is pending.
     */
    private int mApplyPosition = -1;

    /**
     * NEARLY and AGO differ only as tags; both use the same apply layout, only TITLE picks
     * another.
     */
    public interface ApplyItemType {
        int TITLE = 1;
        int NEARLY = 2;
        int AGO = 3;
    }

    public NewFriendListAdapter() {
        // Layout is chosen per item: TITLE rows get the title layout, every other type gets the
        // apply layout.
        super(new ItemResDelegate<ApplyFriendTypeBean>() {
            @Override
            protected int getItemResId(ApplyFriendTypeBean item) {
                if (item.type == ApplyItemType.TITLE) {
                    return R.layout.kk_rs_ada_user_ship_title;
                }
                return R.layout.kk_rs_ada_user_ship;
            }
        });
    }

    private void addApplies(List<AppliesBean> applies, int type) {
        for (AppliesBean applyBean : applies) {
            // Apply rows carry an empty title; only title rows use titleText.
            mData.add(new ApplyFriendTypeBean(type, "", applyBean));
        }
    }

    public void addAllData(ApplyFriendBean applyFriendBean) {
        // Full reset: old rows are dropped first, and a null argument leaves an empty, refreshed
        // list.
        mData.clear();
        if (applyFriendBean == null) {
            notifyDataSetChanged();
            return;
        }

        // A section's title is added only when it has entries; with 2 recent and 0 older applies
        // the rows are title, apply, apply, and with 1 of each they are title, apply, title,
        // apply.
        if (applyFriendBean.getNearlyThreeDaysApplies().size() > 0) {
            mData.add(new ApplyFriendTypeBean(ApplyItemType.TITLE, "近三天", null));
            addApplies(applyFriendBean.getNearlyThreeDaysApplies(), ApplyItemType.NEARLY);
            if (applyFriendBean.getThreeDaysAgoApplies().size() > 0) {
                mData.add(new ApplyFriendTypeBean(ApplyItemType.TITLE, "三天前", null));
                addApplies(applyFriendBean.getThreeDaysAgoApplies(), ApplyItemType.AGO);
            }
        } else if (applyFriendBean.getThreeDaysAgoApplies().size() > 0) {
            mData.add(new ApplyFriendTypeBean(ApplyItemType.TITLE, "三天前", null));
            addApplies(applyFriendBean.getThreeDaysAgoApplies(), ApplyItemType.AGO);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder helper, final ApplyFriendTypeBean item) {
        if (item.type == ApplyItemType.TITLE) {
            helper.setText(R.id.tv_ship_title, item.titleText);
        } else {
            final AppliesBean friendApplyBean = item.getApplyBean();
            ImageRequestBuilder request = ImageLoader.getInstance().loadUrl(friendApplyBean.getUserLogoUrl());
            request.placeholder(R.drawable.de_default_portrait);
            request.circle(true);
            request.into(helper.getView(R.id.new_header));
            helper.setText(R.id.ship_name, friendApplyBean.getLoginName());

            // The label's own listener forwards the click to the item child click listener.
            helper.addOnClickListener(R.id.ship_state);
            final TextView textView = helper.getView(R.id.ship_state);
            textView.setClickable(false);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemChildClickListener() != null) {
                        // Reports the row index without headers, which matches the index
                        // getApplyBean expects.
                        getOnItemChildClickListener().onItemChildClick(NewFriendListAdapter.this, v, helper.getLayoutPosition() - getHeaderLayoutCount());
                    }
                }
            });

            // Color and padding are reset every bind so a recycled view does not keep the white
            // text of an APPLYING row.
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTextG2));
            textView.setPadding(0, 0, 0, 0);

            switch (friendApplyBean.getStatus().getName()) {
                case "AGREED":
                    textView.setText(R.string.has_agree);
                    textView.setBackgroundDrawable(null);
                    break;
                // Pending requests show the agree text in white on the button background.
                case "APPLYING":
                    textView.setClickable(true);
                    textView.setText(R.string.agree);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.common_btn_bg));
                    break;
                case "EXPRIED":
                    textView.setText("已过期");
                    textView.setBackgroundDrawable(null);
                    break;
                case "REFUSED":
                    textView.setText("已拒绝");
                    textView.setBackgroundDrawable(null);
                    break;
                default:
            }

        }
    }

    /**
     * Must follow getApplyBean for the same row; with mApplyPosition still -1, mData.get throws.
     */
    public void agreeFriend() {
        AppliesBean.StatusBean statusBean = new AppliesBean.StatusBean();
        statusBean.setName("AGREED");
        statusBean.setMessage(FriendApplyStatusEnum.getMessage("AGREED"));
        // A fresh status with name AGREED and its message replaces the old one, so the redraw
        // shows the agreed text.
        mData.get(mApplyPosition).getApplyBean().setStatus(statusBean);
        notifyItemChanged(mApplyPosition);

        // Cleared so a repeated call cannot change the same row again without a new getApplyBean.
        mApplyPosition = -1;
    }

    public AppliesBean getApplyBean(int position) {
        // Side effect: remembers this row as the one agreeFriend will update.
        mApplyPosition = position;
        return mData.get(mApplyPosition).getApplyBean();
    }

    /**
     * One list row: a section title (type TITLE, null apply) or an apply entry tagged NEARLY or
     * AGO.
     */
    public class ApplyFriendTypeBean {
        int type;
        String titleText;
        AppliesBean mApplyBean;

        public ApplyFriendTypeBean(int type, String titleText, AppliesBean mApplyBean) {
            this.type = type;
            this.titleText = titleText;
            this.mApplyBean = mApplyBean;
        }

        public AppliesBean getApplyBean() {
            return mApplyBean;
        }

        public String getTitleText() {
            return titleText;
        }

        public int getType() {
            return type;
        }

        public void setApplyBean(AppliesBean mApplyBean) {
            this.mApplyBean = mApplyBean;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
