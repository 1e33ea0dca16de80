// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): a header shown above the content while pulling.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view that the layout shows above its content. */
    View getView();
}
