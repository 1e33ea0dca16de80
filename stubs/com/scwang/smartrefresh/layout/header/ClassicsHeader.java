// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): the default header, a line of text from the static texts.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A centered TextView at least 60 dp tall with fixed text, unlike the library's ClassicsHeader,
 * which shows an arrow, progress and state text.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release To Refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh Finish";
    public static String REFRESH_HEADER_FAILED = "Refresh Failed";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(60));
    }

    @Override
    public View getView() {
        return this;
    }
}
