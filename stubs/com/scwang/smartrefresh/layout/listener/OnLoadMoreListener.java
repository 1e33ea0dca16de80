// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): called when a pull up at the end is released past the footer.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
