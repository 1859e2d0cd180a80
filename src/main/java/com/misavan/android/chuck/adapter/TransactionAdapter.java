/*
 * Lists recorded HTTP transactions in a RecyclerView, one row per transaction showing its status,
 * tag, method and URL, and service. setTransactions replaces the whole list and redraws every row.
 * A tap goes through a TransactionClickListener to the OnItemClickListener set with setListener,
 * if there is one.
 */
package com.misavan.android.chuck.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.ChuckLayouts;
import com.misavan.android.chuck.ColorIds;
import com.misavan.android.chuck.model.HttpTransaction;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    List<HttpTransaction> transactions;
    /**
     * Package-private so TransactionClickListener can read it when a tap happens; a listener set
     * after binding still gets taps, and it may stay null.
     */
    OnItemClickListener listener;

    public TransactionAdapter(List<HttpTransaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (transactions != null && !transactions.isEmpty()) {
            return transactions.size();
        } else {
            return 0;
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ChuckLayouts.item_chuck_list, parent, false);
        return new TransactionViewHolder(view);
    }

    public void setTransactions(List<HttpTransaction> transactions) {
        this.transactions = transactions;
        // Rebinds every row, because the new list may differ in any way.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        HttpTransaction transaction = transactions.get(position);
        Integer code = transaction.code;
        Context context = holder.itemView.getContext();
        // An error outranks any status code, so a call that failed shows "!!!" in the error colour
        // even if a code was recorded.
        if (!TextUtils.isEmpty(transaction.error)) {
            holder.codeView.setText("!!!");
            holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_error));
        } else if (code != null) {
            holder.codeView.setText(String.valueOf(code));
            // The bounds are tested from the top down: 503 takes the 500 colour, 404 the 400
            // colour, 302 the 300 colour, and 200 or 101 the default colour.
            if (code >= 500) {
                holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_500));
            } else if (code >= 400) {
                holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_400));
            } else if (code >= 300) {
                holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_300));
            } else {
                holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_default));
            }
        } else {
            // No error and no code means no response has arrived yet; this case reuses the 400
            // colour.
            holder.codeView.setText("UnComplete");
            holder.codeView.setTextColor(ContextCompat.getColor(context, ColorIds.chuck_status_400));
        }

        holder.tagView.setText("tag = " + transaction.tag);
        // Four spaces separate the method from the URL, for example GET, then four spaces, then
        // the URL.
        holder.netView.setText(String.format("%s    %s", transaction.method, transaction.url));
        holder.serviceView.setText("service = " + transaction.service);

        // The position is the one at bind time, and the click reports it together with this
        // transaction object.
        holder.itemView.setOnClickListener(new TransactionClickListener(this, position, transaction));
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView netView;
        TextView codeView;
        TextView serviceView;
        TextView tagView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            netView = itemView.findViewById(ChuckIds.tv_net);
            codeView = itemView.findViewById(ChuckIds.tv_code);
            serviceView = itemView.findViewById(ChuckIds.tv_service);
            tagView = itemView.findViewById(ChuckIds.tv_request_tag);
        }
    }

    /**
     * Called on a row tap with the bound position and the transaction shown in that row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, HttpTransaction current);
    }
}
