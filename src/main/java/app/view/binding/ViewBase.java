/*
 * Base for view helpers that keeps the Context, its Resources and the layout attributes, with
 * final shortcuts for reading color and pixel-size resources.
 */
package app.view.binding;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

public abstract class ViewBase {
    protected Context context;

    protected Resources resources;

    protected AttributeSet attributes;

    protected ViewBase(Context context, AttributeSet attributes) {
        this.context = context;
        // Resources are fetched once here, so later getDimensionSize calls read the cached
        // reference.
        resources = context.getResources();
        this.attributes = attributes;
    }

    protected final int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    protected final int getDimensionSize(int id) {
        return resources.getDimensionPixelSize(id);
    }
}
