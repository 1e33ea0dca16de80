/*
 * Crops images to a circle through Glide's CircleCrop, and the constructor ignores its context.
 */
package com.tencent.qcloud.tuikit.tuichat.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
    }
}
