package com.tencent.qcloud.tuikit.tuichat.utils;

import android.content.Context;
import android.content.Intent;

/**
 * File path of the image that a gallery pick returned.
 */
public class Utils {

    public static String getRealPath(Context context, Intent data) {
        return FileUtil.getPathAbove19(context, data.getData());
    }
}
