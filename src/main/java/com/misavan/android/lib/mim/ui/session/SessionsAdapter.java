/*
 * Keeps an ordered list of sessions, each wrapped in a SessionItem, and backs a RecyclerView with
 * it while leaving row layout to a SessionViewHolderFactory: creation receives the style, and
 * binding receives the session plus the ViewBinder and every listener field.
 * SessionsList.attachAdapter supplies the layout manager and style before installing the adapter,
 * so the style is in place before the first row is created. setSessions replaces the whole list
 * and redraws everything, while removeSession finds one row by peer and animates only its removal.
 */
package com.misavan.android.lib.mim.ui.session;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.view.binding.BindingViewHolder;
import app.view.binding.ViewBinder;

import com.misavan.android.lib.mim.model.session.MimSession;

import java.util.ArrayList;
import java.util.List;

public class SessionsAdapter<SESSION extends MimSession> extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Null until setStyle; passed unchanged to the factory for every created row.
     */
    private SessionsListStyle style;
    private List<SessionItem<SESSION>> items = new ArrayList<>(20);

    private OnSessionClickListener clickListener; //条目点击事件
    private OnSessionLongClickListener longClickListener; //条目长按事件
    /**
     * Keyed by child view id; the whole array is passed at bind time, not just one listener.
     */
    private SparseArray<OnSessionViewClickListener> viewClickListeners = new SparseArray<>();
    private SparseArray<OnSessionViewLongClickListener> viewLongClickListeners = new SparseArray<>();

    private SessionViewHolderFactory holderFactory;
    private ViewBinder imageLoader;
    private LinearLayoutManager layoutManager;

    /**
     * 构造函数
     *
     * @param imageLoader   图片加载器
     * @param holderFactory ViewHolder工厂
     */
    public SessionsAdapter(ViewBinder imageLoader,
                           SessionViewHolderFactory holderFactory) {
        this.holderFactory = holderFactory;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int i) {
        SessionItem info = items.get(i);
        holderFactory.bindViewHolder(holder, info.data, imageLoader, clickListener, longClickListener, viewClickListeners, viewLongClickListeners);
    }

    /**
     * 查找对应会话的索引
     *
     * @param peer 会话标识
     * @return 索引
     */
    public int findSessionPosition(String peer) {
        // A null peer never matches, so callers such as removeSession get -1 and change nothing.
        if (peer == null) {
            return -1;
        }
        // Linear scan returning the first match, so with duplicate peers only the earliest row is
        // found; for peers a, b, c a lookup of c returns 2.
        for (int i = 0; i < items.size(); i++) {
            SessionItem item = items.get(i);
            if (peer.equals(((SESSION) item.data).getPeer())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return holderFactory.createDefaultViewHolder(viewGroup, i, style);
    }

    /**
     * 附加LayoutManager
     *
     * @param layoutManager LayoutManager
     */
    public void attachLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 设置样式
     *
     * @param style 样式
     */
    public void setStyle(SessionsListStyle style) {
        this.style = style;
    }

    /**
     * 设置会话列表
     */
    public void setSessions(List<SESSION> sessions) {
        // Clearing first means a null list leaves the adapter with zero rows rather than the
        // previous sessions.
        clearSessions();
        if (sessions == null) {
            return;
        }

        for (SESSION session : sessions) {
            SessionItem<SESSION> item = new SessionItem(session);
            items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除会话
     *
     * @param peer 会话标识
     */
    public void removeSession(String peer) {
        int pos = findSessionPosition(peer);
        if (pos >= 0) {
            // Removing and then notifying the same index lets RecyclerView animate just that row;
            // with peers a, b, c, removing b drops index 1 and c moves up to index 1.
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * 清空会话
     *
     */
    private void clearSessions() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置条目中指定View的点击事件
     *
     * @param listener 回调
     */
    public void setViewClickListener(int viewId, OnSessionViewClickListener listener) {
        // SparseArray.append replaces the earlier listener when the id is already present, so each
        // view id keeps one click listener.
        viewClickListeners.append(viewId, listener);
    }

    /**
     * Session条目的点击回调
     */
    public interface OnSessionClickListener<SESSION extends MimSession> {
        void onSessionClick(SESSION data);
    }

    /**
     * Session条目的长按回调
     */
    public interface OnSessionLongClickListener<SESSION extends MimSession> {
        void onSessionLongClick(SESSION data);
    }

    /**
     * Session条目中指定View的点击回调
     */
    public interface OnSessionViewClickListener<SESSION extends MimSession> {
        void onSessionViewClick(View view, SESSION data);
    }

    /**
     * Session条目中指定View的长按回调
     */
    public interface OnSessionViewLongClickListener<SESSION extends MimSession> {
        void onSessionViewLongClick(View view, SESSION data);
    }

    /**
     * 会话条目
     */
    public class SessionItem<DATA> {
        /**
         * Public and mutable; onBindViewHolder and findSessionPosition read it directly.
         */
        public DATA data;

        SessionItem(DATA data) {
            this.data = data;
        }
    }

}
