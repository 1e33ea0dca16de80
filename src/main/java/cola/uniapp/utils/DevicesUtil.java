/*
 * Converts dp to pixels and reports the screen's width and height in pixels from the context's
 * display metrics.
 */
package cola.uniapp.utils;

import android.content.Context;

/**
 * Screen metrics.
 */
public class DevicesUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
