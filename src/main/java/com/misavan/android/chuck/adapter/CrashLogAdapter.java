/*
 * Shows a list of files in a RecyclerView, one row per file showing its name, and opens a detail
 * screen when a row is tapped. Each row is bound to a CrashLogClickListener that holds this
 * adapter, for its context, and the row's file.
 */
package com.misavan.android.chuck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.ChuckLayouts;

import java.io.File;
import java.util.List;

public class CrashLogAdapter extends RecyclerView.Adapter<CrashLogAdapter.CrashLogViewHolder> {

    private List<File> files;
    /**
     * Package-private so CrashLogClickListener can launch the detail screen from this context.
     */
    Context context;

    public CrashLogAdapter(List<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return files == null ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(CrashLogViewHolder holder, int position) {

        final File file = files.get(position);

        holder.fileNameView.setText(file.getName());

        // A new listener is made on every bind, so a recycled row always opens the file it shows
        // now.
        holder.itemView.setOnClickListener(new CrashLogClickListener(this, file));
    }

    @Override
    public CrashLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ChuckLayouts.item_crash_log, parent, false);
        return new CrashLogViewHolder(view);
    }

    class CrashLogViewHolder extends RecyclerView.ViewHolder {

        private TextView fileNameView;

        public CrashLogViewHolder(View itemView) {
            super(itemView);
            fileNameView = itemView.findViewById(ChuckIds.fileNameTv);
        }
    }
}
