/*
 * Shows a paged, pull-to-refresh list of coupons for the "status" argument, fetched by GET ten per
 * page. Refresh and load-more gestures, onActivityCreated, onResume and later visibility changes
 * all call getActiveList. It replaces the list for page one, or appends to it and advances
 * mCurrentPage for later pages. Rows are kept in mFocusBeans and handed to the adapter whole each
 * time. An empty or failed first page swaps the list for a placeholder image, and tapping any
 * coupon opens MainAppActivity.
 */
package cola.uniapp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.CouponsListBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.CouponsListAdapter;
import cola.uniapp.view.MRefreshHeader;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponsListFragment extends BaseFragment{
    RecyclerView mContentRv;
    private CouponsListAdapter mAdapter;
    private List<CouponsListBean> mFocusBeans = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Number of the last page loaded; load-more asks for mCurrentPage + 1, and only a non-empty
     * reply advances it.
     */
    private int mCurrentPage = 1;
    boolean hint = false;
    boolean resume = false;
    String status;
    private ImageView iv_no_wifi;
    private TextView tv_no_Details;
    private AnimationDrawable mAnimPull;
    @Override
    protected void initView(View view, Bundle state) {
        // Arguments must carry "status"; it is sent unchanged as the receiveState query parameter.
        status = getArguments().getString("status");
        iv_no_wifi = view.findViewById(R.id.iv_no_wifi);
        mContentRv = view.findViewById(R.id.content_rv);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        MRefreshHeader header = new MRefreshHeader(mContext);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getActiveList(refreshlayout,true,1);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: after page 1 returns 10 items, mCurrentPage is 1, so this requests page 2;
            // if page 2 returns 7 items, mCurrentPage becomes 2 and paging is closed as having no
            // more data.
            getActiveList(refreshlayout,false,mCurrentPage+1);
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mContentRv.setLayoutManager(llm);
        mAdapter = new CouponsListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CouponsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, View view) {
                final Intent intent = new Intent(mContext, MainAppActivity.class);
                startActivity(intent);
                mContext.finish();


            }
        });
    }

    /**
     * isFirst chooses replace versus append; page is the 1-based number sent as pageNumber. The
     * callback writes to views set in initView, so initView must have run first.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isFirst, int page) {
        OkHttpUtils
                .get()
                .url("https://api.shop.example/api/order/couponList")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .addParams("receiveState", status)
                .addParams("pageNumber",page+"")
                .addParams("pageSize","10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<CouponsListBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<CouponsListBean>> listBaseResponse,int requestId) {
                        // Only a non-null reply with code 0 and at least one item counts as data;
                        // anything else, including the null passed from onError, falls to the
                        // branches below.
                        if(listBaseResponse!=null&&listBaseResponse.code==0&&listBaseResponse.data!=null&&listBaseResponse.data.list!=null&&listBaseResponse.data.list.size()>0){
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean forumCountBean = listBaseResponse.data;
                            if (forumCountBean != null) {
                                List<CouponsListBean> mList = forumCountBean.list;
                                if (mList != null) {
                                    int count = mList.size();

                                    // A first page resets paging to 1 and replaces the buffer, so
                                    // repeated first-page loads from lifecycle callbacks never
                                    // duplicate rows.
                                    if(isFirst) {
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(mList);
                                        mAdapter.loadData(mFocusBeans);
                                        refreshlayout.finishRefresh();
                                        // Load-more is switched on only when the page was full: 10
                                        // items enable it, 6 do not.
                                        if (count >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    }
                                    else {
                                        mCurrentPage++;
                                        mFocusBeans.addAll(mList);
                                        mAdapter.loadData(mFocusBeans);
                                        if (count >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // Fewer than 10 rows ends paging, whether this reply came from
                                    // a refresh or a load-more.
                                    if (count < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        }else  if(isFirst) {
                            refreshlayout.finishRefresh();
                            // Image loading errors are caught and printed, so the placeholder view
                            // is still made visible.
                            try {
                                Glide.with(AppManager.getInstance()).load(R.mipmap.no_coupons).into(iv_no_wifi);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            iv_no_wifi.setVisibility(View.VISIBLE);
                            mContentRv.setVisibility(View.GONE);
                        } else{
                            refreshlayout.finishLoadMore();
                        }


                    }

                    @Override
                    public void onError(Call request, Exception e,int requestId) {
                        super.onError(request, e, requestId);
                        // Errors reuse the response path with a null body, so the same branches
                        // stop the spinners.
                        onResponse(null, requestId);
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads page one; this uses mRefreshLayout, so initView must already have set it.
        getActiveList(mRefreshLayout,true,1);

    }
    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        // Every resume reloads page one, which also resets paging.
        getActiveList(mRefreshLayout,true,1);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hint = isVisibleToUser;
        // resume is set only in onResume, so visibility changes before the first resume send no
        // request.
        if(resume){
            getActiveList(mRefreshLayout,true,1);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_coupons_list;
    }

}
