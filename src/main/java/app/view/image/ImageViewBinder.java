/*
 * Loads the image named by the name string into a SimpleImageView through the shared ImageLoader,
 * cropped to a circle, with one placeholder resource set for both loading and failure.
 */
package app.view.image;

import android.view.View;

import app.view.binding.ViewBinder;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.android.library.tools.ImageLoader.base.SimpleImageView;

public class ImageViewBinder implements ViewBinder {
    private int placeholderRes;

    public ImageViewBinder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void bind(View view, String name, Object object) {
        // The view must be a SimpleImageView, or this cast throws ClassCastException.
        SimpleImageView iv_avatar = (SimpleImageView) view;
        ImageRequestBuilder builder = ImageLoader.getInstance().load(name);
        builder.setCircle(true);
        // The same resource is used while loading and on failure
        builder.placeholder(placeholderRes);
        builder.error(placeholderRes);
        builder.into(iv_avatar);
    }
}
