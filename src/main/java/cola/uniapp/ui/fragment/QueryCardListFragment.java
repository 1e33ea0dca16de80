/*
 * Shows a paged two-column grid of cards for the cardId and currency passed in the arguments, with
 * a horizontal strip of face values above it that filters the list. Items come from one of two
 * endpoints: a token-authenticated POST when a session token is saved, otherwise a GET without a
 * token. Both are paged ten at a time and feed the shared mFocusBeans list. A separate rate
 * request picks the RateConfig whose code matches the saved country, defaulting to "lagos"; the
 * list adapter is only created once that lookup succeeds. Visibility hints and onResume share the
 * resume and isVisible flags, reloading the first page when the fragment is both resumed and
 * visible.
 */
package cola.uniapp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.PageBean;
import cola.uniapp.bean.QueryCard;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.FaceListAdapter;
import cola.uniapp.ui.adapter.QueryCardNewListAdapter;
import cola.uniapp.view.MRefreshHeader;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import okhttp3.Call;

public class QueryCardListFragment extends BaseFragment {

    private RecyclerView mContentRv;
    private ImageView iv_no_wifi;
    private TextView tv_no_Details;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mContentBq;
    private FaceListAdapter faceListAdapter;
    private QueryCardNewListAdapter mAdapter;
    /**
     * Every item loaded so far across pages, and the list handed to the adapter: cleared and
     * refilled on refresh, appended to on load-more.
     */
    private List<QueryCard> mFocusBeans = new ArrayList<>();
    /**
     * Face values from getFace, indexed by the strip's click positions.
     */
    private List<String> stringList = new ArrayList<>();
    private AnimationDrawable mAnimPull;
    /**
     * Last page loaded: reset to 1 on refresh and advanced only after a non-empty load-more, so an
     * empty or failed load-more asks for the same page next time.
     */
    private int mCurrentPage = 1;
    /**
     * Stays 1 until a rate lookup succeeds, then holds the matched config's value.
     */
    public double initRate = 1;
    public String title_c = "";
    /**
     * Set true in onResume; visibility hints only reload data after it.
     */
    public boolean resume = false;
    /**
     * Country-matched rate from the last successful lookup; null until then, and passed as is to
     * every adapter loadData call.
     */
    public RateConfig rateConfig;
    String cardId, currency, title;
    /**
     * Selected face filter; empty means no filter and is still sent as an empty cardType
     * parameter.
     */
    private String cardType = "";
    /**
     * Mirrors the last visibility hint so onResume reloads only a page that is being shown.
     */
    public boolean isVisible = false;


