package com.misavan.android.lib.mim.ui.session;

import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.util.common.q;
import com.android.library.tools.ImageLoader.base.SimpleImageView;
import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.session.MimSession;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import app.res.ids.LayoutIds;
import app.res.ids.WidgetIds;
import app.view.binding.BindingViewHolder;
import app.view.binding.ViewBinder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds session row holders. Every row uses the default view type, whatever viewType
 * the adapter passes.
 */
public class SessionViewHolderFactory {
    private List<ViewHolderInfo> viewTypes = new ArrayList<>();
    /**
     * Until setDefaultViewType is called, rows use DefaultSessionViewHolder with this layout and a
     * null payload.
     */
    private ViewHolderInfo defaultViewType = new ViewHolderInfo<>(DefaultSessionViewHolder.class, LayoutIds.mim_session_item_session);

    /**
     * 设置默认的ViewHolder类型
     * 其中布局id用于ViewHolder的itemView，itemView将作为参数传入viewHolderClass的构造函数创建对象
     *
     * @param layoutId        itemView布局
     * @param viewHolderClass ViewHolder类
     * @param payload         图片加载参数
     * @param <T>             继承自MimSession的类型
     */
    public <T extends MimSession> void setDefaultViewType(int layoutId, Class<? extends SessionViewHolder<T>> viewHolderClass, Object payload) {
        defaultViewType = new ViewHolderInfo<>(viewHolderClass, layoutId, payload);
    }

