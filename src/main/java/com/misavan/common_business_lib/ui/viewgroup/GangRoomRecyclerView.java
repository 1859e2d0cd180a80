/*
 * A vertical room list backed by a BaseQuickAdapter, set up the same way by every constructor
 * through initView. Each row is filled by RoomItemBinder.bindRoomItem. Row clicks go to a
 * RoomItemClickListener built around the adapter. The external callback is kept in the
 * package-private itemClickListener field, which setOnItemClickListener assigns.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misavan.common_business_lib.R;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;
import com.misavan.common_business_lib.tag.RoomItemBinder;

public class GangRoomRecyclerView extends RecyclerView {

    public interface GangRoomClickListener {
        void onItemClick(GangRoomQueryModel.DataListBean item);
    }

    public void setOnItemClickListener(GangRoomClickListener listener) {
        itemClickListener = listener;
    }

    private GangRoomAdapter adapter;

    @Override
    public GangRoomAdapter getAdapter() {
        return adapter;
    }

    GangRoomClickListener itemClickListener;
    private Context context;

    private void initView(Context context) {
        this.context = context;

        // Nested scrolling is turned off so the list does not take part in nested scrolling with a
        // scrolling parent.
        setNestedScrollingEnabled(false);

        // An opaque light grey in ARGB, handed to RoomItemDecoration together with this view and
        // the context.
        Paint paint = new Paint();
        paint.setColor(0xfff2f2f2);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new RoomItemDecoration(this, paint, context));

        adapter = new GangRoomAdapter(R.layout.item_room_list);
        // This turns on BaseQuickAdapter's load-more feature for the list.
        adapter.setEnableLoadMore(true);
        setAdapter(adapter);
    }

    public GangRoomRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public GangRoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GangRoomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example, 10 dp
     * at density 2.0 gives 20 px. It depends on the context stored in initView.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public class GangRoomAdapter extends BaseQuickAdapter<GangRoomQueryModel.DataListBean, BaseViewHolder> {
        public GangRoomAdapter(int layoutResId) {
            super(layoutResId);
            // The click listener is registered in the constructor, so it exists before the adapter
            // is attached to the list.
            initListeners();
        }

        private void initListeners() {
            setOnItemClickListener(new RoomItemClickListener(this));
        }

        @Override
        protected void convert(BaseViewHolder helper, GangRoomQueryModel.DataListBean item) {
            // BaseQuickAdapter calls this for each visible row.
            RoomItemBinder.bindRoomItem(helper, item);
        }
    }
}
