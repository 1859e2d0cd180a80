// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView (loads through Glide).
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** An ImageView that shows a picture from a URL, with a default picture until then or without one. */
public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(Uri uri) {
        if (uri != null) {
            Glide.with(getContext()).load(uri).into(this);
        }
    }

    public void setAvatar(String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(defaultResId);
            return;
        }
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId)).into(this);
    }
}
