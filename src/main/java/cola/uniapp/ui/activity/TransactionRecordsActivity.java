/*
 * Shows a paged list of order records that can be narrowed by search text and by a filter code
 * picked from a popup. Every load goes through getActiveList, which posts the current filter and
 * search fields with a page number, a page size of 10 and status "1". A refresh replaces the list
 * and resets mCurrentPage to 1, while load-more appends the page and advances it. Loads are
 * started by pull-to-refresh, load-more, each edit of the search box, a popup choice and onResume.
 * filter and search are read when the request is built, so they must be set before getActiveList
 * is called.
 */
package cola.uniapp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.OrderListBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.TransactionListAdapter;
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

import org.apache.commons.lang3.StringUtils;

public class TransactionRecordsActivity extends BaseActivity {
    RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private TransactionListAdapter mAdapter;
    /**
     * The single list fed to the adapter: cleared and refilled on refresh, appended to on
     * load-more.
     */
    private List<OrderListBean> mFocusBeans = new ArrayList<>();
    /**
     * Last page shown; load-more asks for mCurrentPage + 1 and only advances after a non-empty
     * reply, so a failed or empty load-more asks for the same page next time.
     */
    private int mCurrentPage = 1;
    private AnimationDrawable mAnimPull;
    private ImageView iv_no_wifi;
    private TextView tv_no_Details;
    private EditText et_search;
    private TextView tv_search;
    private PopupWindow pop;
    /**
     * Empty means the first popup entry; otherwise it holds the code set by the popup click
     * listener, sent to the server as-is.
     */
    String filter = "";
    String search = "";

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_transaction_records);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Transaction record");
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        MRefreshHeader mRefreshHeader = new MRefreshHeader(mContext);
        mRefreshLayout.setRefreshHeader(mRefreshHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one loaded; the request is a non-refresh, so
                // results are appended.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(layoutManager);
        mAdapter = new TransactionListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the text, including clearing it, reloads page 1 with the new
                // search value.
                search = et_search.getText().toString();
                getActiveList(mRefreshLayout, true, 1);
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
    }

    /**
     * Builds a new popup on each call, highlights the entry whose code equals the current filter,
     * dims the window to 0.9 alpha while it shows, and on a choice stores the code, reloads page 1
     * and closes.
     */
    private void showPop() {
        View view = View.inflate(TransactionRecordsActivity.this, R.layout.layout_transaction_bottom, null);
        TextView tv_Order = view.findViewById(R.id.tv_Order);
        TextView tv_success = view.findViewById(R.id.tv_success);
        TextView tv_failure = view.findViewById(R.id.tv_failure);
        TextView tv_canceled = view.findViewById(R.id.tv_canceled);
        TextView tv_prizes = view.findViewById(R.id.tv_prizes);
        // Highlight the currently selected filter
        if(StringUtils.equals(filter, ""))
        {
            tv_Order.setBackgroundResource(R.drawable.shape_login);
            tv_Order.setTextColor(Color.WHITE);
        } else if(StringUtils.equals(filter, "2"))
        {
            tv_success.setBackgroundResource(R.drawable.shape_login);
            tv_success.setTextColor(Color.WHITE);
        } else if(StringUtils.equals(filter, "4"))
        {
            tv_failure.setBackgroundResource(R.drawable.shape_login);
            tv_failure.setTextColor(Color.WHITE);
        } else if(StringUtils.equals(filter, "3"))
        {
            tv_canceled.setBackgroundResource(R.drawable.shape_login);
            tv_canceled.setTextColor(Color.WHITE);
        } else if(StringUtils.equals(filter, "5"))
        {
            tv_prizes.setBackgroundResource(R.drawable.shape_login);
            tv_prizes.setTextColor(Color.WHITE);
        }

        // The MATCH_PARENT width given here is replaced by the fixed 600-pixel width set below.
        pop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);
        pop.setWidth(600);
        // Alpha goes back to 1 on every dismissal, whether from a tap outside or from
        // closePopupWindow.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            }
        });
        pop.showAsDropDown(tv_search);
        pop.setClippingEnabled(true);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_Order) {
                    filter = "";
                } else if (id == R.id.tv_success) {
                    filter = "2";
                } else if (id == R.id.tv_failure) {
                    filter = "4";
                } else if (id == R.id.tv_canceled) {
                    filter = "3";
                } else if (id == R.id.tv_prizes) {
                    filter = "5";
                }

                // filter is assigned first because getActiveList reads the field when it builds
                // the request.
                getActiveList(mRefreshLayout, true, 1);
                closePopupWindow();
            }
        };
        tv_Order.setOnClickListener(onClickListener);
        tv_success.setOnClickListener(onClickListener);
        tv_failure.setOnClickListener(onClickListener);
        tv_canceled.setOnClickListener(onClickListener);
        tv_prizes.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing when no popup is open; after dismissing it drops the reference so the next
     * showPop builds a fresh one.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * b is true for a refresh, which replaces the list with pageNumber's results, and false for
     * load-more, which appends them.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean b, int pageNumber) {
        OkHttpUtils.post()
                .url("https://api.example/api/order/orderList")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("status", "1")
                .addParams("filter", filter)
                .addParams("search", search)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<OrderListBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<OrderListBean>> response, int id) {
                        // Success needs code 0 and at least one item; an empty list, a non-zero
                        // code or a null body all take the else branch.
                        if (response != null && response.code == 0 && response.data != null &&
                                response.data.list != null && response.data.list.size() > 0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean<OrderListBean> data = response.data;
                            if (data != null) {
                                List<OrderListBean> orderListBeans = data.list;
                                if (orderListBeans != null) {
                                    int size = orderListBeans.size();
                                    if (b) {
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(orderListBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        refreshlayout.finishRefresh();
                                        // A full page of 10 means more may exist: e.g. a refresh
                                        // returning 10 items turns load-more on, while 7 items
                                        // reach the no-more-data call below.
                                        if (size >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        mCurrentPage++;
                                        mFocusBeans.addAll(orderListBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        if (size >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // Any page shorter than 10 ends paging, e.g. a load-more
                                    // returning 3 items adds them, moves mCurrentPage up by one
                                    // and shows no more data.
                                    if (size < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        } else {
                            // An empty or failed refresh clears the list and shows the placeholder
                            // image; an empty load-more only stops the indicator and keeps
                            // mCurrentPage.
                            if (b) {
                                mFocusBeans.clear();
                                mAdapter.notifyDataSetChanged();
                                // Image loading errors are caught so the placeholder view and
                                // refresh state are still updated.
                                try {
                                    Glide.with(TransactionRecordsActivity.this.getApplicationContext())
                                            .load(R.mipmap.no_wifi).into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On a network error only the matching indicator is stopped; the list,
                        // mCurrentPage and visibility stay as they were.
                        if (b) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 刷新数据
     */
    @Override
    protected void onResume() {
        // Reloads page 1 on every resume, using whatever filter and search are held in the fields.
        super.onResume();
        getActiveList(mRefreshLayout, true, 1);
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
