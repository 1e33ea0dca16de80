/*
 * Shows a paged, pull-to-refresh list of offers, each rendered by OfferListAdapter together with
 * the exchange-rate configuration. The rate list is requested once, when the view is built, while
 * the first page of offers reloads on every onResume. Both responses end in the same adapter call
 * with the current offer rows and the current rates, so the one that arrives last decides what is
 * displayed. Paging matches getActiveList below: mFocusBeans holds all rows loaded so far, and
 * mCurrentPage the last page that returned rows.
 */
package cola.uniapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.OfferBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.OfferListAdapter;
import cola.uniapp.view.MRefreshHeader;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 报价列表
 */
public class OfferListActivity extends BaseActivity {

    /**
     * Shown with the no_wifi image whenever a refresh comes back empty or failed, in place of the
     * list.
     */
    private ImageView iv_no_wifi;
    RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private OfferListAdapter mAdapter;
    /**
     * Last page that returned rows; load-more requests mCurrentPage + 1, and a page with no rows
     * leaves it unchanged.
     */
    private int mCurrentPage = 1;
    /**
     * Hidden right after lookup, and nothing on this screen shows it again.
     */
    private RelativeLayout rl_of;

    /**
     * All offer rows loaded so far; cleared on refresh and appended to on load-more.
     */
    private List<OfferBean> mFocusBeans = new ArrayList<>();

    /**
     * Rate configuration from getCountry. It is replaced wholesale on each successful rate
     * response and passed to the adapter with every offer update.
     */
    private List<RateConfig> mBeans = new ArrayList<>();
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_empiricalvalue_list);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Offer List");
        initView();
    }

    private void initView() {
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        rl_of = findViewById(R.id.rl_of);
        rl_of.setVisibility(View.GONE);
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(linearLayoutManager);

        mAdapter = new OfferListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        // The rate request is not awaited. If the offer list arrives first, the rates are handed
        // to the adapter again when they come.
        getCountry();
    }
    /**
     * 获取汇率配置
     */
    private void getCountry() {
        // Unlike the offer request, the rate request carries no token header.
        OkHttpUtils.post().url("https://api.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        // Only code 0 replaces the rates. On failure, mBeans keeps its earlier
                        // contents (empty on first load), and the adapter is not called from here.
                        if (response != null && response.code == 0) {
                                mBeans.clear();
                                mBeans.addAll(response.data.rateConfig);
                                mAdapter.loadData(mFocusBeans, mBeans);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
        /**
         * 发起网络请求获取报价列表
         */
        private void getActiveList(final RefreshLayout refreshlayout, final boolean isRefresh, final int page) {
            // The page size is fixed at 10 and matched by the size checks in the response handler.
            OkHttpUtils
                    .post()
                    .url("https://api.example/api/withdraw/qryView")
                    .addHeader("token", SharedPreferenceHelper.getToken(this))
                    .addParams("pageNumber", "" + page)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<PageBean<OfferBean>>>() {
                        @Override
                        public void onResponse(BaseListResponse<PageBean<OfferBean>> response, int id) {
                            if (response != null && response.code == 0
                                    && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                                iv_no_wifi.setVisibility(View.GONE);
                                mContentRv.setVisibility(View.VISIBLE);
                                PageBean<OfferBean> pageBean = response.data;
                                if (pageBean != null) {
                                    List<OfferBean> urlBeans = pageBean.list;
                                    if (urlBeans != null) {
                                        int size = urlBeans.size();

                                        // Example: a refresh returning 10 offers sets mCurrentPage
                                        // to 1 and enables load-more. A load-more returning 10
                                        // more makes it 2 and finishes normally; one returning 3
                                        // makes it 3 and ends paging.
                                        if (isRefresh) {
                                            mCurrentPage = 1;
                                            mFocusBeans.clear();
                                            mFocusBeans.addAll(urlBeans);
                                            mAdapter.loadData(mFocusBeans,mBeans);
                                            refreshlayout.finishRefresh();
                                            if (size >= 10) {
                                                refreshlayout.setEnableLoadMore(true);
                                            }
                                        } else {
                                            mCurrentPage++;
                                            mFocusBeans.addAll(urlBeans);
                                            mAdapter.loadData(mFocusBeans,mBeans);
                                            if (size >= 10) {
                                                refreshlayout.finishLoadMore();
                                            }
                                        }

                                        // A page under 10 rows is treated as the last one; no
                                        // end-of-list text is shown on this screen.
                                        if (size < 10) {
                                            refreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                }
                            } else {
                                // A failed or empty refresh swaps the list for the no_wifi image,
                                // whatever the cause. On load-more, a successful empty page ends
                                // paging, while an error code only stops the spinner, so the same
                                // page can be asked for again.
                                if (isRefresh) {
                                    try {
                                        // An IllegalArgumentException from Glide is caught and
                                        // only logged; the image view is still made visible.
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.no_wifi).into(iv_no_wifi);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    iv_no_wifi.setVisibility(View.VISIBLE);
                                    mContentRv.setVisibility(View.GONE);

                                    refreshlayout.finishRefresh();
                                } else if (response != null && response.code == 0) {
                                    refreshlayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshlayout.finishLoadMore();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            // Transport failures only stop the spinner; rows and mCurrentPage are
                            // unchanged.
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
        // Offers reload from page 1 on each resume; the rates are not requested again here.
        getActiveList(mRefreshLayout, true, 1);
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
