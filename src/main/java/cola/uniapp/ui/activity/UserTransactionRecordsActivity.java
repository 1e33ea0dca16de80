/*
 * Shows the user's wallet transaction records as a paged list. The list can be filtered by a
 * trade-type code picked from a popup and by free text typed into a search box. Pull-to-refresh,
 * load-more, each search edit, each popup choice and onResume all call getActiveList, which posts
 * the current tradeType and search with a page number and a page size of 10. tradeType and search
 * are shared state read when a request is sent, and a response is dropped if either has changed
 * since then. A refresh replaces mFocusBeans and resets mCurrentPage, while load-more appends to
 * the list and advances the counter; an empty or failed first page hides the list and shows the
 * iv_no_wifi image instead.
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
import cola.uniapp.bean.PageBean;
import cola.uniapp.bean.WalletRecordBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.UserTransactionListAdapter;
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

public class UserTransactionRecordsActivity extends BaseActivity {

    private ImageView iv_no_wifi;
    private AnimationDrawable mAnimPull;
    RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private UserTransactionListAdapter mAdapter;
    /**
     * Records gathered across all loaded pages; after each change the same list is passed to the
     * adapter through loadData.
     */
    private List<WalletRecordBean> mFocusBeans =new ArrayList<>();
    /**
     * Last page added to the list. Load-more requests mCurrentPage+1, and only a non-empty
     * successful load-more increments it, so after a failed or empty load-more the same page is
     * asked for again.
     */
    private int mCurrentPage = 1;
    private TextView tv_no_Details;
    private EditText et_search;
    private TextView tv_search;
    /**
     * Popup shown by showPop; closePopupWindow sets it back to null after dismissing it.
     */
    private PopupWindow pop;
    /**
     * Trade-type filter code sent with every request; the empty string matches the first option
     * (tv_expenditure), and the other codes are mapped to options in showPop.
     */
    String tradeType="";
    /**
     * Free-text filter copied from et_search on each edit and sent with every request.
     */
    String search="";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_user_transaction_records);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {
        setTitle("");
        et_search = (EditText) findViewById(R.id.et_search);
        tv_search = (TextView) findViewById(R.id.tv_search);
        iv_no_wifi = (ImageView) this.findViewById(R.id.iv_no_wifi);
        mContentRv = (RecyclerView) findViewById(R.id.content_rv);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Load-more is not switched on here; getActiveList enables it once a refresh returns a
        // full page of 10.
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1, and a successful one resets mCurrentPage to 1.
                getActiveList(refreshlayout,true,1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one added; mCurrentPage itself is only advanced
                // once that page arrives with records.
                getActiveList(refreshlayout,false,mCurrentPage+1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(layoutManager);
        mAdapter = new UserTransactionListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit stores the text and reloads from page 1 at once, with no delay, so
                // typing "abc" sends three requests. A reply for "a" or "ab" that arrives after
                // search has become "abc" fails the stale check in getActiveList and is dropped.
                search = et_search.getText().toString();
                getActiveList(mRefreshLayout,true,1);

            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
    }
    /**
     * Builds the filter panel and highlights the option that matches the current tradeType. It
     * then shows the panel under tv_search and dims the activity window to 0.9 alpha until the
     * panel is dismissed. A click on any option sets tradeType, reloads page 1 and closes the
     * panel.
     */
    private void showPop() {
        View view = View.inflate(this, R.layout.layout_user_transaction_bottom, null);
        TextView tv_expenditure = view.findViewById(R.id.tv_expenditure);
        TextView tv_Transaction = view.findViewById(R.id.tv_Transaction);
        TextView tv_Friends = view.findViewById(R.id.tv_Friends);
        TextView tv_User = view.findViewById(R.id.tv_User);
        TextView tv_Orders = view.findViewById(R.id.tv_Orders);
        TextView tv_Bonus = view.findViewById(R.id.tv_Bonus);
        TextView tv_Income = view.findViewById(R.id.tv_Income);
        TextView tv_Prizes = view.findViewById(R.id.tv_Prizes);
        TextView tv_Draw = view.findViewById(R.id.tv_Draw);
        TextView tv_surprise = view.findViewById(R.id.tv_surprise);
        TextView tv_Reward   = view.findViewById(R.id.tv_Reward);
        TextView tv_Encourage = view.findViewById(R.id.tv_Encourage);
        // These codes must match the ones set in the click handler below (for example "3" is
        // tv_Friends and "2" is tv_User); a tradeType that matches none leaves every option
        // unhighlighted.
        if(StringUtils.equals(tradeType,"")){
            tv_expenditure.setBackgroundResource(R.drawable.shape_login);
            tv_expenditure.setTextColor(Color.WHITE);

        }else if(StringUtils.equals(tradeType,"1")){
            tv_Transaction.setBackgroundResource(R.drawable.shape_login);
            tv_Transaction.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"3")){
            tv_Friends.setBackgroundResource(R.drawable.shape_login);
            tv_Friends.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"2")){
            tv_User.setBackgroundResource(R.drawable.shape_login);
            tv_User.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"5")){
            tv_Orders.setBackgroundResource(R.drawable.shape_login);
            tv_Orders.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"7")){
            tv_Bonus.setBackgroundResource(R.drawable.shape_login);
            tv_Bonus.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"8")){
            tv_Income.setBackgroundResource(R.drawable.shape_login);
            tv_Income.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"9")){
            tv_Prizes.setBackgroundResource(R.drawable.shape_login);
            tv_Prizes.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"10")){
            tv_Draw.setBackgroundResource(R.drawable.shape_login);
            tv_Draw.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"11")){
            tv_surprise.setBackgroundResource(R.drawable.shape_login);
            tv_surprise.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"12")){
            tv_Reward.setBackgroundResource(R.drawable.shape_login);
            tv_Reward.setTextColor(Color.WHITE);
        }else if(StringUtils.equals(tradeType,"17")){
            tv_Encourage.setBackgroundResource(R.drawable.shape_login);
            tv_Encourage.setTextColor(Color.WHITE);
        }


        pop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside-touchable and focusable, lets a tap outside
        // the popup close it, which in turn triggers the dismiss listener.
        pop.setBackgroundDrawable(new ColorDrawable(0x0000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the whole activity window while the popup is open; the dismiss listener below sets
        // alpha back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=0.9f;
        getWindow().setAttributes(lp);

        // A fixed width of 600 pixels replaces the MATCH_PARENT width passed to the constructor;
        // it is set before showAsDropDown so the popup opens at that width.
        pop.setWidth(600);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                //当pop关闭的时候，背景透明度还原
                lp.alpha=1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.showAsDropDown(tv_search);
        pop.setClippingEnabled(true);
      // One listener shared by all twelve options; it tells them apart by view id.
      View.OnClickListener  onClick =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_expenditure) {
                    tradeType="";
                } else if (id == R.id.tv_Transaction) {
                    tradeType="1";
                } else if (id == R.id.tv_Friends) {
                    tradeType="3";
                } else if (id == R.id.tv_User) {
                    tradeType="2";
                } else if (id == R.id.tv_Orders) {
                    tradeType="5";
                } else if (id == R.id.tv_Bonus) {
                    tradeType="7";
                } else if (id == R.id.tv_Income) {
                    tradeType="8";
                } else if (id == R.id.tv_Prizes) {
                    tradeType="9";
                } else if (id == R.id.tv_Draw) {
                    tradeType="10";
                } else if (id == R.id.tv_surprise) {
                    tradeType="11";
                } else if (id == R.id.tv_Reward) {
                    tradeType="12";
                } else if (id == R.id.tv_Encourage) {
                    tradeType="17";
                }
                // getActiveList reads tradeType when it is called, so the new code has to be
                // assigned before this call.
                getActiveList(mRefreshLayout,true,1);
                closePopupWindow();
            }
        };
        tv_expenditure.setOnClickListener(onClick);
        tv_Transaction.setOnClickListener(onClick);
        tv_Friends.setOnClickListener(onClick);
        tv_User.setOnClickListener(onClick);
        tv_Orders.setOnClickListener(onClick);
        tv_Bonus.setOnClickListener(onClick);
        tv_Income.setOnClickListener(onClick);
        tv_Prizes.setOnClickListener(onClick);
        tv_Draw.setOnClickListener(onClick);
        tv_surprise.setOnClickListener(onClick);
        tv_Reward.setOnClickListener(onClick);
        tv_Encourage.setOnClickListener(onClick);

    }
    /**
     * Dismisses only when a popup exists and is showing, then clears pop, so repeated calls do
     * nothing until showPop creates a new popup.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * isRefresh decides whether results replace or extend mFocusBeans and whether finishRefresh or
     * finishLoadMore is called on refreshLayout. The page size is fixed at 10, and the size>=10
     * and size<10 checks below rely on it to guess whether more pages exist.
     */
    private void getActiveList(RefreshLayout refreshLayout,boolean isRefresh,int page){
        // Copies of the filters sent with this request, so onResponse can tell whether the user
        // has changed them in the meantime.
        final String reqTradeType = tradeType;
        final String reqSearch = search;
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/walletRecord/queryByUserId")
                .addHeader("token", SharedPreferenceHelper.getToken(UserTransactionRecordsActivity.this))
                .addParams("tradeType", tradeType)
                .addParams("search", search)
                .addParams("pageNumber", "" + page)
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<WalletRecordBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<WalletRecordBean>> response, int id) {
                        // Responses for filters that are no longer current are dropped.
                        if (!StringUtils.equals(reqTradeType, tradeType) || !StringUtils.equals(reqSearch, search)) {
                            // A stale load-more still has its footer indicator finished before the
                            // reply is dropped.
                            if (!isRefresh) {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // A non-zero code, missing data or an empty list are all treated as "no
                        // records". On a refresh this clears the list and shows the image; on a
                        // load-more it only finishes the indicator and leaves mCurrentPage
                        // unchanged.
                        if (response == null || response.code != 0||response.data==null||response.data.list==null||response.data.list.size()<=0) {
                            if (isRefresh) {
                                mFocusBeans.clear();
                                mAdapter.notifyDataSetChanged();

                                // Any exception from Glide is printed, and the image view is still
                                // made visible below.
                                try {
                                    Glide.with(getApplicationContext())
                                            .load(R.mipmap.no_wifi)
                                            .into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);


                                refreshLayout.finishRefresh();
                            }else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // Records arrived, so the list replaces any earlier empty-state image.
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean<WalletRecordBean> pageBean = response.data;
                            if(pageBean!=null&&pageBean!=null) {
                                List<WalletRecordBean> focusBeans = pageBean.list;
                                if (focusBeans != null) {
                                    int size =focusBeans.size();
                                    // A refresh discards earlier pages, so mCurrentPage goes back
                                    // to 1 and the list holds only this page.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(focusBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        refreshLayout.finishRefresh();
                                        // A full page of 10 suggests more may follow, so load-more
                                        // is enabled; a shorter page falls through to the
                                        // no-more-data call below.
                                        if(size>=10) {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    }else {
                                        // Example: after page 1 returned 10 records, load-more
                                        // asks for page 2; if it also returns 10, mCurrentPage
                                        // becomes 2 and the list holds 20.
                                        mCurrentPage++;
                                        mFocusBeans.addAll(focusBeans);
                                        mAdapter.loadData(mFocusBeans);
                                        if(size>=10) {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // Example: a page of 4 records means the end was reached, so
                                    // the footer shows no more data whether this was a refresh or
                                    // a load-more.
                                    if(size<10) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A network error only stops the active indicator; the list, mCurrentPage
                        // and the visibility of the views stay as they were.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current filters every time the activity comes to the foreground,
        // including the first time it is shown.
        getActiveList(mRefreshLayout,true,1);
    }
}
