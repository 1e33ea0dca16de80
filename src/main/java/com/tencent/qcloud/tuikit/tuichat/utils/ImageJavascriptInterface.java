/*
 * Built with the page's image URLs. Page script calls openImage with a src or a position, and the
 * chosen URL goes to ImgActivity as the "img" extra.
 */
package com.tencent.qcloud.tuikit.tuichat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.tencent.qcloud.tuikit.tuichat.ui.ImgActivity;

/**
 * Page object "jsCallJavaObj": a tap on an image of the page calls openImage, which shows that
 * image full screen.
 */
public class ImageJavascriptInterface {
    private final Context context;
    private final String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Only methods with this annotation can be called from page script.
     */
    @JavascriptInterface
    public void openImage(String src, int pos) {
        // A null src is replaced by the URL at pos when pos is inside the array; for example, pos
        // 1 of three URLs takes the second. Otherwise src stays as given.
        if (src == null && imageUrls != null && pos >= 0 && pos < imageUrls.length) {
            src = imageUrls[pos];
        }
        Intent intent = new Intent(context, ImgActivity.class);
        intent.putExtra("img", src);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