    @Override
    protected int initLayout() {
        return R.layout.fragment_query_card_list;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment has to be created with a Bundle
        // holding these keys.
        cardId = getArguments().getString("cardId");
        currency = getArguments().getString("currency");
        title = getArguments().getString("title");
        mContentRv = root.findViewById(R.id.content_rv);
        iv_no_wifi = root.findViewById(R.id.iv_no_wifi);
        mRefreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 and replaces the list.
                getActiveList(refreshlayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after mCurrentPage; the counter itself advances only when that
                // page returns items.
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mContentRv.setLayoutManager(gridLayoutManager);

        //获取费率
        OkHttpUtils.post()
                .url("https://api.cardshop.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        // A failed or non-zero response leaves initRate at 1 and no adapter
                        // created.
                        if (null != response && response.code == 0) {
                            try {
                                // The saved country code chooses the rate; with none saved,
                                // "lagos" is used.
                                String anInt = Optional.ofNullable(  SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                                RateBean responseData = response.data;
                                // get() throws when no config has that code; the empty catch
                                // swallows it, so no adapter is created from this response.
                                RateConfig rateConfig1 = responseData.rateConfig.stream().filter(rateConfig -> rateConfig.code.equals(anInt)).findFirst().get();
                                rateConfig = rateConfig1;
                                title_c = rateConfig.title;
                                initRate = rateConfig.value;
                                // The adapter is created only here, after a successful rate
                                // lookup. Until then the refresh path skips loadData, so fetched
                                // items are kept in mFocusBeans and shown from here.
                                mAdapter = new QueryCardNewListAdapter(mContext, currency, getArguments().getString("title"), rateConfig);
                                mContentRv.setAdapter(mAdapter);
                                mAdapter.loadData(mFocusBeans, false, rateConfig);
                            } catch (Exception e) {

                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });


        mContentBq = root.findViewById(R.id.content_bq);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The face strip scrolls horizontally.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mContentBq.setLayoutManager(linearLayoutManager);

        faceListAdapter = new FaceListAdapter(mContext);
        mContentBq.setAdapter(faceListAdapter);

        faceListAdapter.setOnItemClickListener(new FaceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping the selected face clears the filter, and tapping another selects it:
                // with cardType "50", tapping "50" sets it to "" and tapping "100" sets it to
                // "100".
                if (cardType.equals(stringList.get(position).toString())) {
                    cardType = "";
                } else {
                    cardType = stringList.get(position).toString();
                }
                // Redraws the strip with the new selection, then reloads page 1 under the new
                // filter.
                faceListAdapter.loadData(stringList, cardType);
                getActiveList(mRefreshLayout, true, 1);
            }
        });
        // Faces and the first page are requested together; the strip is made visible only in
        // getFace's success path.
        getFace();
        getActiveList(mRefreshLayout, true, 1);


    }

    private void getFace() {
        OkHttpUtils.get()
                .url("https://api.cardshop.example/api/cardtype/queryFace")
                .addParams("cardId", cardId)
                .addParams("currency", currency)
                .build()
                .execute(new AjaxCallback<BaseListResponse<List<String>>>() {
                    @Override
                    public void onResponse(BaseListResponse<List<String>> response, int id) {
                        // A failed or empty response leaves the old faces and the strip's
                        // visibility as they were.
                        if (null != response && response.code == 0 && response.data != null && response.data.size() > 0) {
                            List<String> responseData = response.data;
                            // Refilled in place because the click listener reads positions from
                            // this same list.
                            stringList.clear();
                            stringList.addAll(responseData);
                            faceListAdapter.loadData(stringList, cardType);
                            mContentBq.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });

    }

    /**
     * Requests one page of cards and merges it into mFocusBeans: isRefresh replaces the list and
     * resets paging, otherwise the page is appended. Both branches send cardId, currency,
     * cardType, pageNumber and a page size of 10. Both route network errors through
     * onResponse(null), so errors take the empty-result path.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isRefresh, int pageNumber) {

        String token = cola.uniapp.helper.SharedPreferenceHelper.getToken(getContext());

        // A null or empty token selects the GET branch without a token header.
        if (token != null && !token.equals("")) {

            OkHttpUtils.post().url("https://api.cardshop.example/api/cardtype/queByCtId")
                    .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(mContext))
                    .addParams("cardId", cardId)
                    .addParams("currency", currency)
                    .addParams("cardType", cardType)
                    .addParams("pageNumber", "" + pageNumber)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<PageBean<QueryCard>>>() {
                                 @Override
                                 public void onResponse(BaseListResponse<PageBean<QueryCard>> response, int id) {

                                     // Only a non-empty page counts as data; a null body, a
                                     // non-zero code or an empty list all go to the else branch.
                                     if (null != response && response.code == 0 && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                                         iv_no_wifi.setVisibility(View.GONE);
                                         mContentRv.setVisibility(View.VISIBLE);
                                         PageBean<QueryCard> responseData = response.data;
                                         if (null != responseData) {
                                             List<QueryCard> list = responseData.list;

                                             if (null != list) {
                                                 int size = list.size();
                                                 // Refresh: clear the no-more-data state and the page
                                                 // counter, then replace the items.
                                                 if (isRefresh) {
                                                     refreshlayout.setNoMoreData(false);
                                                     mCurrentPage = 1;
                                                     mFocusBeans.clear();
                                                     mFocusBeans.addAll(list);
                                                     try {
                                                         // Skipped until the rate lookup has created the
                                                         // adapter; the items wait in mFocusBeans until then.
                                                         if (mAdapter != null) {
                                                             mAdapter.loadData(mFocusBeans, false, rateConfig);
                                                         }

                                                         //结束刷新头部
                                                         refreshlayout.finishRefresh();
                                                         // A full page of 10 turns load-more on; a shorter
                                                         // page falls through to finishLoadMoreWithNoMoreData
                                                         // below.
                                                         if (size >= 10) {
                                                             refreshlayout.setEnableLoadMore(true);
                                                         }
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }


                                                 } else {
                                                     // Load-more: requesting page 2 with 10 items back
                                                     // moves mCurrentPage from 1 to 2 and mFocusBeans
                                                     // from 10 to 20 items.
                                                     mCurrentPage++;
                                                     mFocusBeans.addAll(list);
                                                     //多了一个数量判断，小于分页数量，禁用加载更多
                                                     try {
                                                         if (mAdapter != null) {
                                                             mAdapter.loadData(mFocusBeans, false, rateConfig);
                                                         }
                                                         if (size >= 10) {
                                                             refreshlayout.finishLoadMore();
                                                         }
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }


                                                 }
                                                 // A page shorter than 10, on refresh or load-more,
                                                 // marks the end of data until the next refresh
                                                 // clears it.
                                                 if (size < 10) {
                                                     refreshlayout.finishLoadMoreWithNoMoreData();
                                                 }
                                             }
                                         }
                                     } else {

                                         // Empty or failed refresh: stop the header and show the
                                         // no-network image in place of the grid; mFocusBeans
                                         // keeps its old items.
                                         if (isRefresh) {
                                             refreshlayout.finishRefresh();
                                             try {
                                                 // Loads through the context returned by
                                                 // AppManager.getInstance(); an
                                                 // IllegalArgumentException is printed and the image
                                                 // view is still made visible.
                                                 Glide.with(AppManager.getInstance()).load(R.mipmap.no_wifi).into(iv_no_wifi);
                                             } catch (IllegalArgumentException e) {
                                                 e.printStackTrace();
                                             }
                                             iv_no_wifi.setVisibility(View.VISIBLE);
                                             mContentRv.setVisibility(View.GONE);
                                         } else {
                                             // Empty or failed load-more only stops the footer;
                                             // mCurrentPage stays where it was.
                                             refreshlayout.finishLoadMore();

                                         }
                                     }
                                 }

                                 @Override
                                 public void onError(Call call, Exception e, int id) {
                                     super.onError(call, e, id);
                                     // Passing null sends network errors through the
                                     // empty-response handling above.
                                     onResponse(null, id);
                                 }
                             }
                    );
        } else {
            // Same query without a token header, used when no session token is saved.
            OkHttpUtils.get().url("https://api.cardshop.example/api/account/queByCtId")
                    .addParams("cardId", cardId)
                    .addParams("currency", currency)
                    .addParams("cardType", cardType)
                    .addParams("pageNumber", "" + pageNumber)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<PageBean<QueryCard>>>() {
                                 @Override
                                 public void onResponse(BaseListResponse<PageBean<QueryCard>> response, int id) {

                                     if (null != response && response.code == 0 && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                                         iv_no_wifi.setVisibility(View.GONE);
                                         mContentRv.setVisibility(View.VISIBLE);
                                         PageBean<QueryCard> responseData = response.data;
                                         if (null != responseData) {
                                             List<QueryCard> list = responseData.list;

                                             if (null != list) {
                                                 int size = list.size();
                                                 if (isRefresh) {
                                                     refreshlayout.setNoMoreData(false);
                                                     mCurrentPage = 1;
                                                     mFocusBeans.clear();
                                                     mFocusBeans.addAll(list);
                                                     //结束刷新头部
                                                     try {
                                                         if (mAdapter != null) {
                                                             mAdapter.loadData(mFocusBeans, false, rateConfig);
                                                         }
                                                         refreshlayout.finishRefresh();
                                                         if (size >= 10) {
                                                             refreshlayout.setEnableLoadMore(true);
                                                         }
                                                     } catch (Exception e) {

                                                     }

                                                 } else {
                                                     mCurrentPage++;
                                                     mFocusBeans.addAll(list);
                                                     //多了一个数量判断，小于分页数量，禁用加载更多
                                                     try {
                                                         mAdapter.loadData(mFocusBeans, false, rateConfig);
                                                         if (size >= 10) {
                                                             refreshlayout.finishLoadMore();
                                                         }
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }


                                                 }
                                                 // In this branch a full page, refresh or not, also
                                                 // ends the footer here; a short page marks the end
                                                 // of data.
                                                 if (size < 10) {
                                                     refreshlayout.finishLoadMoreWithNoMoreData();
                                                 } else {
                                                     refreshlayout.finishLoadMore();
                                                 }
                                             }
                                         }
                                     } else {

                                         if (isRefresh) {
                                             refreshlayout.finishRefresh();
                                             try {
                                                 Glide.with(AppManager.getInstance()).load(R.mipmap.no_wifi).into(iv_no_wifi);
                                             } catch (IllegalArgumentException e) {
                                                 e.printStackTrace();
                                             }
                                             iv_no_wifi.setVisibility(View.VISIBLE);
                                             mContentRv.setVisibility(View.GONE);
                                         } else {
                                             refreshlayout.finishLoadMore();

                                         }
                                     }
                                 }

                                 @Override
                                 public void onError(Call call, Exception e, int id) {
                                     super.onError(call, e, id);
                                     // Network errors reuse the empty-response handling by passing
                                     // null.
                                     onResponse(null, id);
                                 }
                             }

                    );


        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        // Reloads page 1 only if the last visibility hint was visible, so pages hidden in the
        // pager do not fetch on resume.
        if (isVisible) {
            getActiveList(mRefreshLayout, true, 1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAnimPull != null && mAnimPull.isRunning()) {
            mAnimPull.stop();
        }
    }

    /**
     * Records visibility for onResume. After the first resume, every visible hint reloads page 1
     * and fetches the rate again; before it, only the flag is stored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        Log.e("QueryCardListFragment", "QueryCardListFragmentcurrency");
        if (isVisibleToUser) {
            if (resume) {
                Log.e("QueryCardListFragment", currency);
                getActiveList(mRefreshLayout, true, 1);

                OkHttpUtils.post()
                        .url("https://api.cardshop.example/api/withdraw/rate")
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                            @Override
                            public void onResponse(BaseDataResponse<RateBean> response, int id) {
                                if (null != response && response.code == 0) {
                                    try {
                                        String anInt = Optional.ofNullable(  SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                                        RateBean responseData = response.data;
                                        // Same country match as in initView; a missing code throws
                                        // before any field changes, and the empty catch swallows
                                        // it.
                                        RateConfig rateConfig1 = responseData.rateConfig.stream().filter(rateConfig -> rateConfig.code.equals(anInt)).findFirst().get();
                                        rateConfig = rateConfig1;
                                        title_c = rateConfig.title;
                                        initRate = rateConfig.value;
                                        // Redraws the current items with the new rate using the
                                        // adapter from initView; if that adapter does not exist
                                        // yet, the call throws into the empty catch.
                                        mAdapter.loadData(mFocusBeans, false, rateConfig);
                                    } catch (Exception e) {

                                    }

                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                            }
                        });
            }
        }
    }
}
