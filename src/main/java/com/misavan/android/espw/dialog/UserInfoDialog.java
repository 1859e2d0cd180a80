/*
 * A bottom-sheet profile card for targetUserId. It loads the user's game info through
 * RequestClient and fills the views from the result. Its buttons act on that user. Callers can
 * replace the left-top, main and minor button actions through setters, which bindButtons reads
 * when the view is bound. Results from all requests return to onSuccess or onFailed, which
 * dispatch by API name. Viewing one's own id hides the friend-related parts.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.ErrorBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.RequestClient;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.android.library.ui.toast.Toaster;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.android.espw.R;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.bean.UserGameInfoBean;
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper;
import de.hdodenhof.circleimageview.CircleImageView;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;
import com.misavan.common_business_lib.model.UserMedalBean;
import com.misavan.common_business_lib.tag.PlayerTagIcons;
import app.config.LoginInfoHelper;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import im.session.nav.SessionRouter;

import org.json.JSONObject;

public class UserInfoDialog extends BottomSheetBaseDialog implements ResultCallback, View.OnClickListener {
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView ageTag;

    private TextView gameCountView;
    private TextView praiseCountView;
    private TextView teamCountView;

    private TextView leftTopButton;
    private TextView mainButton;
    private TextView minorButton;
    private ImageView medalIcon;

    /**
     * Labels given with the custom main and minor listeners; bindButtons applies them only when
     * the matching listener is non-null.
     */
    private String mainButtonText;
    private String minorButtonText;

    private String targetUserId;
    /**
     * An empty value selects the game-info query; a non-empty value selects the info-card query.
     */
    private String profilesId;
    /**
     * Constructed with this dialog as its ResultCallback, so every request made through it reports
     * to onSuccess or onFailed here.
     */
    private RequestClient requestClient;

    /**
     * Null until the info query succeeds. The main button does nothing before then.
     */
    private UserGameInfoBean userInfo;

    private OnLeftTopButtonClickListener leftTopListener;
    private OnMainButtonClickListener mainListener;
    private OnMinorButtonClickListener minorListener;

    /**
     * Decides whether the left-top button stays visible when no left-top listener is set; forced
     * false for one's own card.
     */
    private boolean showOtherButton;

    /**
     * Uses showButton false and an empty profilesId, so the game-info query is used.
     */
    public UserInfoDialog(Context context, String targetUserId) {
        this(context, targetUserId, false);
    }

    public UserInfoDialog(Context context, String targetUserId, boolean showButton) {
        this(context, targetUserId, "", showButton);
    }

    public UserInfoDialog(Context context, String targetUserId, String profilesId, boolean showButton) {
        super(context);
        setHorizontalMargin(36);
        setWidth(-1);

        this.targetUserId = targetUserId;
        this.profilesId = profilesId;
        this.showOtherButton = showButton;

        requestClient = new RequestClient(this);
    }

    /**
     * Chooses the API by profilesId. The card query also sends profilesId, while the game-info
     * query sends only the target id.
     */
    private void loadUserGameInfo() {
        EncryptedRequest request;
        if (TextUtils.isEmpty(profilesId)) {
            request = new EncryptedRequest(ServiceApi.GAME_INFO_WITH_TARGET_USER_DETAIL_QUERY, true);
            request.addParam("targetUserId", targetUserId);
        } else {
            request = new EncryptedRequest(ServiceApi.USER_INFO_CARD_QUERY, true);
            request.addParam("userId", targetUserId);
            request.addParam("profilesId", profilesId);
        }
        request.setResultClass(UserGameInfoBean.class);
        requestClient.execute(request);
    }

    /**
     * The sender is the logged-in user and the receiver is targetUserId; the result arrives in
     * onSuccess under the ADD_FRIEND API name.
     */
    private void addFriend() {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.ADD_FRIEND, true);
        request.setResultClass(BaseResponse.class);
        request.addParam("applyUserId", LoginInfoHelper.getInstance().getUserId());
        request.addParam("recieveUserId", targetUserId);
        requestClient.execute(request);
    }

    private void fillUserInfo() {
        // Called only after a successful info query; the guard covers a response that was not set.
        if (userInfo == null) return;

        ImageRequestBuilder builder = ImageLoader.getInstance().load(userInfo.getUserLogoUrl());
        builder.placeholder(R.drawable.bg_default_logo);
        builder.error(R.drawable.bg_default_logo);
        builder.into(avatarView);

        nameView.setText(userInfo.getNickName());

        // Only the first medal is shown; with no medals the icon is hidden.
        if (userInfo.getUserMedalDetailList().size() > 0) {
            UserMedalBean bean = (UserMedalBean) userInfo.getUserMedalDetailList().get(0);
            int iconRes = PlayerTagIcons.INSTANCE.getTagIcon(bean.getCurrentMedalLevelConfigCode());
            if (iconRes != 0) {
                medalIcon.setImageResource(iconRes);
            }
        } else {
            medalIcon.setVisibility(View.GONE);
        }

        // Gender decides the background: "F" gets the female drawable and any other value the male
        // one.
        if ("F".equals(userInfo.getSex().getName())) {
            ageTag.setBackgroundResource(R.drawable.icon_sex_female);
        } else {
            ageTag.setBackgroundResource(R.drawable.icon_sex_male);
        }

        // An age of -1 means no age. The text is cleared and a no-age drawable of the same gender
        // replaces the background set above.
        if (userInfo.getAge() == -1) {
            ageTag.setText("");
            if ("F".equals(userInfo.getSex().getName())) {
                ageTag.setBackgroundResource(R.drawable.icon_sex_female_no_age);
            } else {
                ageTag.setBackgroundResource(R.drawable.icon_sex_male_no_age);
            }
        } else {
            ageTag.setText(String.valueOf(userInfo.getAge()));
        }


        gameCountView.setText(String.valueOf(userInfo.getGameBoardCount()));
        // The shared counts and the default main-button label apply only to other users' cards.
        if (!targetUserId.equals(LoginInfoHelper.getInstance().getUserId())) {
            praiseCountView.setText(userInfo.getEvaluationCountWithTargetUser() + "次好评");
            teamCountView.setText(userInfo.getCountWithTargetUser() + "次");

            // A custom listener already set its own label in bindButtons, so the label is chosen
            // from friendship only without one.
            if (mainListener == null) {
                if (userInfo.isFriend()) {
                    mainButton.setText("聊一聊");
                } else {
                    mainButton.setText("加好友");
                }
            }
        }
    }

    /**
     * Runs before the info arrives. Visibility for one's own card is decided here from the id
     * alone, and then the request starts.
     */
    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog dlg) {
        leftTopButton = holder.findView(R.id.tv_left_top_opera);

        avatarView = holder.findView(R.id.civ_user_logo);
        nameView = holder.findView(R.id.tv_name);
        medalIcon = holder.findView(R.id.iv_tag_image);
        ageTag = holder.findView(R.id.tv_age_tag);

        gameCountView = holder.findView(R.id.tv_game_count_num);
        praiseCountView = holder.findView(R.id.tv_praise_count);
        teamCountView = holder.findView(R.id.tv_team_count);

        mainButton = holder.findView(R.id.tv_main_btn);
        minorButton = holder.findView(R.id.tv_minor_btn);

        // On one's own card, the other-user section is hidden when there is no custom main action.
        // With a custom action, only the praise row is hidden. The left-top action and extra
        // button are dropped in both cases.
        if (targetUserId.equals(LoginInfoHelper.getInstance().getUserId())) {
            if (mainListener == null) {
                holder.setVisibility(R.id.ll_other_content, View.GONE);
            } else {
                holder.setVisibility(R.id.rl_praise, View.GONE);
            }
            showOtherButton = false;
            leftTopListener = null;
        }

        bindButtons(holder);
        loadUserGameInfo();
    }

    /**
     * Reads the listener fields, so setLeftTopListener, setMainListener and setMinorListener must
     * be called before the view is bound.
     */
    private void bindButtons(DialogViewHolder holder) {
        holder.setOnClickListener2(R.id.iv_close, this);
        leftTopButton.setOnClickListener(this);
        mainButton.setOnClickListener(this);

        // A custom left-top action is shown selected, with its own label. Otherwise the button is
        // hidden unless showOtherButton is true.
        if (leftTopListener != null) {
            leftTopButton.setSelected(true);
            leftTopButton.setText("管理");
        } else if (!showOtherButton) {
            leftTopButton.setVisibility(View.GONE);
        }

        if (mainListener != null) {
            mainButton.setText(mainButtonText);
        }

        // The minor button gets a click handler and becomes visible only when a minor listener is
        // set.
        if (minorListener != null) {
            minorButton.setOnClickListener(this);
            minorButton.setVisibility(View.VISIBLE);
            minorButton.setText(minorButtonText);
        }
    }

    public void setLeftTopListener(OnLeftTopButtonClickListener listener) {
        this.leftTopListener = listener;
    }

    /**
     * Replaces the default chat or add-friend action of the main button, and its label.
     */
    public void setMainListener(String btnText, OnMainButtonClickListener listener) {
        this.mainButtonText = btnText;
        this.mainListener = listener;
    }

    public void setMinorListener(String btnText, OnMinorButtonClickListener listener) {
        this.minorButtonText = btnText;
        this.minorListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_user_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.tv_left_top_opera:
                // Without a custom action, the button routes to "/app/report" with the user and
                // card ids. A custom action runs and then closes the card.
                if (leftTopListener == null) {
                    Postcard postcard = ARouter.getInstance().build("/app/report");
                    postcard.withString("userId", targetUserId);
                    postcard.withString("cardId", profilesId);
                    postcard.navigation();
                } else {
                    leftTopListener.onLeftTopClick();
                    dismiss();
                }
                break;

            case R.id.tv_main_btn:
                // Default behaviour: if already friends, hide the hall float window, open a
                // one-to-one conversation and close; otherwise send a friend request. Nothing
                // happens before userInfo is loaded.
                if (mainListener != null) {
                    mainListener.onMainClick();
                } else {
                    if (userInfo != null) {
                        if (userInfo.isFriend()) {
                            FloatWindowHelper.Companion.getInstanceLazy().hideHallWindow();
                            SessionRouter.openConversation(context, MimSessionTypeEnum.Sole, targetUserId, userInfo.getNickName());
                            dismiss();
                        } else {
                            addFriend();
                        }
                    }
                }
                break;

            case R.id.tv_minor_btn:
                if (minorListener != null) {
                    minorListener.onMinorClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Cancels pending requests so no response reaches the views after the dialog has left the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        requestClient.cancel();
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) {
        // Prefers the detail message from the error JSON and falls back to the error's general
        // message when the detail is empty.
        ErrorBean errorBean = new ErrorBean(jsonObject);
        Toaster.showOrUpdate(TextUtils.isEmpty(errorBean.detailMessage)? errorBean.getError().getMessage() : errorBean.detailMessage);
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) {
        // Both info queries return UserGameInfoBean and are handled the same way; the instanceof
        // checks skip results of another type.
        if (ServiceApi.USER_INFO_CARD_QUERY.equals(liveRoom.getApiName())
                || ServiceApi.GAME_INFO_WITH_TARGET_USER_DETAIL_QUERY.equals(liveRoom.getApiName())) {
            if (o instanceof UserGameInfoBean) {
                userInfo = (UserGameInfoBean) o;
                fillUserInfo();
            }
        } else if (ServiceApi.ADD_FRIEND.equals(liveRoom.getApiName())) {
            if (o instanceof BaseResponse) {
                BaseResponse base = (BaseResponse) o;
                // Only a successful friend request shows a toast; a response without success shows
                // nothing.
                if (base.success) {
                    Toaster.showOrUpdate("申请发送成功");
                }
            }
        }
    }

    public interface OnLeftTopButtonClickListener {
        void onLeftTopClick();
    }

    public interface OnMainButtonClickListener {
        void onMainClick();
    }

    public interface OnMinorButtonClickListener {
        void onMinorClick();
    }
}
