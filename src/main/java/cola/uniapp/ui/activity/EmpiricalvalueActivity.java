/*
 * Shows a paged list of experience-value records with pull-to-refresh and load-more. Each refresh
 * or load-more calls getActiveList with a page number, and the response either replaces or extends
 * mFocusBeans, which is then reloaded into the adapter. A page size of 10 decides whether more
 * pages are expected. onResume refreshes from page 1 each time the screen becomes visible, which
 * is also how the first page is loaded. A network error is passed into the same response handler
 * as a null response, so it falls into the empty-list branch.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.EmpiricaBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.EmpiricalvalueListAdapter;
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

public class EmpiricalvalueActivity extends BaseActivity {

    private FrameLayout left_fl1;
    private ImageView iv_no_wifi;
    private ImageView iv_right;
    
    private SmartRefreshLayout mRefreshLayout;
    private AnimationDrawable mAnimPull;
    private EmpiricalvalueListAdapter mAdapter;
    /**
     * Number of the last page that returned rows; load-more asks for mCurrentPage+1, and only a
     * non-empty reply moves it forward.
     */
    private int mCurrentPage = 1;
    private List<EmpiricaBean> mFocusBeans = new ArrayList<>();
    RecyclerView mContentRv;
    private RelativeLayout rl_of;
    private TextView tv_no_Details;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_empiricalvalue_list);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);

        initView();
    }

    private void initView() {
        iv_no_wifi = (ImageView) findViewById(R.id.iv_no_wifi);
        rl_of = (RelativeLayout) findViewById(R.id.rl_of);
        left_fl1 = (FrameLayout) findViewById(R.id.left_fl1);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        mContentRv = (RecyclerView) findViewById(R.id.content_rv);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));

        rl_of.setVisibility(View.VISIBLE);
        left_fl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "growth" code makes ConstantsWebActivity show the matching constant entry
                // from the backend.
                Intent  intent = new Intent(getApplicationContext(),ConstantsWebActivity.class);
                intent.putExtra("code","growth");
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1; mCurrentPage is reset only when that page
                // actually returns rows.
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, once pages 1 and 2 have loaded mCurrentPage is 2, so this asks for
                // page 3.
                getActiveList(refreshlayout, false, mCurrentPage+1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(linearLayoutManager);
        mAdapter = new EmpiricalvalueListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
    }
    
    private void getActiveList(RefreshLayout refreshLayout, boolean isRefreshing, int page) {

        OkHttpUtils.post()
                .url("https://api.backend.example/api/exp/list")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("pageNumber", page+"")
                .addParams("pageSize","10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<EmpiricaBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<EmpiricaBean>> response, int id) {

                        // Success needs code 0 and a non-empty list; anything else, including an
                        // empty last page, goes to the else branch.
                        if (response != null && response.code == 0&&response.data != null && response.data.list != null && response.data.list.size()>0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);

                            List<EmpiricaBean> list = new ArrayList<>();
                            if (response.data != null && response.data.list != null) {
                                list = response.data.list;
                            }
                            int size = list.size();
                            if (isRefreshing) {
                                mCurrentPage = 1;
                                mFocusBeans.clear();
                                mFocusBeans.addAll(list);
                                mAdapter.loadData(mFocusBeans);
                                refreshLayout.finishRefresh();
                                // Load-more is switched on only after a full first page; a short
                                // first page gets the no-more-data call below instead.
                                if (size >= 10) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            } else {
                                // Moves forward only after rows arrive, so a failed or empty
                                // load-more asks for the same page next time.
                                mCurrentPage++;
                                mFocusBeans.addAll(list);
                                mAdapter.loadData(mFocusBeans);

                                //不是最后一页
                                if (size >= 10) {
                                    refreshLayout.finishLoadMore();
                                }
                            }

                            //是最后一页
                            if (size < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            //无列表数据情况.
                            if (isRefreshing) {
                                try{
                                    Glide.with(getApplicationContext())
                                            .load(R.mipmap.no_wifi)
                                            .into(iv_no_wifi);
                                }catch (IllegalArgumentException e){
                                    // A failed image load is only logged; the image view is still
                                    // made visible below.
                                    e.printStackTrace();
                                }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id){
                        super.onError(call, e, id);
                        // Reuses the empty-result path, so the refresh or load-more indicator is
                        // always closed after an error.
                        onResponse(null, id);
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show as well as on every return to the screen, so the list is reloaded
        // from page 1 each time.
        getActiveList(mRefreshLayout,true,1);
    }


}
