/*
 * Fragment that shows the chat conversation list and keeps it current from ImManager and event bus
 * callbacks. It registers with the event bus in onCreate and unregisters in onDestroy, finds its
 * views in onCreateView, then builds the adapter in onActivityCreated before asking ImManager for
 * the first load. ImManager answers through onSessions, which stores the list, feeds the adapter
 * and toggles the empty view. Most events trigger a full reload, user and group info events patch
 * names and avatars in place, and a remove event drops one session from the adapter.
 */
package com.misavan.android.lib.lib_mim_rong.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.res.DrawableIds;
import app.res4.LayoutRes;
import app.chat.res.ResourceIds;
import app.chat.res.StringIds;
import app.callback.SessionListener;
import app.im.ImManager;
import app.view.image.ImageViewBinder;
import im.session.nav.SessionRouter;

import com.android.library.util.common.Logger;
import com.misavan.android.lib.mim.model.session.MimSession;
import com.misavan.android.lib.mim.ui.session.SessionsList;
import com.misavan.android.lib.mim.ui.session.SessionViewHolderFactory;
import com.misavan.android.lib.mim.ui.session.SessionsAdapter;
import com.misavan.android.lib.mim.ui.session.SessionsAdapter.OnSessionViewClickListener;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 融云会话列表
 */
