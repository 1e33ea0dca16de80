/*
 * Runs the lottery screen: on setup it loads the prize catalog into indexBeans, the scrolling
 * winner messages for switcherView_article and the count of draws left, and onResume loads page 1
 * of the prize log. Tapping iv_go posts a draw request, stores the returned id, type, name and
 * coupon in fields, then decodes an SVGA asset and plays it in mGifSv. When that animation
 * finishes, the SVGA callback re-fetches the count and the log and opens a result dialog chosen by
 * type. The isHidePassword flag ties these steps together, so only one draw runs between the tap
 * and the end of its animation.
 */
package cola.uniapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataIntResponse;
import cola.uniapp.base.BaseDataLuckyResponse;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.IndexBean;
import cola.uniapp.bean.LuckyCouponBean;
import cola.uniapp.bean.LuckyListBean;
import cola.uniapp.bean.PageBean;
import cola.uniapp.dialog.LuckyAgDialog;
import cola.uniapp.dialog.LuckyCouponDialog;
import cola.uniapp.dialog.LuckyDialog;
import cola.uniapp.dialog.LuckyMysteryDialog;
import cola.uniapp.dialog.LuckyXXDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.LuckyDrawListAdapter;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.LuckySwitcherView;
import cola.uniapp.view.MRefreshHeader;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LuckyDrawActivity extends BaseActivity {
    /**
     * Plays the draw animation; its onFinished callback, not the network response, is where the
     * draw result is shown.
     */
    SVGAImageView mGifSv;

    private ImageView iv_go;
    private ImageView iv_no_wifi;
    /**
     * Coupon from the latest draw response, read only when the finished animation has type "5".
     */
    public LuckyCouponBean luckyCouponBean;
    public int article = 0;
    private TextView tv_num;
    private FrameLayout left_sign;
    private ImageView right_im;
    public LuckySwitcherView switcherView_article;
    RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;
    private LuckyDrawListAdapter mAdapter;
    /**
     * Last page merged into the log list; load-more asks for the next one, and the counter moves
     * only after a non-empty page arrives, so a failed or empty load retries the same page.
     */
    private int mCurrentPage = 1;
    /**
     * Every row loaded so far; the whole list is handed to the adapter after each page.
     */
    private List<LuckyListBean> mFocusBeans = new ArrayList<>();
    private List<LuckyListBean> articleList;
    /**
     * Prize catalog from getIndex, replaced as a whole on success and searched by id when a draw
     * with an unlisted type finishes.
     */
    private List<IndexBean> indexBeans = new ArrayList<>();
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_lucky_draw);
    }

    /**
     * id, type and name hold the fields of the latest draw and are read by the animation callback;
     * before any draw type is "0".
     */
    public String id = "0";
    public String type = "0";
    public String name = "0";
    /**
     * Draws left as last reported by getNum; used here only to decide whether to show the
     * no-chances toast.
     */
    public int num = 0;
    public String data;
    // Blocks a new draw while one is requested or its animation is playing
    private boolean isHidePassword = false;
    @Override
    protected void onContentAdded() {
        needHeader(false);
        mGifSv = findViewById(R.id.gif_sv);
        switcherView_article = findViewById(R.id.switcherView_article);
        tv_num = findViewById(R.id.tv_num);
        left_sign = findViewById(R.id.left_sign);
        right_im = findViewById(R.id.right_im);
        iv_go = findViewById(R.id.iv_go);
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        right_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent.putExtra("code", "1111");
                startActivity(intent);
                AnalysysAgent.track(mContext, "LotteryRules");
            }
        });
        left_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mContentRv = (RecyclerView) findViewById(R.id.content_rv);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        // The page to load is passed as mCurrentPage + 1 without changing the field; getActiveList
        // advances the field only when the page actually has rows.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, false, mCurrentPage + 1);

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(manager);
        mAdapter = new LuckyDrawListAdapter(mContext);
        mContentRv.setAdapter(mAdapter);
        // Only onFinished does work; the other SVGA callbacks are empty.
        mGifSv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onFinished() {

                // The count and the log are re-fetched before the isFinishing check, so both
                // requests go out even when no dialog will be shown.
                getNum();
                getActiveList(mRefreshLayout, true, 1);

                // Avoids opening a dialog on a closing activity; returning here also skips the
                // flag reset at the end of this method.
                if (isFinishing()) return;
                // The type from the draw chooses the dialog: "0" LuckyXXDialog, "4" LuckyAgDialog,
                // "5" LuckyCouponDialog with the stored coupon, "6" LuckyMysteryDialog, and any
                // other value falls to the catalog lookup below.
                if (type.equals("0")) {
                    LuckyXXDialog.DialogCallback callback = new LuckyXXDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel(int i) {
                        }
                    };
                    new LuckyXXDialog(LuckyDrawActivity.this, "", callback).show();
                } else if (type.equals("4")) {
                    LuckyAgDialog.DialogCallback callback = new LuckyAgDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel(int i) {
                        }
                    };
                    new LuckyAgDialog(LuckyDrawActivity.this, "", callback).show();
                } else if (type.equals("5")) {

                    LuckyCouponDialog.DialogCallback callback = new LuckyCouponDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel(int i) {
                        }
                    };
                    new LuckyCouponDialog(LuckyDrawActivity.this, luckyCouponBean, callback).show();

                } else if (type.equals("6")) {
                    LuckyMysteryDialog.DialogCallback callback = new LuckyMysteryDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel(int i) {
                        }
                    };
                    new LuckyMysteryDialog(LuckyDrawActivity.this, callback).show();
                } else {
                    // Example: data "12,2,Gift" sets type "2", so this loop opens a LuckyDialog
                    // for the catalog entry whose id is "12". The loop does not stop at the first
                    // match, so duplicate ids open one dialog each, and no match opens none.
                    for (int i = 0; i < indexBeans.size(); i++) {
                        if (id.equals(indexBeans.get(i).id)) {
                            LuckyDialog.DialogCallback callback = new LuckyDialog.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel(int i) {
                                }
                            };
                            new LuckyDialog(LuckyDrawActivity.this, indexBeans.get(i), name, callback).show();
                        }
                    }

                }
                // Clearing the flag only here keeps the go button blocked for the whole animation.
                isHidePassword = false;
            }
        });
        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysysAgent.track(mContext, "lotteryPage");
                // The toast does not end the handler; when the flag is clear, the draw request
                // below is still sent.
                if (num == 0) {
                    ToastUtil.showToast(LuckyDrawActivity.this, "No lottery chances yet. Complete your first trade today to enter!");
                }
                // This check comes after the toast, so a tap during a running draw can still show
                // the toast.
                if (isHidePassword) {
                    return;
                }
                showLoadingDialog();
                // Set before the request. It is cleared on a decode error, a null or non-zero
                // response, a network error, or at the end of the animation.
                isHidePassword = true;
                OkHttpUtils
                        .post()
                        .url("https://api.app.example/api/prize/lottery")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseDataLuckyResponse>() {
                            @Override
                            public void onResponse(BaseDataLuckyResponse response, int i) {
                                dismissLoadingDialog();
                                if (response != null && response.code == 0) {

                                    // Keeps the raw comma-separated result before it is split into
                                    // id, type and name.
                                    data = response.data;

                                    luckyCouponBean = response.coupon;
                                    SVGAParser parser = new SVGAParser(mContext);
                                    // data is "id,type,name"
                                    String[] splited = response.data.split(",");
                                    id = splited[0];
                                    type = splited[1];
                                    name = splited[2];
                                    // The asset name comes from response.type, not from the type
                                    // split out of data; for example, a response.type of 3 loads
                                    // "3.svga" from assets.
                                    parser.decodeFromAssets(response.type + ".svga", new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity videoItem) {
                                            SVGADrawable drawable = new SVGADrawable(videoItem);
                                            mGifSv.setImageDrawable(drawable);
                                            mGifSv.startAnimation();
                                        }

                                        @Override
                                        public void onError() {

                                            // No animation starts after a failed decode, so
                                            // onFinished never runs; without this reset the go
                                            // button would stay blocked.
                                            isHidePassword = false;
                                        }
                                    }, new SVGAParser.PlayCallback() {
                                        @Override
                                        public void onPlay(List<? extends File> list) {

                                        }
                                    });
                                } else {

                                    // A null or non-zero response plays nothing and frees the
                                    // button at once.
                                    isHidePassword = false;
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                // The application instance from AppManager serves as the toast
                                // context here.
                                ToastUtil.showToast(AppManager.getInstance(), "Network error, please check your network!");
                                dismissLoadingDialog();
                                isHidePassword = false;
                            }
                        });

            }
        });
        articleList = new ArrayList<>();
        getIndex();
        getExp();
        getNum();
    }

    /**
     * Fetches the count of draws left, stores it in num and shows it in tv_num; zero or a negative
     * count is shown as "0". On failure both are left unchanged.
     */
    private void getNum() {
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/prize/prizeNum")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataIntResponse>() {
                    @Override
                    public void onResponse(BaseDataIntResponse response, int id) {
                        // Closes the shared loading dialog; getIndex does the same, so whichever
                        // response arrives first closes it.
                        dismissLoadingDialog();
                        if (response != null && response.code == 0) {
                            num = response.data;
                            if (response.data > 0) {
                                tv_num.setText(response.data + "");
                            } else {
                                tv_num.setText("0");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                    }
                });

    }

    /**
     * Fills the scrolling winner messages. A null or empty list leaves the previous articleList
     * and the switcher as they were.
     */
    private void getExp() {
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/userAction/prizeSuona")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<LuckyListBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<LuckyListBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            if (response.data != null && response.data.size() > 0) {
                                articleList.clear();
                                articleList.addAll(response.data);
                                switcherView_article.setArticleList(articleList);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }

    /**
     * Loads the prize catalog. On failure indexBeans keeps its old value, which starts as an empty
     * list, so the default dialog branch then finds no match.
     */
    private void getIndex() {
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/prize/index")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseListResponse<List<IndexBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<List<IndexBean>> response, int id) {
                        dismissLoadingDialog();
                        if (response != null && response.code == 0) {
                            // The list is taken from the response as is, replacing the earlier
                            // list instead of being copied into it.
                            indexBeans = response.data;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Opens the asset named svgaName, decodes it with animName and true passed to the parser, and
     * plays the result on svgaImageView if that view is not null. An IOException from opening the
     * asset is printed, and a parse error is ignored.
     */
    public static void startLocalAnim(final Context context, final SVGAImageView svgaImageView, final String animName, String svgaName) {
        try {
            InputStream inputStream;
            inputStream = context.getAssets().open(svgaName);
            SVGAParser svgaParser = new SVGAParser(context);
            svgaParser.decodeFromInputStream(inputStream, animName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaImageView != null) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            }, true, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            }, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one page of 10 prize log rows. The parameter mCurrentPage hides the field of the same
     * name, so the field is updated through LuckyDrawActivity.this.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isRefresh, int mCurrentPage) {

        OkHttpUtils
                .post()
                .url("https://api.app.example/api/userAction/prizeLog")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .addParams("pageNumber", mCurrentPage + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<LuckyListBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<LuckyListBean>> response, int id) {

                        // Only a successful page with at least one row counts as data. An empty or
                        // failed refresh shows the no_gifts placeholder, and an empty load-more
                        // only ends the spinner.
                        if (response != null && response.code == 0 && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean pageBean = response.data;
                            if (pageBean != null) {
                                List<LuckyListBean> list = pageBean.list;
                                if (list != null) {
                                    int length = list.size();
                                    // A refresh replaces all rows with page 1 and resets the
                                    // counter.
                                    if (isRefresh) {
                                        LuckyDrawActivity.this.mCurrentPage = 1;


                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(list);
                                        mAdapter.loadData(mFocusBeans);
                                        refreshlayout.finishRefresh();
                                        // Load-more is turned on only when the first page is full,
                                        // because a shorter page means there is nothing after it.
                                        if (length >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        LuckyDrawActivity.this.mCurrentPage++;
                                        mFocusBeans.addAll(list);
                                        mAdapter.loadData(mFocusBeans);

                                        // A full page ends the load-more spinner normally so the
                                        // user can pull again.
                                        if (length >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // A short page ends paging. For example, with 23 rows the
                                    // pages hold 10, 10 and 3, and the third page's length of 3
                                    // marks no more data; a refresh that returns 7 rows is marked
                                    // the same way.
                                    if (length < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }

                        } else if (isRefresh) {
                            refreshlayout.finishRefresh();
                            try {
                                // Glide.with throws IllegalArgumentException for a destroyed
                                // activity, and catching it here keeps a late response from
                                // crashing the screen.
                                Glide.with(getApplicationContext()).load(R.mipmap.no_gifts).into(iv_no_wifi);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            iv_no_wifi.setVisibility(View.VISIBLE);
                            mContentRv.setVisibility(View.GONE);
                        } else {

                            refreshlayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On a network error only the spinner for the running mode is closed; rows
                        // and the page counter are left unchanged.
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
        // Runs after onContentAdded on first start and again on every return to the screen, so the
        // log restarts from page 1 each time.
        getActiveList(mRefreshLayout, true, 1);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
