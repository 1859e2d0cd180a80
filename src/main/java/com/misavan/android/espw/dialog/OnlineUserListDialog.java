/*
 * A bottom sheet that shows a room's online users in pages. Pages are appended as the list is
 * scrolled. bindView loads page 1. Later, LoadMoreListener waits and then PageLoadRunnable asks
 * for the next page. OnlineUserPageCallback writes the server's page and page count back into page
 * and pages, and appends the users.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.library.util.common.ScreenUtils;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.android.espw.R;
import com.misavan.android.espw.adapter.UserInfoAdapter;
import com.android.library.core.util.display.DensityUtils;
import com.misavan.common_business_lib.model.UserBean;
import com.misavan.common_business_lib.tag.status.ErrorViewSelector;
import com.misavan.common_business_lib.ui.view.EmptyView;
import app.chatroom.ChatRoomManager;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

public class OnlineUserListDialog extends BottomSheetBaseDialog {
    RecyclerView recyclerView;

    /**
     * Shared with the adapter; addData in the page callback appends to it.
     */
    List<UserBean> onlineUsers;
    UserInfoAdapter adapter;

    LoadService loadMoreHelper;

    /**
     * Current page and total page count as last reported by the server. Both start at 1, so a
     * load-more before any response ends loading.
     */
    int page = 1;
    int pages = 1;
    private String roomId;

    public OnlineUserListDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        setHorizontalMargin(10);
        setWidth(-1);
        setHeight((int) (0.7 * DensityUtils.px2dp(ScreenUtils.getScreenHeight(context))));
        setBottomGravity(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_online_user;
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog dlg) {
        recyclerView = holder.findView(R.id.rv_online_user);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        onlineUsers = new ArrayList<>();
        adapter = new UserInfoAdapter(onlineUsers, 0);
        EmptyView emptyView = new EmptyView(context);
        emptyView.setHintText("暂无数据~");
        adapter.setEmptyView(emptyView);

        // Load-more is attached to the RecyclerView, so reaching the end triggers the delayed
        // next-page request.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);

        adapter.setOnItemClickListener(new OnlineUserClickListener(this));
        recyclerView.setAdapter(adapter);

        loadMoreHelper = LoadSir.getDefault().register(recyclerView, null, new ErrorViewSelector());

        // Page 1 is the first request. Its callback receives 1, which marks failures that should
        // replace the whole list with an error view.
        loadPage(page);
    }

    final void loadPage(int page) {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        // The requested page number is passed to the callback so it can tell the first load from
        // later pages.
        manager.fetchOnlineUsers(roomId, page, new OnlineUserPageCallback(this, page));
    }
}
