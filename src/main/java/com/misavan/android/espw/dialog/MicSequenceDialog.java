/*
 * A bottom sheet that fetches the user list for one room through ChatRoomManager into a list
 * shared with its adapter. It also shows where the logged-in user sits in that list. bindView
 * wires the views and the click handlers and starts the first fetch. The result callback is built
 * with this dialog and the manager, and reaches back into the package-private fields. showSelfRank
 * fills the header from a list of users.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.util.common.ScreenUtils;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.android.espw.R;
import com.misavan.android.espw.adapter.UserInfoAdapter;
import com.android.library.core.util.display.DensityUtils;
import com.misavan.common_business_lib.model.UserBean;
import com.misavan.common_business_lib.model.UserMedalBean;
import com.misavan.common_business_lib.tag.PlayerTagIcons;
import com.misavan.common_business_lib.tag.status.ErrorViewSelector;
import com.misavan.common_business_lib.ui.view.EmptyView;
import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;
import app.config.LoginInfoHelper;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

public class MicSequenceDialog extends BottomSheetBaseDialog {
    LinearLayout userInfoContainer;
    private ImageView logoView;
    private TextView nameView;
    private LinearLayout tagContainer;
    TextView micHintView;
    private TextView userNoView;
    TextView micOperaView;

    /**
     * The same list instance is handed to the adapter, so changes to it show after the adapter is
     * notified.
     */
    List<UserBean> micUsers;
    UserInfoAdapter micAdapter;

    LoadService loadMoreHelper;
    private String roomId;

    boolean micOpen;
    
    /**
     * roomId is fixed here and used by every fetch. Width -1 asks the base dialog for full width,
     * less the 10 horizontal margin.
     */
    public MicSequenceDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        setHorizontalMargin(10);
        setWidth(-1);
        // setHeight takes dp, so the pixel screen height is converted to dp first.
        setHeight((int) (0.7 * DensityUtils.px2dp(ScreenUtils.getScreenHeight(context))));
        setBottomGravity(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mic_position;
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog dlg) {
        userInfoContainer = holder.findView(R.id.ll_user_info_content);
        logoView = holder.findView(R.id.civ_user_logo);
        nameView = holder.findView(R.id.tv_user_name);
        tagContainer = holder.findView(R.id.ll_tag_content);
        micHintView = holder.findView(R.id.tv_mic_sequence_hint);
        RecyclerView micRecyclerView = holder.findView(R.id.rv_mic_sequence);
        micOperaView = holder.findView(R.id.tv_mic_opera);
        userNoView = holder.findView(R.id.tv_user_no);

        micOperaView.setOnClickListener(new MicToggleClickListener(this));

        micRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        micUsers = new ArrayList<>();
        // Backed by micUsers; the second argument selects the adapter's display mode.
        micAdapter = new UserInfoAdapter(micUsers, 4);
        final EmptyView emptyView = new EmptyView(context);
        emptyView.setHintText("当前还没人在排麦~");
        micAdapter.setEmptyView(emptyView);

        micAdapter.setOnItemClickListener(new UserItemClickListener(this));
        micRecyclerView.setAdapter(micAdapter);

        // Wraps the RecyclerView so a loading or error state can replace it.
        loadMoreHelper = LoadSir.getDefault().register(micRecyclerView, null, new ErrorViewSelector());

        // The first fetch happens only after the adapter and the state holder exist, since the
        // callback writes to both.
        loadMicUsers();
    }

    /**
     * Each call fetches the whole list again for roomId; there is no paging here.
     */
    final void loadMicUsers() {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.fetchMicUsers(roomId, new MicListCallback(this, manager));
    }

    /**
     * Created while the object is constructed, so it is ready before bindView runs.
     */
    RoomCallback<Boolean> refreshCallback = new MicStatusCallback(this);

    /**
     * Scans for the logged-in user's id and stops at the first match. If the id is absent, the
     * header keeps its old contents.
     */
    void showSelfRank(List<UserBean> datas) {
        for (int idx = 0; idx < datas.size(); idx += 1) {
            UserBean bean = datas.get(idx);
            if (!bean.getUserId().equals(LoginInfoHelper.getInstance().getUserId())) {
                continue;
            }
            // The rank is 1-based. A match at index 2 shows "3".
            userNoView.setText("" + (idx + 1));
            nameView.setText(bean.getLoginName());
            ImageRequestBuilder builder = ImageLoader.getInstance().load(bean.getUserLogoUrl());
            builder.placeholder(R.drawable.bg_default_logo);
            builder.error(R.drawable.bg_default_logo);
            builder.into(logoView);

            if (bean.getUserMedalDetails() != null && bean.getUserMedalDetails().size() > 0) {
                tagContainer.setVisibility(View.VISIBLE);
                // Cleared first, so repeated calls do not stack medal icons from earlier results.
                tagContainer.removeAllViews();
                for (UserMedalBean b : bean.getUserMedalDetails()) {
                    ImageView  medalIcon = new ImageView(context);
                    int iconRes = PlayerTagIcons.INSTANCE.getTagIcon(b.getCurrentMedalLevelConfigCode());
                    // A result of 0 means no icon is mapped for the code. The ImageView is still
                    // added, without an image.
                    if (iconRes != 0) {
                        medalIcon.setImageResource(iconRes);
                    }
                    tagContainer.addView(medalIcon);
                }
            } else {
                tagContainer.setVisibility(View.GONE);
            }
            break;
        }
    }
}
