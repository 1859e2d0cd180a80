/*
 * RecyclerView holder base whose subclasses fill the wrapped item view from one DATA item.
 */
package app.view.binding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindingViewHolder<DATA> extends RecyclerView.ViewHolder {

    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
