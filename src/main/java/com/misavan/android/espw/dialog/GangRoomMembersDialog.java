/*
 * Bottom sheet that lists the members of a group chat room page by page. bindView sets up the
 * list, its empty view, the load-more and item-click listeners and a load-state wrapper, then
 * requests the current page. loadPage sends an encrypted query; MembersRequestCallback appends the
 * members, stores the server's page and page count, and updates the load state. LoadMoreRunnable
 * reads those two fields to fetch the next page or end paging, and item clicks read members by
 * position.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestClient;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.misavan.android.espw.R;
import com.misavan.android.espw.api.ServiceApi;
import com.android.library.core.util.display.DensityUtils;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;
import com.misavan.common_business_lib.ui.view.EmptyView;
import com.misavan.common_business_lib.tag.PlayerTagIcons;
import com.misavan.common_business_lib.tag.status.ErrorViewSelector;

import java.util.ArrayList;
import java.util.List;

public class GangRoomMembersDialog extends BottomSheetBaseDialog {

    /**
     * This list is handed to the adapter at construction; MemberItemClickListener reads rows from
     * it by the clicked position.
     */
    List<GangRoomChatMembersQueryModel.ChannelUsersBean> members = new ArrayList<>();
    /**
     * Starts at 1, so the first bind asks for page 1; after that only a successful reply's
     * paginator sets it.
     */
    int currentPage = 1;
    /**
     * LoadMoreRunnable ends paging once currentPage reaches this value, which also comes from the
     * last successful reply.
     */
    int totalPages = 1;

    BaseQuickAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Set in bindView, and MembersRequestCallback uses it on every reply, so bindView must run
     * before any page request is answered.
     */
    LoadService recyclerBinder;
    private String groupId;

    public GangRoomMembersDialog(Context context, String groupId) {
        super(context);

        setHorizontalMargin(10);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        int height = com.android.library.util.common.ScreenUtils.getScreenHeight(context);
        height = DensityUtils.px2dp(height);
        // The screen height goes through px2dp and 70% of the result is truncated to an int; if
        // px2dp returned 1000, setHeight would get 700.
        setHeight((int) (height * 0.7));

        setBottomGravity(true);

        this.groupId = groupId;
        // The adapter is built here, before bindView, so it already holds the shared members list
        // when the view is bound.
        adapter = new GangMemberListAdapter(this, R.layout.item_user_info, members);
    }

    /**
     * The page number is sent as currentPage and also given to MembersRequestCallback as its
     * request type, where 1 marks the first page for error display; the currentPage field itself
     * is left to the reply.
     */
    public void loadPage(int currentPage) {
        RequestClient requestClient = new RequestClient(new MembersRequestCallback(this, currentPage));

        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY, true);
        request.setResponseClass(GangRoomChatMembersQueryModel.class);

        request.addParam("groupId", groupId);
        request.addParam("currentPage", currentPage);

        requestClient.send(request);
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog dialog) {
        recyclerView = (RecyclerView) holder.findView(R.id.rv_online_user);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        EmptyView emptyView = new EmptyView(context);
        emptyView.setHintText("暂无数据~");
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new ChannelLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new MemberItemClickListener(this));
        recyclerView.setAdapter(adapter);

        // The wrapper is registered after the adapter is attached, so it wraps the fully set-up
        // list.
        recyclerBinder = LoadSir.getDefault().register(recyclerView, null, new ErrorViewSelector());

        // On the first bind currentPage is 1, so this requests the first page.
        loadPage(currentPage);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_online_user;
    }

    /**
     * Adds one icon per medal whose level code maps to a nonzero icon resource. Old icons are
     * removed only when the user has medals, so for a user without medals the adapter's earlier
     * hide keeps stale icons out of view.
     */
    void bindMedals(BaseViewHolder baseViewHolder, GangRoomChatMembersQueryModel.ChannelUsersBean user) {
        LinearLayout tagView = baseViewHolder.getView(R.id.ll_tag_content);
        if (user.getUserMedalDetails() != null && user.getUserMedalDetails().size() > 0) {
            tagView.setVisibility(View.VISIBLE);
            tagView.removeAllViews();
            for (int k = 0; k < user.getUserMedalDetails().size(); k++) {
                GangRoomChatMembersQueryModel.ChannelUsersBean.UserMedalDetailsBean medal = user.getUserMedalDetails().get(k);
                int tag = PlayerTagIcons.INSTANCE.getTagIcon(medal.getCurrentMedalLevelConfigCode());

                // A code that maps to 0 adds no view, so a user whose medals all map to 0 shows a
                // visible but empty tag row.
                if (tag != 0) {
                    ImageView iv_tag = new ImageView(context);
                    iv_tag.setImageResource(tag);
                    tagView.addView(iv_tag);
                }
            }
        }
    }
}
