package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cards of the horizontal card picker: a gap after each card, and one before the first.
 */
class CardItemDecoration extends RecyclerView.ItemDecoration {

    final CreateGangRoomCardRecyclerView list;
    final int space;

    CardItemDecoration(CreateGangRoomCardRecyclerView list, Context context) {
        this.list = list;
        this.space = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(parent.getChildAdapterPosition(view) == 0 ? space : 0, 0, space, 0);
    }
}
