/*
 * Shows one paged, pull-to-refresh list of orders for the "status" and "filter" arguments, fetched
 * by POST ten per page with an empty search. Refresh and load-more gestures, item clicks,
 * onActivityCreated, onResume and later visibility changes all call getActiveList. It replaces the
 * list for page one, or appends to it and advances mCurrentPage for later pages. Requests go out
 * only while a non-empty token is stored; otherwise AppManager's exit is called. An empty first
 * page swaps the list for a placeholder image.
 */
package cola.uniapp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.OrderListBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.InProgressOrderListAdapter;
import cola.uniapp.view.MRefreshHeader;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InProgressOrderListFragment extends BaseFragment{
    RecyclerView mContentRv;
    private InProgressOrderListAdapter mAdapter;
    private List<OrderListBean> mFocusBeans = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based number of the last page appended; load-more requests the next one.
     */
    private int mCurrentPage = 1;
    boolean hint = false;
    boolean resume = false;
    String status;
    private ImageView iv_no_wifi;
    private TextView tv_no_Details;
    private AnimationDrawable mAnimPull;
    String filter;
    @Override
    protected void initView(View view, Bundle state) {
        status = getArguments().getString("status");
        // Both arguments come from the Bundle the tab was built with and are posted unchanged as
        // the status and filter parameters.
        filter = getArguments().getString("filter");
        iv_no_wifi = view.findViewById(R.id.iv_no_wifi);
        mContentRv = view.findViewById(R.id.content_rv);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        MRefreshHeader header = new MRefreshHeader(mContext);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getActiveList(refreshlayout,true,1);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: after a full first page mCurrentPage is 1, so page 2 is requested; a reply
            // of 4 orders makes it 2 and marks no more data.
            getActiveList(refreshlayout,false,mCurrentPage+1);
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mContentRv.setLayoutManager(llm);
        mAdapter = new InProgressOrderListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new InProgressOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, View view) {
                getActiveList(mRefreshLayout,true,1);
            }
        });
    }

    private void getActiveList(RefreshLayout refreshlayout, boolean isFirst, int page) {
        String token =  SharedPreferenceHelper.getToken(AppManager.getInstance());
        // A null or empty token skips the request entirely and goes to the exit branch below.
        if(token!=null&&(!token.equals(""))){
            OkHttpUtils

                    .post()
                    .url("https://api.shop.example/api/order/orderList")
                    .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                    .addParams("status",status)
                    .addParams("filter",filter)
                    .addParams("search","")
                    .addParams("pageNumber",page+"")
                    .addParams("pageSize","10")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<PageBean<OrderListBean>>>() {
                        @Override
                        public void onResponse(BaseListResponse<PageBean<OrderListBean>> listBaseResponse,int requestId) {


                            // Only code 0 with at least one order counts as data; an empty list
                            // goes to the placeholder branch or just ends load-more.
                            if(listBaseResponse!=null&&listBaseResponse.code==0&&listBaseResponse.data!=null&&listBaseResponse.data.list!=null&&listBaseResponse.data.list.size()>0){
                                iv_no_wifi.setVisibility(View.GONE);
                                mContentRv.setVisibility(View.VISIBLE);
                                PageBean forumCountBean = listBaseResponse.data;
                                if (forumCountBean != null) {
                                    List<OrderListBean> mList = forumCountBean.list;
                                    if (mList != null) {
                                        int count = mList.size();

                                        // Replacing rather than appending on page one keeps the
                                        // repeated first-page loads from lifecycle callbacks from
                                        // duplicating rows.
                                        if(isFirst) {
                                            mCurrentPage = 1;
                                            mFocusBeans.clear();
                                            mFocusBeans.addAll(mList);
                                            mAdapter.loadData(mFocusBeans);
                                            refreshlayout.finishRefresh();
                                            // Only a full page of 10 switches load-more on; a
                                            // shorter first page is closed with no more data
                                            // below.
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
                                        // Applies to both paths: any page under 10 rows ends
                                        // paging.
                                        if (count < 10) {
                                            refreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                }
                            }else  if(isFirst) {
                                refreshlayout.finishRefresh();
                                try {
                                    Glide.with(AppManager.getInstance()).load(R.mipmap.no_order).into(iv_no_wifi);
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
                            // Network errors only stop whichever spinner this request started; the
                            // list is left as it was.
                            if (isFirst) {
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }

                        }
                    });
        }else {
            // Reached when no usable token is stored; passes an empty string and true to
            // AppManager's exit.
            AppManager.getInstance().exit("",true);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActiveList(mRefreshLayout,true,1);

    }
    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        // Each resume reloads page one.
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
        return R.layout.fragment_in_progress_list;
    }
}
