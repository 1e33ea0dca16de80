/*
 * A Glide bitmap transformation that rounds corners by a radius fixed at construction, converting
 * dp to pixels with the system display density. The radius is folded into equals, hashCode and the
 * disk cache key, so images rounded by different radii are cached apart.
 */
package com.tencent.qcloud.tuikit.tuichat.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of the loaded bitmap by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // At density 2.75, 20dp gives 55 pixels, and 7dp gives 19.25, which rounds to 19.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of zero or less, such as from 0dp, returns the input bitmap as is.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