    /**
     * 生成ViewHolder
     *
     * @param parent        父布局
     * @param layoutId      itemView布局
     * @param holderClass   ViewHolder类
     * @param style         样式
     * @param payload       图片加载参数
     * @param <HOLDER>      继承自BindingViewHolder的类型
     * @return              返回ViewHolder
     */
    public <HOLDER extends BindingViewHolder> BindingViewHolder createViewHolder(ViewGroup parent, int layoutId, Class<HOLDER> holderClass, SessionsListStyle style, Object payload) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        try {
            BindingViewHolder holder = null;
            // A (View, Object) constructor is preferred so the payload reaches the holder. Without
            // one, the (View) constructor is used and the payload is dropped.
            try {
                Constructor<HOLDER> ctor = holderClass.getDeclaredConstructor(View.class, Object.class);
                // Lets non-public constructors be used.
                ctor.setAccessible(true);
                holder = ctor.newInstance(itemView, payload);
            } catch (NoSuchMethodException e) {
                Constructor<HOLDER> ctor = holderClass.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                holder = ctor.newInstance(itemView);
            }
            // 设置样式
            if (holder instanceof SessionViewHolder && style != null) {
                ((SessionViewHolder) holder).applyStyle(style);
            }
            return holder;
        } catch (Exception e) {
            throw new UnsupportedOperationException("生成Session的ViewHolder失败", e);
        }
    }

    /**
     * 生成默认类型的ViewHolder
     *
     * @param parent    父布局
     * @param style     样式
     * @return          返回ViewHolder
     */
    public BindingViewHolder createDefaultViewHolder(ViewGroup parent, int viewType, SessionsListStyle style) {
        // viewType is ignored; all rows come from defaultViewType.
        if (defaultViewType != null) {
            return createViewHolder(parent, defaultViewType.layoutRes, defaultViewType.viewHolderClass, style, defaultViewType.payload);
        }
        return new DefaultSessionViewHolder(parent, null);
    }

    /**
     * 绑定会话项到ViewHolder，用于绑定到RecyclerView
     */
    public void bindViewHolder(BindingViewHolder holder, Object item,
                               ViewBinder imageLoader,
                               SessionsAdapter.OnSessionClickListener clickListener,
                               SessionsAdapter.OnSessionLongClickListener longClickListener,
                               SparseArray<SessionsAdapter.OnSessionViewClickListener> viewClickListeners,
                               SparseArray<SessionsAdapter.OnSessionViewLongClickListener> viewLongClickListeners) {
        // Items that are not MimSession are skipped entirely, so the holder keeps the listeners
        // and views from its previous binding.
        if (item instanceof MimSession) {
            // 绑定ViewHolder点击事件
            holder.itemView.setOnClickListener(new SessionClickListener(this, clickListener, item));
            holder.itemView.setOnLongClickListener(new SessionLongClickListener(this, longClickListener, item));

            // Each registered id must exist in the item layout, because the findViewById result is
            // used directly.
            if (viewClickListeners != null) {
                for (int i = 0; i < viewClickListeners.size(); i++) {
                    int id = viewClickListeners.keyAt(i);
                    View childView = holder.itemView.findViewById(id);
                    childView.setOnClickListener(new SessionViewClickListener(this, viewClickListeners, id, item));
                }
            }

            if (viewLongClickListeners != null) {
                for (int i = 0; i < viewLongClickListeners.size(); i++) {
                    int id = viewLongClickListeners.keyAt(i);
                    View childView = holder.itemView.findViewById(id);
                    childView.setOnLongClickListener(new SessionViewLongClickListener(this, viewLongClickListeners, id, item));
                }
            }

            // 绑定ViewHolder数据
            ((SessionViewHolder) holder).imageLoader = imageLoader;
            holder.onBind(item);
        }
    }


    /**
     * Describes the holder class, layout and optional payload for a view type. payload is null
     * when the two-argument constructor is used.
     */
    private class ViewHolderInfo<T extends MimSession> {
        protected Class<? extends SessionViewHolder<T>> viewHolderClass;
        protected int layoutRes;
        protected Object payload;

        ViewHolderInfo(Class<? extends SessionViewHolder<T>> viewHolderClass, int layoutRes) {
            this.viewHolderClass = viewHolderClass;
            this.layoutRes = layoutRes;
        }

        ViewHolderInfo(Class<? extends SessionViewHolder<T>> viewHolderClass, int layoutRes, Object payload) {
            this.viewHolderClass = viewHolderClass;
            this.layoutRes = layoutRes;
            this.payload = payload;
        }
    }

    /**
     * ViewHolder
     */
    public static abstract class SessionViewHolder<SESSION extends MimSession> extends BindingViewHolder<SESSION> {
        /**
         * Any of these fields is null when the layout lacks the matching id; applyStyle and onBind
         * check each one before use.
         */
        protected SimpleImageView avatarIv;
        protected TextView titleTv;
        protected TextView contentTv;
        protected TextView timeTv;
        protected TextView unreadNumTv;
        protected ImageView unNotifyIv;
        protected View topView;
        protected TextView topTv;

        /**
         * Set by bindViewHolder before each onBind, not by the constructor.
         */
        protected ViewBinder imageLoader;

        protected Object payload;

        /**
         *
         * @deprecated 使用扩展参数的构造函数
         */
        @Deprecated
        public SessionViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        /**
         *  初始化
         *
         * @param itemView   itemView
         * @param payload    扩展参数
         */
        public SessionViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
            initView();
        }

        /**
         * 初始化View
         *
         */
        private void initView() {
            avatarIv = itemView.findViewById(WidgetIds.iv_session_avatar);
            titleTv = itemView.findViewById(WidgetIds.tv_session_title);
            contentTv = itemView.findViewById(WidgetIds.tv_session_content);
            timeTv = itemView.findViewById(WidgetIds.tv_session_time);
            unreadNumTv = itemView.findViewById(WidgetIds.tv_session_unread_num);
            topView = itemView.findViewById(WidgetIds.view_session_top_tag);
            topTv = itemView.findViewById(WidgetIds.tv_session_top);
            unNotifyIv = itemView.findViewById(WidgetIds.iv_session_un_notify);
        }

        /**
         * 应用样式
         */
        public void applyStyle(SessionsListStyle style) {
            // A null style leaves the sizes and colours defined in the layout.
            if (style == null) {
                return;
            }

            View content = itemView.findViewById(WidgetIds.layout_session_content);
            if (content != null) {
                content.setPadding(style.getSessionPaddingLeft(), style.getSessionPaddingTop(),
                        style.getSessionPaddingRight(), style.getSessionPaddingBottom());
            }

            if (avatarIv != null) {
                // Style sizes are pixels. The avatar params are changed in place and apply at the
                // next layout pass.
                avatarIv.getLayoutParams().width = style.getAvatarSize();
                avatarIv.getLayoutParams().height = style.getAvatarSize();
            }

            if (titleTv != null) {
                titleTv.setTextColor(style.getNameTextColor());
                // COMPLEX_UNIT_PX because the style already holds pixel sizes, not sp.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getNameTextSize());
            }

            if (contentTv != null) {
                contentTv.setTextColor(style.getContentTextColor());
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getContentTextSize());
            }

            if (timeTv != null) {
                timeTv.setTextColor(style.getTimeTextColor());
                timeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTimeTextSize());
            }

            if (unreadNumTv != null) {
                // Each holder gets its own bubble drawable from the style.
                unreadNumTv.setBackground(style.getUnreadBubbleDrawable());
                unreadNumTv.setTextColor(style.getUnreadTextColor());
                unreadNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getUnreadTextSize());
            }

        }
    }

    /**
     * 默认ViewHolder
     *
     */
    public static class DefaultSessionViewHolder extends SessionViewHolder<MimSession> {
        public DefaultSessionViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        /**
         * 设置摘要
         */
        private void setLastMessageText(TextView tv, MimSession session) {
            MimMessage lastMsg = session.getLastMessage();
            StringBuilder sb = new StringBuilder();
            // Group sessions prefix the sender name, giving "sender:text". The caller guarantees
            // that a last message exists.
            if (session.getType() == MimSessionTypeEnum.Group) {
                sb.append(lastMsg.getSender().getName());
                sb.append(":");
            }
            sb.append(lastMsg.getContentText());
            tv.setText(sb.toString());
        }

        @Override
        public void onBind(MimSession data) {
            // A null session returns early and leaves whatever the recycled views last showed.
            if (data == null) {
                return;
            }

            if (avatarIv != null) {
                imageLoader.bind(avatarIv, data.getAvatar(), payload);
            }

            if (titleTv != null) {
                titleTv.setText(data.getName());
            }

            if (contentTv != null) {
                if (data.getLastMessage() != null) {
                    setLastMessageText(contentTv, data);
                } else {
                    // Cleared so a recycled row does not keep another session's summary.
                    contentTv.setText("");
                }
            }

            if (timeTv != null) {
                MimMessage msg = data.getLastMessage();
                if (msg != null) {
                    timeTv.setText(q.a(msg.getTimestamp()));
                }
            }

            if (unreadNumTv != null) {
                // Counts above 99 show "99+": 150 gives "99+" and 7 gives "7". Zero or less hides
                // the badge.
                if (data.getUnreadNum() > 0) {
                    unreadNumTv.setVisibility(View.VISIBLE);
                    String txt = data.getUnreadNum() > 99 ? "99+" : "" + data.getUnreadNum();
                    unreadNumTv.setText(txt);
                } else {
                    unreadNumTv.setVisibility(View.GONE);
                }
            }

            if (topView != null) {
                topView.setVisibility(data.isTop() ? View.VISIBLE : View.GONE);
            }

            if (topTv != null) {
                // The label flips with the pinned state.
                topTv.setText(data.isTop() ? "取消置顶" : "置顶");
            }

        }
    }
}
