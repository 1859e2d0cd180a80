/*
 * Shows a vertical list as a picker wheel with a fixed number of equal-height rows, where the
 * middle row is the selection. The adapter pads the data with visibleCount blank rows at each end
 * so that the first and last items can reach the middle. This padding makes the adapter position
 * of the top visible row equal to the selected item index. A scroll listener snaps to whole rows
 * when scrolling stops and updates selected, and an item decoration draws lines around the middle
 * row with faded bands above and below it.
 */
package com.misavan.android.lib.kk_common_sdk.widget.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res2.LayoutIds;
import app.res2.ResColor;
import app.res2.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class WheelRecyclerView extends RecyclerView {

    /**
     * Row height in pixels; each row is forced to this height, and the snapping and decoration
     * math both rely on it.
     */
    private int itemHeight = dpToPx(50);
    /**
     * Number of rows shown above and below the middle row, and also the number of blank padding
     * rows at each end.
     */
    private int visibleCount = 2;

    private ItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index into items of the middle row, which equals the adapter position of the top visible
     * row.
     */
    private int selected;

    private float viewWidth;
    private Paint linePaint;

    private List<String> items;
    private OnSelectListener selectListener;

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
        initView();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        addItemDecoration(new GradientDecoration());

        adapter = new ItemAdapter();
        setAdapter(adapter);

        addOnScrollListener(new SnapScrollListener());
    }

    /**
     * Changed only by setSelect and by snapping, not while a scroll is under way.
     */
    public int getSelected() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height ignores heightSpec: with visibleCount 2 it is 5 rows, so at 50dp per row the
        // wheel is 250dp tall.
        int height = itemHeight * (visibleCount * 2 + 1);
        int width = widthSpec;
        viewWidth = width;

        setMeasuredDimension(width, height);
    }

    public void setData(List<String> items) {
        // A null list is ignored and the old data stays; otherwise the list is copied, so later
        // changes to the caller's list don't reach the wheel.
        if (items == null) return;

        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        // Each new data set starts with the first item selected and placed in the middle.
        setSelect(0);
        scrollTo(0, 0);
    }

    /**
     * 列表滚动监听
     */
    private class SnapScrollListener extends OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == SCROLL_STATE_IDLE) {
                int position = layoutManager.findFirstVisibleItemPosition();
                // -1 means no rows are laid out, as with empty data, so there is nothing to snap.
                if (position == -1) return;

                Rect rect = new Rect();
                layoutManager.findViewByPosition(position).getHitRect(rect);

                // If more than half the top row is scrolled off, snap forward to the next row,
                // otherwise snap back. Example with itemHeight 100: top row at position 3 with top
                // -60 gives 60 > 50, so scroll by its bottom, 40, and select 4; a top of -30
                // scrolls by -30 and selects 3.
                if (Math.abs(rect.top) > itemHeight / 2) {
                    smoothScrollBy(0, rect.bottom);
                    selected = position + 1;
                } else {
                    smoothScrollBy(0, rect.top);
                    selected = position;
                }

                // The snap scroll can itself end in an idle state, so the listener may be told
                // more than once for one gesture.
                if (selectListener != null) {
                    selectListener.onSelect(selected, items.get(selected));
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * 分割线
     */
    private class GradientDecoration extends ItemDecoration {

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            // A band viewWidth wide, centred on the measured width.
            float left = getMeasuredWidth() / 2 - viewWidth / 2;
            // top and bottom bracket the middle row; with 100 px rows and visibleCount 2 they fall
            // at 200 and 300 px.
            float top = itemHeight * visibleCount;

            float right = getMeasuredWidth() / 2 + viewWidth / 2;
            float bottom = itemHeight * (visibleCount + 1);

            linePaint = new Paint();
            linePaint.setColor(ContextCompat.getColor(parent.getContext(), ResColor.color_ccc));

            c.drawLine(left, top, right, top, linePaint);
            c.drawLine(left, bottom, right, bottom, linePaint);

            Paint topGrad = new Paint();
            // The upper band goes from the tinted colour at the top edge to transparent at the top
            // line, so rows farther from the middle look more faded.
            topGrad.setShader(new LinearGradient(0F, 0F, 0F, itemHeight * visibleCount,
                    0xDFE5E5E5, 0, Shader.TileMode.CLAMP));

            c.drawRect(left, top - itemHeight * visibleCount, right, top, topGrad);

            Paint bottomGrad = new Paint();
            // The lower band mirrors the upper one: transparent at the bottom line and tinted at
            // the lower edge.
            bottomGrad.setShader(new LinearGradient(0F, bottom, 0F,
                    bottom + itemHeight * visibleCount, 0, 0xDFE5E5E5, Shader.TileMode.CLAMP));

            c.drawRect(left, bottom, right, bottom + itemHeight * visibleCount, bottomGrad);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * 设置当前选中
     */
    public void setSelect(int selected) {
        this.selected = selected;
        // The row at position selected goes to the top, which puts item selected in the middle.
        layoutManager.scrollToPositionWithOffset(selected, 0);
    }

    public static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel using the system display density; for example, 50dp at
        // density 2.0 gives 100.
        return (int) (dp * scale + 0.5f);
    }

    public interface OnSelectListener {
        void onSelect(int index, String name);
    }

    /**
     * 适配器
     */
    private class ItemAdapter extends Adapter<ItemAdapter.ItemViewHolder> {

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
            // Positions before visibleCount and after the last item are blank padding. Example
            // with 2 items: 6 positions, where 0, 1, 4 and 5 are blank and 2 and 3 show items 0
            // and 1.
            if (position < visibleCount || position > items.size() + visibleCount - 1) {
                viewHolder.textView.setText("");
            } else {
                viewHolder.textView.setText(items.get(position - visibleCount));
            }
        }

        @Override
        public int getItemCount() {
            // Empty data yields no rows at all, not just padding.
            return items.size() == 0 ? 0 : items.size() + visibleCount * 2;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.widget_item_wheel, viewGroup, false);
            ItemViewHolder viewHolder = new ItemViewHolder(view);
            // Forcing the text view to itemHeight keeps each row at the height that the snapping
            // and decoration assume.
            viewHolder.textView.getLayoutParams().height = itemHeight;
            return viewHolder;
        }

        class ItemViewHolder extends ViewHolder {
            TextView textView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(ViewIds.tv_name);
            }
        }
    }
}
