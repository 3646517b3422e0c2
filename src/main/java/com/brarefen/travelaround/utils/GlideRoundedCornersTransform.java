/*
 * A Glide bitmap transformation that rounds each corner by its own radius. The radii are given in
 * dp and converted to pixels once, in the constructor. A single key string listing the four pixel
 * radii is the only identity: equals, hashCode and the disk cache key all use it.
 */
package com.brarefen.travelaround.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends BitmapTransformation {
    private final int tl, tr, br, bl;
    private final String key;

    public GlideRoundedCornersTransform(Context context, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        tl = UIUtils.dp2px(context, topLeft);
        tr = UIUtils.dp2px(context, topRight);
        br = UIUtils.dp2px(context, bottomRight);
        bl = UIUtils.dp2px(context, bottomLeft);
        // The key holds pixel values, so the same dp on screens of different density gives
        // different keys; for example, 8 dp at density 2.0 becomes 16.
        key = "com.brarefen.travelaround.utils.GlideRoundedCornersTransform:" + tl + "," + tr + "," + br + "," + bl;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The radii go in top-left, top-right, bottom-right, bottom-left order, the same order the
        // constructor took them in.
        return TransformationUtils.roundedCorners(pool, toTransform, tl, tr, br, bl);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && key.equals(((GlideRoundedCornersTransform) o).key);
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
