// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): sets the status bar icon shade and the navigation bar colour on the Activity's Window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class ImmersionBar {
    private final Activity activity;
    private boolean darkFont;
    private int navigationBarColorRes;
    private boolean navigationBarColorSet;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        this.navigationBarColorRes = navigationBarColor;
        this.navigationBarColorSet = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (navigationBarColorSet) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }
    }

    /**
     * Does nothing here, while the library's destroy releases what it keeps for the Activity.
     */
    public void destroy() {
    }
}
