/*
 * Lists the coupons that can be used for the policyId and faceValue passed in the intent, and lets
 * the user pick one row or tick a checkbox for the special -2 choice. conp holds the current
 * choice: -2 for the ticked box, or a row index. It starts from the static SellCardActivity.cons
 * and is written back there when tv_chushou is tapped, just before the activity finishes. Page one
 * is fetched in onResume, on pull-to-refresh and when the box is ticked. Each fetch replaces the
 * list and marks conp's row again if that index still exists.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.tencent.qcloud.tuikit.tuichat.bean.CanUseListBean;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的卡券
 */
public class CouponsSeachListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This same list object is handed to the adapter, so cb flags set on its items are what the
     * rows draw.
     */
    private List<CanUseListBean> mFocusBeans = new ArrayList<>();
    RecyclerView mContentRv;
    private CanUseListAdapter mAdapter;

    private ImageView iv_no_wifi;
    private SmartRefreshLayout mRefreshLayout;

    private int mCurrentPage = 1;
    private AnimationDrawable mAnimPull;

    private TextView tv_album;

    private View v_vv;

    private CardView gv_no;

    private CheckBox cb_cb;
    private TextView tv_chushou;

    String status;
    /**
     * -2 means the checkbox choice; zero or more is an index into mFocusBeans; a negative tap
     * position is stored here unchanged.
     */
    private int conp = 0;
    private TextView tv_no_Details;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_coupons_list);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Coupons");
        // Starting from the static value lets a reopened screen show the choice made on its last
        // visit.
        conp = SellCardActivity.cons;

        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        tv_album = findViewById(R.id.tv_album);

        v_vv = findViewById(R.id.v_vv);
        gv_no = findViewById(R.id.gv_no);

        cb_cb = findViewById(R.id.cb_cb);
        tv_chushou = findViewById(R.id.tv_chushou);

        cb_cb.setOnClickListener(this);
        tv_chushou.setOnClickListener(this);

        // A stored -2 means the checkbox choice was made last time, so the box starts ticked.
        if (conp == -2) {
            cb_cb.setChecked(true);
        } else {
            cb_cb.setChecked(false);
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, true, 1);
            }
        });
        // The load-more callback does nothing here, and every successful refresh turns load-more
        // off anyway.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mContentRv.setLayoutManager(layoutManager);
        mAdapter = new CanUseListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);

        // Only the tapped row ends with cb true. For example, tapping row 2 of 4 gives flags
        // false, false, true, false, sets conp to 2 and unticks the box. A negative position
        // clears every flag and stores that position in conp.
        mAdapter.setOnItemClickListener(new CanUseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                for (int index = 0; index < mFocusBeans.size(); index++) {
                    if (position >= 0) {
                        if (position == index) {
                            mFocusBeans.get(index).cb = true;
                            conp = position;
                            cb_cb.setChecked(false);
                        } else {
                            mFocusBeans.get(index).cb = false;
                        }
                    } else {
                        mFocusBeans.get(index).cb = false;
                        conp = position;
                    }

                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Shows the loading dialog and posts the stored token with both intent extras. The result then
     * either replaces the list (refresh) or is appended to it, and the views switch between the
     * list and the status image.
     */
    private void getActiveList(final RefreshLayout refreshlayout, final boolean isRefresh, final int page) {
        showLoadingDialog();
        OkHttpUtils.post().url("https://api.example/api/coupon/canUseList")
                .addHeader("token", SharedPreferenceHelper.getToken(this.getApplicationContext()))
                .addParams("policyId", getIntent().getStringExtra("policyId"))
                .addParams("faceValue", getIntent().getStringExtra("faceValue"))
                .build().execute(new AjaxCallback<BaseListResponse<List<CanUseListBean>>>() {
            @Override
            public void onResponse(BaseListResponse<List<CanUseListBean>> response, int id) {
                // A null response, a non-zero code or missing data counts as failure. On a refresh
                // this hides the list and shows the no_wifi image; on a load-more it only ends the
                // load-more indicator.
                if (response == null || response.code != 0 || response.data == null) {
                    if (isRefresh) {
                        dismissLoadingDialog();
                        refreshlayout.finishRefresh();

                        try {
                            Glide.with(getApplicationContext()).load(R.drawable.no_wifi).into(iv_no_wifi);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_no_wifi.setVisibility(View.VISIBLE);
                        tv_album.setVisibility(View.GONE);
                        v_vv.setVisibility(View.GONE);
                        gv_no.setVisibility(View.GONE);
                        mContentRv.setVisibility(View.GONE);

                    } else {
                        refreshlayout.finishLoadMore();
                    }
                    return;
                }
                dismissLoadingDialog();
                List<CanUseListBean> beans = response.data;
                if (beans == null) {
                    return;
                }
                int size = beans.size();
                // A refresh resets the page counter and replaces the whole list, so conp is
                // checked against the new size.
                if (isRefresh) {
                    mCurrentPage = 1;
                    mFocusBeans.clear();
                    mFocusBeans.addAll(beans);

                    if (size > 0) {
                        Log.e("CanUseListBean", beans.toString());
                        iv_no_wifi.setVisibility(View.GONE);
                        tv_album.setVisibility(View.VISIBLE);
                        v_vv.setVisibility(View.VISIBLE);
                        gv_no.setVisibility(View.VISIBLE);
                        mContentRv.setVisibility(View.VISIBLE);
                         // Re-marks the earlier choice after a reload when conp is still within
                         // the new list.
                         if (conp>=0 && conp<size){
                           mFocusBeans.get(conp).cb = true;
                         }
                    } else {
                        // An empty result reuses the same ImageView to show the no_coupons image
                        // in place of the list.
                        try {
                            Glide.with(getApplicationContext()).load(R.drawable.no_coupons).into(iv_no_wifi);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_no_wifi.setVisibility(View.VISIBLE);
                        tv_album.setVisibility(View.GONE);
                        v_vv.setVisibility(View.GONE);
                        gv_no.setVisibility(View.GONE);
                        mContentRv.setVisibility(View.GONE);

                    }

                    mAdapter.loadData(mFocusBeans);
                    refreshlayout.finishRefresh();
                    // Load-more is switched off after every refresh, so later pages are never
                    // requested from the list.
                    refreshlayout.setEnableLoadMore(false);
                } else {
                    mCurrentPage++;
                    mFocusBeans.addAll(beans);
                    mAdapter.loadData(mFocusBeans);
                    // Only a batch of 10 or more ends load-more normally; either way the next line
                    // marks no more data.
                    if (size >= 10) {
                        refreshlayout.finishLoadMore();
                    }
                }
                // Reached after any successful response, so the footer always ends up in the
                // no-more-data state.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Ends only the indicator that started the request: the refresh header or the
                // load-more footer.
                if (isRefresh) {
                    refreshlayout.finishRefresh();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });


    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including the first time, so the list is
        // always fetched again.
        getActiveList(mRefreshLayout, true, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cb_cb) {
            // Only ticking reloads; conp becomes -2, which fails the index check after loading, so
            // no row is marked again. Unticking changes nothing here.
            if (cb_cb.isChecked()) {
                conp = -2;
                getActiveList(mRefreshLayout, true, 1);
            }
        } else if (id == R.id.tv_chushou) {
            // Writes the choice back: box ticked gives -2. Box unticked while conp is still -2
            // gives -1. Otherwise the chosen row index is written, e.g. after tapping row 3 cons
            // becomes 3.
            if (cb_cb.isChecked()) {
                SellCardActivity.cons = -2;
            } else {
                if (conp == -2) {
                    SellCardActivity.cons = -1;
                } else {
                    SellCardActivity.cons = conp;
                }

            }
            finish();
        }

    }
}
