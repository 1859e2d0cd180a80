/*
 * Holds the options for loading one image source and turns them into Glide RequestOptions when a
 * load starts. Callers set a placeholder, an error image, circle or center crop, rounded corners
 * with a margin, and a target size, then call an into method. Each into call builds fresh options
 * from the current fields. The target can be an ImageView, an ImageLoadCallback that receives the
 * bitmap, or both; a listener variant reports the drawable while still filling the view. Failures
 * reach the callback through onFailure.
 */
package com.android.library.tools.ImageLoader.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.android.library.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * One image request: options set by the callers, then into(...) starts it on Glide.
 */
public class ImageRequestBuilder {

    /**
     * One of the kinds ImageLoader passes in (String, File, Uri or an int resource id), handed to
     * Glide's load unchanged.
     */
    private final Object source;
    /**
     * 0 means unset: options() only applies placeholder and error ids that are not 0.
     */
    private int placeholder;
    private int error;
    private boolean circle;
    private boolean centerCrop;
    private int radius;
    private int margin;
    private int width;
    private int height;

    /**
     * Package-private, so builders are made through ImageLoader's load methods.
     */
    ImageRequestBuilder(Object source) {
        this.source = source;
    }

    public ImageRequestBuilder placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        this.error = resId;
        return this;
    }

    public ImageRequestBuilder circle() {
        return circle(true);
    }

    public ImageRequestBuilder circle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageRequestBuilder circleCrop(boolean circle) {
        return circle(circle);
    }

    public ImageRequestBuilder setCircle(boolean circle) {
        return circle(circle);
    }

    public ImageRequestBuilder centerCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    /**
     * Rounds the corners with radius (px) and insets the picture by margin (px).
     */
    public ImageRequestBuilder setRadius(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
        return this;
    }

    /**
     * A size of 0 or less keeps that dimension of the original.
     */
    public ImageRequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequestBuilder resize(int width, int height) {
        return override(width, height);
    }

    RequestOptions options() {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        // When only one side is given, the other uses SIZE_ORIGINAL: override(200, 0) asks Glide
        // for 200 px wide at the original height.
        if (width > 0 || height > 0) {
            options = options.override(width > 0 ? width : Target.SIZE_ORIGINAL,
                    height > 0 ? height : Target.SIZE_ORIGINAL);
        }
        // Circle takes precedence over center crop: with both set, only circleCrop is applied.
        if (circle) {
            options = options.circleCrop();
        } else if (centerCrop) {
            options = options.centerCrop();
        }
        // Rounded corners are skipped in circle mode. With center crop, CenterCrop and the inset
        // are chained in one MultiTransformation, so the picture is first cropped to fill the size
        // and then rounded and inset.
        if (radius > 0 && !circle && centerCrop) {
            options = options.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                    new RoundedInsetTransformation(radius, margin)));
        } else if (radius > 0 && !circle) {
            // Without center crop, the inset is drawn on the bitmap as Glide decoded it.
            options = options.transform(new RoundedInsetTransformation(radius, margin));
        }
        return options;
    }

    /**
     * Loads into an ImageView, or hands the bitmap to an ImageLoadCallback. One method takes both,
     * as callers pass views of a generic type (a list holder's getView) that could be either.
     */
    @SuppressWarnings("unchecked")
    public void into(Object target) {
        // A callback is checked first, so an object that is both a callback and a view is treated
        // as a callback. Anything else is cast to View and ImageView, and a target of another type
        // throws ClassCastException.
        if (target instanceof ImageLoadCallback) {
            intoCallback((ImageLoadCallback<Bitmap>) target);
        } else {
            Glide.with((View) target).load(source).apply(options()).into((ImageView) target);
        }
    }

    private void intoCallback(final ImageLoadCallback<Bitmap> callback) {
        // Uses the application context, so the load is tied to the application's lifecycle rather
        // than to any one screen.
        Glide.with(BaseApplication.getAppContext()).asBitmap().load(source).apply(options())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The error drawable is not passed on; the exception only names the
                        // source.
                        callback.onFailure(new Exception("image load failed: " + source));
                    }
                });
    }

    /** Shows the picture in the view and hands its bitmap to the callback. */
    public void into(final ImageLoadCallback<Bitmap> callback, ImageView view) {
        Glide.with(view).asBitmap().load(source).apply(options()).into(new BitmapImageViewTarget(view) {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Calling super first puts the bitmap into the view before the callback runs.
                super.onResourceReady(resource, transition);
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.onFailure(new Exception("image load failed: " + source));
            }
        });
    }

    /**
     * The callback is a raw type here, and its onSuccess receives a Drawable, not a Bitmap.
     */
    public void intoWithListener(final ImageLoadCallback callback, ImageView view) {
        Glide.with(view).load(source).apply(options()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Glide's own exception is passed when there is one; otherwise a new exception
                // naming the model is created.
                callback.onFailure(e != null ? e : new Exception("image load failed: " + model));
                // Returning false lets Glide go on to update the view itself, showing the error
                // drawable on failure and the resource on success.
                return false;
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess(resource);
                return false;
            }
        }).into(view);
    }
}
