/*
 * Makes ClickableSpans in a TextView respond to touch. For down and up events it maps the touch
 * point to a character offset through the view's layout and looks for a span there. The span's
 * onClick runs only on up, but both events are consumed when a span is hit so the rest of the
 * gesture keeps coming here. Everything else returns false and falls through to the view.
 */
package app.ui.richtext;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class SpanClickListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View widget, MotionEvent event) {
        TextView textView = (TextView) widget;
        CharSequence text = textView.getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Removing padding and adding scroll puts the point in layout coordinates, matching
            // where the text is drawn.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(textView);
                }
                return true;
            }
        }
        return false;
    }
}
