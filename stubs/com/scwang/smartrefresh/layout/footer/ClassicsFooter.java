// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): the default footer, a line of text from the static texts.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A centered TextView at least 60 dp tall whose text never changes, unlike the library's
 * ClassicsFooter, which implements RefreshFooter and follows the load state.
 */
public class ClassicsFooter extends TextView {
    public static String REFRESH_FOOTER_RELEASE = "Release To Load More";
    public static String REFRESH_FOOTER_REFRESHING = "Refreshing...";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_FINISH = "Load Finish";
    public static String REFRESH_FOOTER_FAILED = "Load Failed";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(60));
    }
}
