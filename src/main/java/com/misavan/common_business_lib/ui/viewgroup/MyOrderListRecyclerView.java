/*
 * Shows a vertical list of orders in which each row's status label, action button, description and
 * live countdown depend on the order's progress status. The inner adapter binds each row in
 * convert, choosing the row's look and action code by status. Rows that need a countdown store
 * their end time in millis as the countdown view's tag and register that view in tagViews. Nothing
 * here ticks on its own, so the owner must call refresh or updateCountdowns repeatedly to update
 * the remaining time and receive timeout callbacks.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.misavan.common_business_lib.ColorIds;
import com.misavan.common_business_lib.DrawableIds;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.model.EvaluationTagEnum;
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;
import com.misavan.common_business_lib.tag.TimeUtil;
import app.config.LoginInfoHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListRecyclerView extends RecyclerView {
    private OrderListAdapter adapter;
    /**
     * Countdown TextViews currently shown; each entry's tag is expected to hold its end time as a
     * Long, and entries leave the list on expiry, on rebind to a non-countdown status, or when new
     * data is set.
     */
    private List<TextView> tagViews = new ArrayList<>();
    private OnTimeoutListener timeoutListener;
    /**
     * Read at bind time in convert, so a listener set later only reaches rows bound after that.
     */
    OnOperateButtonClickListener operateButtonListener;

    public MyOrderListRecyclerView(Context context) {
        super(context);
        init();
    }

    public MyOrderListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyOrderListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The layout manager and adapter are set up once here, so every constructor must call
        // init.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrderListAdapter(LayoutIds.item_my_order_list);
        setAdapter(adapter);
    }

    //刷新倒计时文字，已超时的移除并回调
    public void updateCountdowns() {
        // The index is stepped back after each removal so that the element shifted into slot i is
        // not skipped.
        for (int i = 0; i < tagViews.size(); i++) {
            TextView textView = tagViews.get(i);
            if (textView.getTag() != null) {
                // For example, an end time of 10000 with the clock at 7500 shows
                // formatDuration(2500), while a clock of 10000 or later counts as expired.
                long endTime = (Long) textView.getTag();
                long currentTime = System.currentTimeMillis();
                if (currentTime >= endTime) {
                    // Clearing the tag and removing the view means it fires the timeout at most
                    // once until a rebind tags it again.
                    textView.setTag(null);
                    tagViews.remove(textView);
                    i--;

                    //超时回调
                    if (timeoutListener != null) {
                        // Fires once per expired view, so several rows expiring in the same pass
                        // give several callbacks with no argument telling which order ran out.
                        timeoutListener.onTimeout();
                    }
                } else {
                    textView.setText(TimeUtil.formatDuration(endTime - currentTime));
                }
            } else {
                // A view whose tag was cleared, for instance by a rebind to another status, is
                // dropped without a callback.
                tagViews.remove(textView);
                i--;
            }
        }
    }

    public void setOnOperateButtonClickListener(OnOperateButtonClickListener listener) {
        this.operateButtonListener = listener;
    }

    public void setOnTimeoutListener(OnTimeoutListener listener) {
        this.timeoutListener = listener;
    }

    public void refresh() {
        // Updates every registered countdown once; calling it at a fixed interval is what makes
        // the displayed time tick.
        updateCountdowns();
    }

    //登记需要倒计时的TextView（结束时间存放在tag中）
    public void addTimeoutView(TextView tv) {
        // Views without an end time are ignored. Of the two branches below, the first merely skips
        // the contains check on an empty list.
        if (tv.getTag() != null) {
            if (tagViews.size() == 0) {
                tagViews.add(tv);
            } else if (!tagViews.contains(tv)) {
                // Each view is registered once, whatever its end time, and views sharing an end
                // time are all kept.
                tagViews.add(tv);
            }
        }
    }

    @Override
    public OrderListAdapter getAdapter() {
        // Covariant override so callers get OrderListAdapter and can reach setNewData and the bean
        // list without casting.
        return adapter;
    }

    public class OrderListAdapter extends BaseQuickAdapter<MyOrderListQueryModel.PurchaseOrderQueryResponseBean, BaseViewHolder> {
        public OrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean) {
            //标题
            helper.setText(ResourceIds.tv_my_order_item_title, bean.getTitle());

            //模式
            helper.setText(ResourceIds.tv_my_order_item_mode,
                    bean
                            .getPatternType()
                            .getMessage());

            //大区
            helper.setText(ResourceIds.tv_my_order_item_region,
                    bean
                            .getPlatFormType()
                            .getMessage() + "大区");

            //当前用户是否为订单发起方
            boolean isOwner = bean
                    .getOwnerUserId()
                    .equals(LoginInfoHelper.getInstance().getUserId());

            // These views come from recycled rows, so every property that any status changes must
            // be reset or set here for all statuses.
            ImageView statusIconIv = helper.getView(ResourceIds.iv_my_order_item_status);

            Button operateButton = helper.getView(ResourceIds.btn_my_order_item_operate);
            // Reset because PROCESSING may disable the button, and a recycled row would otherwise
            // stay disabled.
            operateButton.setEnabled(true);

            TextView countdownTv = helper.getView(ResourceIds.tv_my_order_item_deadline);
            // Clears any end time left from the row's previous order; only INIT and EVALUATE set a
            // new one below.
            countdownTv.setTag(null);

            // Defaults used by statuses that set nothing else: a null button text hides the action
            // button, and an action code of -1 means no action.
            int drawableResId = DrawableIds.bg_team_status_gray;
            String status = "";
            String operateButtonText = null;
            int operateButtonBg = 0;
            int operateButtonTextColor = 0;
            int descriptionTvVisible = View.GONE;
            String descriptionTvText = "";
            int countdownVisible = View.GONE;
            int shareButtonVisible = View.GONE;
            int operateButtonAction = -1;
            int codeButtonVisible = View.GONE;

            // The status name selects one case; an unknown name keeps the defaults with an empty
            // status text and leaves the evaluation tag container's visibility as it was.
            switch (bean.getProceedStatus().getName()) {
                //待支付
                case "INIT":
                    drawableResId = DrawableIds.bg_team_status_yellow;
                    status = "待支付";
                    operateButtonText = "立即支付";
                    operateButtonBg = DrawableIds.selector_default_yellow;
                    operateButtonTextColor = MyOrderListRecyclerView.this.getContext().getResources().getColor(android.R.color.white);
                    descriptionTvVisible = View.VISIBLE;
                    descriptionTvText = "剩余支付时间";
                    countdownVisible = View.VISIBLE;
                    // Action codes passed to the operate listener: 0 for finish and evaluate, 1
                    // for the recruit-stage action, 2 for pay, and 3 for evaluate.
                    operateButtonAction = 2;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);

                    countdownTv.setTag(TimeUtil.parseDateToMillis(bean.getGmtStopPay()));
                    // Updates the countdowns already registered; this row's view is registered
                    // only further down, so its text is written there only when it was still
                    // registered from an earlier bind.
                    updateCountdowns();

                    break;
                //招募中
                case "RECRUIT":
                    drawableResId = DrawableIds.bg_team_status_green;
                    status = "招募中";
                    // Only the order's owner gets a button text, so for other users the operate
                    // button stays hidden in this status.
                    if (isOwner) {
                        operateButtonText = "解散对局";
                    }
                    operateButtonBg = DrawableIds.selector_default_yellow_hollow;
                    operateButtonTextColor = MyOrderListRecyclerView.this.getContext().getResources().getColor(ColorIds.app_main_color);
                    shareButtonVisible = View.VISIBLE;
                    codeButtonVisible = View.VISIBLE;
                    operateButtonAction = 1;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);
                    break;
                //比赛中
                case "PROCESSING":
                    // The finish button is clickable only once the bean reports that the allowed
                    // finish time has passed.
                    operateButton.setEnabled(bean.isBeyondAllowFinishTimeConfig());
                    drawableResId = DrawableIds.bg_team_status_orange;
                    status = "比赛中";
                    operateButtonText = "结束并评价";
                    operateButtonBg = DrawableIds.selector_default_yellow_hollow;
                    operateButtonTextColor = MyOrderListRecyclerView.this.getContext().getResources().getColor(ColorIds.app_main_color);
                    codeButtonVisible = View.VISIBLE;
                    operateButtonAction = 0;
                    shareButtonVisible = GONE;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);

                    break;
                //待评价
                case "EVALUATE":
                    drawableResId = DrawableIds.bg_team_status_gray;
                    status = "待评价";
                    operateButtonText = "立即评价";
                    operateButtonBg = DrawableIds.selector_default_yellow_hollow;
                    operateButtonTextColor = MyOrderListRecyclerView.this.getContext().getResources().getColor(ColorIds.app_main_color);
                    descriptionTvVisible = View.VISIBLE;
                    descriptionTvText = "剩余评价时间";
                    countdownVisible = View.VISIBLE;
                    operateButtonAction = 3;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);

                    countdownTv.setTag(TimeUtil.parseDateToMillis(bean.getGameEvaluateEnd()));
                    updateCountdowns();

                    break;
                //已完成
                case "FINISH":
                    drawableResId = DrawableIds.bg_team_status_gray;
                    status = "已完成";

                    // The container's children are cast to EvaluateTag, so the layout must hold
                    // only EvaluateTag children, at least four of them for the loop below.
                    RelativeLayout rl = helper.getView(ResourceIds.rl_my_order_item);
                    if (bean.getUserGameTagCountList() != null && bean.getUserGameTagCountList().size() > 0) {
                        helper.getView(ResourceIds.rl_my_order_item).setVisibility(View.VISIBLE);

                        for (int i = 0; i < rl.getChildCount(); i++) {
                            EvaluateTag tag = (EvaluateTag) rl.getChildAt(i);
                            tag.setVisibility(GONE);
                        }

                        // Skips KENG_HUO entries and fills children 0 to 3; for example, entries
                        // [KENG_HUO, A, B, C, D, E] put A to D into the four slots and leave E
                        // out.
                        int child = -1;
                        for (int i = 0; i < bean.getUserGameTagCountList().size(); i++) {
                            MyOrderListQueryModel.PurchaseOrderQueryResponseBean.UserGameTagCountListBean tagListBean = bean.getUserGameTagCountList().get(i);
                            if (tagListBean.getTagCode().equals(EvaluationTagEnum.KENG_HUO.name())) {
                                continue;
                            }
                            child++;
                            if (child > 3) {
                                break;
                            }
                            // safeValueOf resolves the tag code to its display memo.
                            String name = EvaluationTagEnum.safeValueOf(tagListBean.getTagCode()).getMemo();
                            EvaluateTag tag = (EvaluateTag) rl.getChildAt(child);
                            tag.setVisibility(VISIBLE);
                            tag.setName(name);
                            tag.setCount(tagListBean.getGameTagCount());
                        }

                        descriptionTvVisible = View.VISIBLE;
                        descriptionTvText = "我收到的评价";


                    } else {
                        // With no tags, the description stays hidden as well, because it is set
                        // only in the branch above.
                        helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);
                    }

                    break;
                //已关闭
                case "CANCEL":
                    status = "已关闭";
                    drawableResId = DrawableIds.bg_team_status_gray;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);

                    break;
                //转售失败
                case "FAIL_SOLD":
                    // Shown with the same closed text and gray icon as CANCEL.
                    status = "已关闭";
                    drawableResId = DrawableIds.bg_team_status_gray;
                    helper.getView(ResourceIds.rl_my_order_item).setVisibility(GONE);

                    break;

                default:
                    break;
            }
            statusIconIv.setImageResource(drawableResId);
            helper.setText(ResourceIds.tv_my_order_item_status, status);

            //头像
            ImageView headIv = helper.getView(ResourceIds.iv_my_order_item_head);
            String headUrl = bean.getOwnerUserHeaderImgUrl();
            // The same default logo serves as placeholder and error image, and the avatar is
            // cropped to a circle.
            ImageRequestBuilder imageRequestBuilder = ImageLoader.getInstance().load(headUrl);
            imageRequestBuilder.placeholder(DrawableIds.bg_default_logo);
            imageRequestBuilder.error(DrawableIds.bg_default_logo);
            imageRequestBuilder.circleCrop(true);
            imageRequestBuilder.into(headIv);

            //昵称
            helper.setText(ResourceIds.tv_my_order_item_user_name, bean.getOwnerUserName());
            //段位
            helper.setText(ResourceIds.tv_my_order_item_user_rank,
                    bean
                            .getGameRank()
                            .getMessage());

            // Clearing the listener on a hidden button keeps a recycled row from acting for a
            // previous order.
            if (operateButtonText == null) {
                operateButton.setVisibility(View.GONE);
                operateButton.setOnClickListener(null);
            } else {
                operateButton.setVisibility(View.VISIBLE);
                operateButton.setText(operateButtonText);
                operateButton.setBackgroundResource(operateButtonBg);
                operateButton.setTextColor(operateButtonTextColor);
                if (null != operateButtonListener) {
                    // The listener gets this adapter, the action code chosen above and the row's
                    // bean.
                    operateButton.setOnClickListener(new OperateButtonClickListener(this, operateButtonAction, bean));
                }
            }

            TextView descriptionTv = helper.getView(ResourceIds.tv_my_order_item_description);
            descriptionTv.setVisibility(descriptionTvVisible);
            descriptionTv.setText(descriptionTvText);

            countdownTv.setVisibility(countdownVisible);
            // Visible countdowns register their view, and any other status unregisters it, so a
            // recycled view never keeps counting for the wrong order.
            if (countdownVisible == View.VISIBLE) {
                addTimeoutView(countdownTv);
            } else {
                tagViews.remove(countdownTv);
            }

            ImageButton shareButton = helper.getView(ResourceIds.btn_my_order_item_share);
            shareButton.setVisibility(shareButtonVisible);
            // Share and code listeners are always replaced with this row's bean, even when the
            // buttons are hidden.
            shareButton.setOnClickListener(new ShareButtonClickListener(this, bean));

            ImageButton codeButton = helper.getView(ResourceIds.btn_my_order_item_code);
            codeButton.setVisibility(codeButtonVisible);
            codeButton.setOnClickListener(new CodeButtonClickListener(this, bean));
        }

        @Override
        public void setNewData(List<MyOrderListQueryModel.PurchaseOrderQueryResponseBean> data) {
            super.setNewData(data);

            // Drops every registered countdown view; rows bound again afterwards register
            // themselves in convert.
            tagViews.clear();
        }
    }

    public interface OnOperateButtonClickListener {
        /**
         * The action is one of the codes set in convert: 0, 1, 2 or 3.
         */
        void onOperateButtonClick(
                int action, MyOrderListQueryModel.PurchaseOrderQueryResponseBean bean);
    }

    public interface OnTimeoutListener {
        /**
         * Called once for each countdown that reaches its end time during updateCountdowns.
         */
        void onTimeout();
    }
}
