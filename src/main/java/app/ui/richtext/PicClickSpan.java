/*
 * Clickable span over a picture placeholder: a click passes the view and the picture URL to the
 * listener, if there is one, and the text is drawn in the app's picture-text color. The context is
 * held through a weak reference so the span does not keep it alive; once it has been collected,
 * the paint's link color is used instead.
 */
package app.ui.richtext;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.ResColors;

import java.lang.ref.WeakReference;

public class PicClickSpan extends ClickableSpan {

    private String url;
    private WeakReference<Context> contextRef;
    private OnPicClickListener listener;

    PicClickSpan(Context context, String url, OnPicClickListener listener){
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if(listener != null){
            listener.onPicClick(widget, url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if(contextRef.get() != null)
            ds.setColor(ContextCompat.getColor(contextRef.get(), ResColors.show_pic_text_color));
        else
            ds.setColor(ds.linkColor);
    }
}
