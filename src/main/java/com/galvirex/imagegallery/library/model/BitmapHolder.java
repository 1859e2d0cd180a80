/*
 * Holds one Bitmap, passed in at construction, in a private field.
 */
package com.galvirex.imagegallery.library.model;

import android.graphics.Bitmap;

/**
 * 保存图片bitmap的实体类
 */
public class BitmapHolder {
    private Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
