/*
 * Wraps a dialog's inflated root view and caches child lookups by id, so binders can set text,
 * visibility, gravity and click listeners through chained calls.
 */
package com.android.library.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class DialogViewHolder {
    private SparseArray<View> views;
    private View rootView;

    private DialogViewHolder(View view) {
        this.rootView = view;
        views = new SparseArray<>();
    }

    public static DialogViewHolder wrap(View view) {
        return new DialogViewHolder(view);
    }

    public DialogViewHolder setVisibility(int id, int visibility) {
        View view = findView(id);
        // A missing view is ignored here, unlike in setText.
        if (view != null) view.setVisibility(visibility);
        return this;
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


    public DialogViewHolder setText(int id, CharSequence text) {
        // The id must exist and be a TextView, or this throws.
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }

    public DialogViewHolder setText2(int id, CharSequence text) {
        return setText(id, text);
    }

    public DialogViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public DialogViewHolder setTextGravity(int id, int gravity) {
        TextView textView = findView(id);
        textView.setGravity(gravity);
        return this;
    }

    public DialogViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        // A null listener leaves any existing listener in place instead of clearing it.
        if (listener == null) {
            return this;
        }
        findView(id).setOnClickListener(listener);
        return this;
    }

}
