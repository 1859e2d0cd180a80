/*
 * RecyclerView for sessions that builds its SessionsListStyle from XML attributes during
 * construction and accepts only a SessionsAdapter. attachAdapter installs a vertical
 * LinearLayoutManager and an item animator, hands the adapter that layout manager and the style,
 * then installs it through super.setAdapter, because the setAdapter(Adapter) override here throws.
 */
package com.misavan.android.lib.mim.ui.session;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;

import com.misavan.android.lib.mim.model.session.MimSession;

/**
 * 会话列表
 */
public class SessionsList extends RecyclerView {

    private SessionsListStyle style;

    public SessionsList(Context context) {
        super(context);
        initStyle(context, null);
    }

    public SessionsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs);
    }

    public SessionsList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle(context, attrs);
    }

    private void initStyle(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attributes, so values then come from the theme
        // and the fallback resources only.
        style = SessionsListStyle.fromAttributes(context, attrs);
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public <SESSION extends MimSession> void setAdapter(SessionsAdapter<SESSION> adapter) {
        attachAdapter(adapter, false);
    }

    /**
     * 附加适配器
     *
     * @param adapter        适配器
     * @param reverseLayout  是否按逆序显示
     */
    public <SESSION extends MimSession> void attachAdapter(SessionsAdapter<SESSION> adapter, boolean reverseLayout) {
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turning off change animations makes notifyItemChanged rebind a row in place without a
        // cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        // With reverseLayout true the first session is drawn at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverseLayout);

        setItemAnimator(itemAnimator);
        setLayoutManager(layoutManager);

        adapter.attachLayoutManager(layoutManager);
        adapter.setStyle(style);
        super.setAdapter(adapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        throw new IllegalArgumentException("SessionList只支持SessionListAdapter");
    }


}
