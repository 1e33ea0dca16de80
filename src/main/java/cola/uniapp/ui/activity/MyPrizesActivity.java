/*
 * Shows the signed-in user's prize log as a paged, pull-to-refresh list, with the user's delivery
 * address above it. Each onResume reloads the first page and the address, so coming back from
 * AddAddressActivity shows fresh data. Refresh and load-more both go through getActiveList. It
 * keeps mFocusBeans as the running list of loaded rows and mCurrentPage as the last page that
 * returned rows, and hands the whole list to the adapter after each page. getMyAddress fills the
 * address block from the address list, preferring a bound address.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.AddressBean;
import cola.uniapp.bean.MyPrizesBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.MyPrizesListAdapter;
import cola.uniapp.view.MRefreshHeader;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class MyPrizesActivity extends BaseActivity {

    /**
     * Shown together with ll_pr when a page returns prize rows, and hidden with it when a refresh
     * returns none.
     */
    RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private MyPrizesListAdapter mAdapter;
    /**
     * On this screen it shows the no_gifts image when a refresh comes back empty or failed.
     */
    private ImageView iv_no_wifi;
    /**
     * Made visible once a page returns fewer than 10 rows, which is taken as the end of the log,
     * and hidden again by any full page.
     */
    private TextView tv_no_data;
    private TextView tv_no_Details;
    private LinearLayout ll_pr;
    private AnimationDrawable mAnimPull;
    /**
     * Last page number that returned rows. Load-more asks for mCurrentPage + 1, and the counter
     * only advances when that page actually has rows.
     */
    private int mCurrentPage = 1;
    private ImageView iv_add_address;

    private TextView tv_Consignee;
    private TextView tv_number;
    private TextView tv_Country;
    private TextView tv_address;
    /**
     * Address shown in the header; reset and chosen again on every successful address response.
     */
    private AddressBean bean = null;

    /**
     * All prize rows loaded so far, in page order; cleared on refresh and appended to on
     * load-more.
     */
    private List<MyPrizesBean> mFocusBeans = new ArrayList<>();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_my_prizes_list);
    }

    @Override
    protected void onContentAdded() {
        setTitle("My Prizes");
        initView();
    }

    /**
     * 初始化view信息以及数据对象
     */
    private void initView() {
        ll_pr = findViewById(R.id.ll_pr);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        tv_no_data = findViewById(R.id.tv_no_data);
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1. When rows arrive, the response
                // handler also resets mCurrentPage and the accumulated rows.
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: after pages 1 and 2 have loaded, mCurrentPage is 2 and this requests
                // page 3. If page 3 comes back empty, mCurrentPage stays 2, so the next pull asks
                // for page 3 again.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(linearLayoutManager);

        mAdapter = new MyPrizesListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        tv_Consignee = findViewById(R.id.tv_Consignee);
        tv_number = findViewById(R.id.tv_number);
        tv_Country = findViewById(R.id.tv_Country);
        tv_address = findViewById(R.id.tv_address);
        iv_add_address = findViewById(R.id.iv_add_address);
        iv_add_address.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View v) {
                // The address shown here is reloaded by onResume when the user returns from this
                // screen.
                Intent intent = new Intent(MyPrizesActivity.this, AddAddressActivity.class);
                 startActivity(intent);
            }
        });

    }

    /**
     * 发起网络请求获取礼品列表
     */
    private void getActiveList(final RefreshLayout refreshlayout, final boolean isRefresh, final int page) {
        // The page size sent here is 10, and the size checks below use the same 10: a page with
        // fewer rows is treated as the last one.
        OkHttpUtils
                .post()
                .url("https://api.example/api/userAction/prizeLog")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("pageNumber", "" + page)
                .addParams("pageSize", "10")
                .addParams("flag", "1")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<MyPrizesBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<MyPrizesBean>> response, int id) {
                        // Only a successful response with at least one row reaches this branch, so
                        // the inner null checks on pageBean and its list always pass here.
                        if (response != null && response.code == 0
                                && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                            ll_pr.setVisibility(View.VISIBLE);
                            mContentRv.setVisibility(View.VISIBLE);
                            iv_no_wifi.setVisibility(View.GONE);
                            PageBean<MyPrizesBean> pageBean = response.data;
                            if (pageBean != null) {
                                List<MyPrizesBean> urlBeans = pageBean.list;
                                if (urlBeans != null) {
                                    int size = urlBeans.size();

                                    // Refresh replaces the accumulated rows; load-more appends.
                                    // Example: a refresh with 10 rows resets mCurrentPage to 1 and
                                    // enables load-more. A following load-more with 4 rows makes
                                    // it 2, shows 14 rows and ends paging.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(urlBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        refreshlayout.finishRefresh();
                                        // Load-more is switched on only here and never switched
                                        // off in this screen; a short page marks no more data
                                        // instead.
                                        if (size >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        mCurrentPage++;
                                        mFocusBeans.addAll(urlBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        // A short load-more page is not finished here;
                                        // finishLoadMoreWithNoMoreData below ends it instead.
                                        if (size >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }

                                    // Fewer than 10 rows blocks further load-more and shows the
                                    // end-of-list text. A full page hides that text, so a later
                                    // refresh returning 10 rows clears it.
                                    if (size < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                        tv_no_data.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_no_data.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // An empty or failed refresh hides the list and shows the no-gifts
                            // image, but the earlier rows stay in mFocusBeans. An empty or failed
                            // load-more only stops the spinner.
                            if (isRefresh) {
                                refreshlayout.finishRefresh();
                                ll_pr.setVisibility(View.GONE);
                                mContentRv.setVisibility(View.GONE);
                                try {
                                // Glide is given the application context; an
                                // IllegalArgumentException from loading is caught and only logged,
                                // and the image view is made visible either way.
                                Glide.with(MyPrizesActivity.this.getApplicationContext()).load(R.mipmap.no_gifts).into(iv_no_wifi);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A network failure only stops the refresh or load-more spinner; rows and
                        // mCurrentPage are left as they were.
                        if (isRefresh) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }

                });
    }

    /**
     * 获取收货地址
     */
    public void getMyAddress() {
        // No paging or parameters: the whole address list is fetched, and one entry is chosen for
        // display.
        OkHttpUtils
                .post()
                .url("https://api.example/api/userAction/addrList")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<AddressBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<AddressBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            final List<AddressBean> datas = response.data;
                            if(datas.size()>0){
                                bean = null;
                                // Picks the first address whose bind is "Y", falling back to the
                                // first entry. Example: [A bind N, B bind Y, C bind Y] shows B; [A
                                // bind N, B bind N] shows A.
                                for (int i = 0; i < datas.size(); i++) {

                                    if(datas.get(i).bind.equals("Y")){
                                        bean = datas.get(i);
                                        break;
                                    }
                                }
                                bean = Objects.isNull(bean)?datas.get(0):bean;
                                tv_Consignee.setText("Consignee: " + bean.name);
                                tv_number.setText("Mobile number: " + bean.phone);
                                tv_Country.setText("Country: " + bean.country);
                                tv_address.setText("Detailed address: " + bean.address);
                                tv_Consignee.setVisibility(View.VISIBLE);
                                tv_number.setVisibility(View.VISIBLE);
                                tv_Country.setVisibility(View.VISIBLE);
                                tv_address.setVisibility(View.VISIBLE);
                            }else {
                                tv_Consignee.setVisibility(View.GONE);
                                tv_number.setVisibility(View.GONE);
                                tv_Country.setVisibility(View.GONE);
                                tv_address.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so both the prize list and the address reload after
        // AddAddressActivity closes.
        getActiveList(mRefreshLayout, true, 1);
        getMyAddress();
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
