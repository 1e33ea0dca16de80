/*
 * A grid layout manager that passes every constructor argument unchanged to the chat screens'
 * FullyGridLayoutManager.
 */
package cola.uniapp.utils;

import android.content.Context;

/**
 * Same as the chat screens' FullyGridLayoutManager.
 */
public class FullyGridLayoutManager extends com.tencent.qcloud.tuikit.tuichat.utils.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
