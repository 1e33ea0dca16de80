// Stand-in for SVGAPlayer 2.6 (com.opensource.svgaplayer): an ImageView that "plays" a movie once: steps, then onFinished after its play time.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private Runnable finish;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the SVGADrawable set on this view: onStep(0), then onStep(last) and onFinished when its time is up. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGAVideoEntity video = ((SVGADrawable) drawable).getVideoItem();
        if (finish != null) {
            mainHandler.removeCallbacks(finish);
        }
        if (callback != null) {
            callback.onStep(0, 0);
        }
        finish = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStep(Math.max(0, video.getFrames() - 1), 1.0);
                    callback.onFinished();
                }
            }
        };
        mainHandler.postDelayed(finish, video.getDurationMillis());
    }
}
