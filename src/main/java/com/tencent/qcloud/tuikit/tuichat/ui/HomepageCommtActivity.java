/*
 * Shows the comments left for one user, fetched 10 per page from a POST endpoint into a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and every onResume reload page 1 and
 * replace the list. Load-more requests the page after mCurrentPage and appends it. commentBeanList
 * holds every loaded row and is handed to the adapter after each change. mCurrentPage moves only
 * when a page arrives, so a failed load-more asks for the same page again.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomepageCommtActivity extends BaseActivity {

    private TextView tv_no_Details;
    private ImageView iv_no_wifi;
    RecyclerView mContentRv;
    private CommentSellListAdapter mAdapter;
    /**
     * Accumulates every loaded page. It is cleared only when a refresh returns rows.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The last page loaded successfully. Pages are numbered from 1.
     */
    private int mCurrentPage = 1;
    public double initRate = 1;

    private AnimationDrawable mAnimPull;

    protected View getContentView() {
        return inflate(R.layout.activity_my_fb);
    }

    @Override
    protected void onContentAdded() {
        setTitle("User Review");
        initView();
    }

    /**
     * getActiveList depends on the views, listeners and adapter wired here.
     */
    public void initView() {
        mContentRv = findViewById(R.id.content_rv);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getActiveList(refreshLayout, true, 1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last loaded one. mCurrentPage itself changes only
                // when that page's rows arrive.
                getActiveList(refreshLayout, false, (mCurrentPage + 1));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(HomepageCommtActivity.this);
        mContentRv.setLayoutManager(manager);
        mAdapter = new CommentSellListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);

    }


    /**
     * isRefresh picks between replacing and appending, and which spinner to finish. pageNumber is
     * sent as text with a fixed pageSize of 10, the token from SharedPreferenceHelper, and the
     * username from the chatId intent extra.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isRefresh, int pageNumber) {
        String url = "https://api.example/api/comment/queFeedbackByComUser";
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username",this.getIntent().getStringExtra("chatId"))
                .addParams("pageNumber",""+pageNumber)
                .addParams("pageSize","10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<CommentBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<CommentBean>> response, int id) {
                        // A null response, a non-zero code, or a missing or empty list all count
                        // as no data. On refresh this shows the no-data image and hides the list,
                        // leaving commentBeanList as it was. On load-more it only stops the
                        // spinner, so the same page can be requested again.
                        if (response == null || response.code != 0 || (response.data == null) || response.data.list == null || response.data.list.size() <= 0) {
                            if (isRefresh) {
                                // Wrapped so that an image-load failure cannot stop the views
                                // being switched and the refresh being finished.
                                try {
                                    Glide.with(getApplicationContext()).load(R.drawable.no_wifi).into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        } else {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean data = response.data;
                            if (data != null) {
                                List<CommentBean> list = data.list;
                                if (list != null) {
                                    int size = list.size();
                                    // For example, a refresh returning 10 rows resets mCurrentPage
                                    // to 1, replaces the list and enables load-more. A refresh
                                    // returning 7 rows finishes the refresh and then, below, marks
                                    // that no more data exists.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        commentBeanList.clear();
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);
                                        refreshlayout.finishRefresh();
                                        if (size >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // For example, after page 1, a load-more returning 4 rows
                                        // moves mCurrentPage to 2 and appends them. The size check
                                        // below then ends paging.
                                        mCurrentPage++;
                                        commentBeanList.addAll(list);
                                        mAdapter.loadData(commentBeanList);

                                        if (size >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // Fewer than 10 rows is taken as the last page, so load-more
                                    // is closed; only a later refresh returning a full page
                                    // re-enables it. A page of exactly 10 keeps it open.
                                    if (size < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The spinner must be finished here, or the layout stays in its refreshing
                        // or loading state. mCurrentPage is left unchanged.
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns, replacing any pages loaded by load-more.
        getActiveList( mRefreshLayout, true, 1);
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