public class ConversationsListFragment extends Fragment implements SessionListener {
	protected SessionsAdapter sessionAdapter;
	protected FrameLayout fl_list;
	protected SessionsList rv_session_list;
	/**
	 * Last list delivered by onSessions; null until the first callback, which is why the info
	 * handlers return early on null.
	 */
	private List<MimSession> sessionList;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initRecyclerView();
		// Loading comes after initRecyclerView because onSessions uses sessionAdapter.
		ImManager.getInstance().loadConversations(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_conversations_list, container, false);
		rv_session_list = view.findViewById(ResourceIds.rv_session_list);
		fl_list = view.findViewById(ResourceIds.fl_list);
		return view;
	}

	private void initRecyclerView() {
		rv_session_list.setLayoutManager(new LinearLayoutManager(getActivity()));
		SessionViewHolderFactory factory = new SessionViewHolderFactory();
		//设置默认样式以及对应的ViewHolder
		factory.setDefaultViewType(LayoutRes.mim_session_item_session, SessionViewHolderFactory.DefaultSessionViewHolder.class, null);
		sessionAdapter = new SessionsAdapter<MimSession>(new ImageViewBinder(DrawableIds.ic_default_head), factory);

		//绑定viewHolder视图点击事件
		sessionAdapter.setViewClickListener(ResourceIds.layout_session_content, new OnSessionViewClickListener() {
			@Override
			public void onSessionViewClick(View view, MimSession data) {
				//清空未读
				data.setUnreadNum(0);
				sessionAdapter.notifyDataSetChanged();

				SessionRouter.openSession(getActivity(), data);

			}
		});

		//绑定viewHolder右面删除事件
		sessionAdapter.setViewClickListener(ResourceIds.tv_session_del, new OnSessionViewClickListener() {
			@Override
			public void onSessionViewClick(View view, MimSession data) {
				// The row is not removed here; the list only changes through a later callback or
				// event.
				ImManager.getInstance().removeConversation2(data.getType(), data.getPeer());
			}
		});

		//绑定viewHolder右面置顶事件
		sessionAdapter.setViewClickListener(ResourceIds.tv_session_top, new OnSessionViewClickListener() {
			@Override
			public void onSessionViewClick(View view, MimSession data) {
				// Pin state is flipped from the row's current value, so an unpinned session is
				// pinned and vice versa.
				ImManager.getInstance().setConversationTop(data.getType(), data.getPeer(), !data.isTop());
			}
		});

		// The empty view shows until the first onSessions reports data; this call also inflates it
		// so the hide branch later finds it.
		showEmptyLayout(true);
		rv_session_list.setAdapter(sessionAdapter);
	}

	/**
	 * 展示无数据提醒
	 * */
	private void showEmptyLayout(Boolean visible){
		// Looking up the existing view means it is inflated at most once; later calls only toggle
		// visibility.
		View emptyView = fl_list.findViewById(ResourceIds.recordEmptyView);
		if (visible) {
			if (emptyView == null) {
				emptyView = LayoutInflater.from(getContext()).inflate(LayoutRes.base_widget_empty_layout, fl_list, false);
				ImageView emptyImage = emptyView.findViewById(ResourceIds.imageView);
				TextView tv_message = emptyView.findViewById(ResourceIds.emptyTipTv);
				emptyImage.setImageResource(DrawableIds.ic_no_message);
				tv_message.setText(getString(StringIds.no_message_history));
				// Index 0 puts it first in fl_list, so it draws beneath the list.
				fl_list.addView(emptyView, 0);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * The event bus picks the handler by parameter type and runs it on the main thread. Every
	 * session whose peer equals the user id gets the new name and avatar, a null portrait giving a
	 * null avatar.
	 */
	public void onEventMainThread(UserInfo userInfo) {
		Logger.debug("UserInfo " + userInfo.getUserId() + " " + userInfo.getName());
		if (sessionList == null) { return; }
		for(MimSession session: sessionList){
			if (session.getPeer().equals(userInfo.getUserId())){
				session.setName(userInfo.getName());
				session.setAvatar(userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
				sessionAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onSessions(List<MimSession> sessionList) {
		this.sessionList = sessionList;
		sessionAdapter.setSessions(sessionList);
		// For example, an empty list from ImManager shows the "no message history" view, and a
		// list of three hides it.
		showEmptyLayout(sessionList.isEmpty());
	}

	/**
	 * 群组信息同步回调
	 */
	public void onEventMainThread(Group group) {
		Logger.debug("Group: " + group.getName() + " " + group.getId());
		if (sessionList == null) { return; }
		for(MimSession session: sessionList){
			if (session.getPeer().equals(group.getId())){
				session.setName(group.getName());
				session.setAvatar(group.getPortraitUri() == null ? null : group.getPortraitUri().toString());
				sessionAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 群成员信息同步回调
	 */
	public void onEventMainThread(final GroupUserInfo userInfo) {
		// Only logs; group member nicknames do not change the list.
		Logger.debug("GroupUserInfo " + userInfo.getGroupId() + " " + userInfo.getUserId() + " " + userInfo.getNickname());
	}

	/**
	 * 消息接收后刷新未读数量和消息内容
	 */
	public void onEventMainThread(Event.OnReceiveMessageEvent message) {
		// Reloading the whole list picks up new unread counts and last messages from ImManager.
		ImManager.getInstance().loadConversations(this);
	}

	public void onEventMainThread(Message message) {
		ImManager.getInstance().loadConversations(this);
	}

	/**
	 * 消息发送失败
	 */
	public void onEventMainThread(Event.OnMessageSendErrorEvent msg) {
		ImManager.getInstance().loadConversations(this);
	}

	/**
	 * 草稿
	 * */
	public void onEventMainThread(Event.DraftEvent de) {
		ImManager.getInstance().loadConversations(this);
	}

	/**
	 * 通知，免打扰
	 * */
	public void onEventMainThread(Event.ConversationNotificationEvent cne) {
		ImManager.getInstance().loadConversations(this);
	}

	/**
	 * 置顶
	 * */
	public void onEventMainThread(Event.ConversationTopEvent cte) {
		ImManager.getInstance().loadConversations(this);
		Logger.debugWithTag("onEventMainThread", "ConversationTopEvent");
	}

	/**
	 * 删除会话
	 * */
	public void onEventMainThread(Event.ConversationRemoveEvent dme) {
		Logger.debugWithTag("onEventMainThread", "ConversationRemoveEvent");

		// Removes by target id, then re-checks the count; removing the only session leaves 0 items
		// and shows the empty view. sessionList is not updated here, so it can still hold the
		// removed session until the next onSessions.
		sessionAdapter.removeSession(dme.getTargetId());
		showEmptyLayout(sessionAdapter.getItemCount() == 0);
	}


}
