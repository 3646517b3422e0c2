/*
 * A Glide bitmap transformation that rounds all four corners by one radius, in pixels as given.
 * The key string built from the radius feeds both hashCode and the disk cache key, while equals
 * compares the radius directly. The two agree, so Glide's memory and disk caches reuse results
 * only for the same radius.
 */
package com.brarefen.travelaround.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;
    private final String key;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
        key = "com.brarefen.travelaround.utils.GlideRoundTransform:" + radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the bitmap keeps its size and only its corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && radius == ((GlideRoundTransform) o).radius;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key.getBytes(CHARSET));
    }
}
