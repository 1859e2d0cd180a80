// Stand-in for YcShareElement (com.hw.ycshareelement.transition.ShareElementInfo), which no
// registry serves: one shared view and the item it shows.
package com.hw.ycshareelement.transition;

import android.os.Parcelable;
import android.view.View;

public class ShareElementInfo<T extends Parcelable> {

    private final View view;
    private final T data;

    public ShareElementInfo(View view, T data) {
        this.view = view;
        this.data = data;
    }

    public View getView() {
        return view;
    }

    public T getData() {
        return data;
    }
}
