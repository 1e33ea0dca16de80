/*
 * Shows a buyer's profile page: a header filled from a profile request keyed by the chatId extra,
 * and a two-column grid of that buyer's cards fetched ten per page. initView binds the views and
 * fires the rate and profile requests. The card list is filled by getActiveList, first called by
 * the timer started in onResume and later by pull-to-refresh and load-more. mFocusBeans is the
 * card list shared by the paging code and the rate callback, and that callback creates the adapter
 * whenever it arrives. The Chatting button asks the server for a partner ID, sends that user a
 * custom message, and then opens a one-to-one chat.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.base.BaseListResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.CompanyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.Personal;
import com.tencent.qcloud.tuikit.tuichat.bean.RateBean;
import com.tencent.qcloud.tuikit.tuichat.bean.RateConfig;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles clicks on the back frame and the Chatting label through onClick; the other views get
 * inline listeners.
 */
public class PersonalHomepageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_name;
    private TextView tv_name;
    private TextView tv_name_intro;
    private ImageView iv_name_bg;
    private ImageView iv_name_intro;
    private TextView tv_Chatting;
    private TextView tv_Transaction;
    private TextView tv_Amount;
    private TextView tv_no_Details;
    private FrameLayout fl_left;
    private FrameLayout fl_r;
    private ImageView iv_no_wifi;
    private AnimationDrawable mAnimPull;
    RecyclerView mContentRv;
    private PersonalListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * True only when the last profile response found the intro wider than its TextView; the intro
     * click opens the popup only then.
     */
    public boolean tro = false;
    private List<Personal> mFocusBeans = new ArrayList<>();
    /**
     * Last page appended to mFocusBeans. A refresh resets it to 1 and each load-more that returns
     * cards raises it by one, so the next load-more asks for mCurrentPage + 1.
     */
    private int mCurrentPage = 1;
    /**
     * Schedules the periodic card refresh; it is replaced in onResume and cancelled in onDestroy.
     */
    Timer timer;
    /**
     * Value of the rate config matched to the stored country; it stays 1 until the rate response
     * sets it.
     */
    public double initRate = 1;
    /**
     * Created on the main thread along with the activity, so handleMessage runs there; this lets
     * the Timer thread trigger a page-1 refresh, and the message contents are ignored.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getActiveList(mRefreshLayout, true, 1);
        }
    };

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_personal_homepage);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including those in callbacks and getActiveList,
        // read the new chatId and companyUserId instead of the first launch's.
        setIntent(intent);
        // initView looks up the views again, replaces every listener and re-sends the rate and
        // profile requests for the new extras.
        initView();
    }

    /**
     * Must run after the layout is inflated. It binds views, installs listeners and starts two
     * independent requests whose callbacks may finish in either order.
     */
    public void initView() {
        fl_left = findViewById(R.id.fl_left);
        fl_r = findViewById(R.id.fl_r);

        iv_name = findViewById(R.id.iv_name);
        tv_name = findViewById(R.id.tv_name);
        tv_Chatting = findViewById(R.id.tv_Chatting);
        tv_Transaction = findViewById(R.id.tv_Transaction);
        tv_Amount = findViewById(R.id.tv_Amount);
        iv_name_bg = findViewById(R.id.iv_name_bg);
        tv_name_intro = findViewById(R.id.tv_name_intro);
        iv_name_intro = findViewById(R.id.iv_name_intro);
        fl_left.setOnClickListener(this);
        tv_Chatting.setOnClickListener(this);
        tv_name_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without overflow the whole intro is already visible, so no popup is shown.
                if (tro == false) {
                    return;
                }
                showPop();
                // Swaps the arrow to the up icon while the popup is open; the popup's dismiss
                // listener sets it back to the down icon.
                Drawable drawable = ContextCompat.getDrawable(PersonalHomepageActivity.this, R.drawable.ic_frame_up);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                return;
            }
        });
        fl_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, HomepageCommtActivity.class);
                // The chatId extra is needed here and by both requests below; calling toString on
                // a missing extra throws.
                i.putExtra("chatId", getIntent().getStringExtra("chatId").toString());
                mContext.startActivity(i);
            }
        });
        iv_no_wifi = findViewById(R.id.iv_no_wifi);
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActiveList(refreshLayout, true, 1);
            }
        });
        // Load-more asks for the page after the last one appended; mCurrentPage only advances when
        // that page comes back with cards.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getActiveList(refreshLayout, false, mCurrentPage + 1);
            }
        });
        // Two vertical staggered columns let cards of different heights pack without row gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mContentRv.setLayoutManager(layoutManager);
        // The list adapter is created only when this response arrives, because it needs the
        // matched RateConfig. Cards that arrived before it are shown from here.
        OkHttpUtils
                .post()
                .url("https://api.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        if (response != null) {
                            try {
                                // The stored country code picks the rate entry; with none stored,
                                // "lagos" is used.
                                String country = Optional.ofNullable(SharedPreferenceHelper.getCountry(mContext)).orElse("lagos");
                                if (null != response.data.rateConfig) {
                                    // findFirst().get() throws when no entry's code equals the
                                    // country. The empty catch then leaves mAdapter null, and
                                    // getActiveList skips loadData while it is null.
                                    RateConfig rate = response.data.rateConfig.stream().filter(item -> item.code.equals(country)).findFirst().get();
                                    initRate = rate.value;
                                    // The adapter gets the matched rate plus the companyUserId and
                                    // title extras from the launching intent.
                                    mAdapter = new PersonalListAdapter(mContext, rate, getIntent().getStringExtra("companyUserId"), getIntent().getStringExtra("title"));

                                    mContentRv.setAdapter(mAdapter);
                                    // Passes the shared list, so cards fetched before this
                                    // response appear now and later pages reach the same adapter.
                                    mAdapter.loadData(mFocusBeans);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });


        // Fills the header from the profile keyed by chatId; only a response with code 0 changes
        // the views.
        OkHttpUtils.post()
                .url("https://api.example/api/company/user/queryBuyerHomePage")
                .addHeader("token", SharedPreferenceHelper.getToken(PersonalHomepageActivity.this))
                .addParams("username", getIntent().getStringExtra("chatId").toString())
                .build().execute(new AjaxCallback<BaseDataResponse<CompanyBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<CompanyBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                CompanyBean data = response.data;
                                tv_name.setText(data.nickname);
                                // Kept for onClick, which passes it as the chat title; it is null
                                // until this response arrives.
                                nickname = data.nickname;
                                // Glide loads are skipped once the activity is finishing; the name
                                // has already been set above.
                                if (PersonalHomepageActivity.this.isFinishing()) return;
                                try {
                                    // The same head image is loaded twice: rounded with radius 38
                                    // for the avatar and square (radius 0) for the header
                                    // background.
                                    Glide.with(PersonalHomepageActivity.this
                                                    .getApplicationContext()).load(data.headImg)
                                            .transform(new CenterCrop(), new GlideRoundTransform(38)).into(iv_name);
                                    Glide.with(PersonalHomepageActivity.this
                                                    .getApplicationContext()).load(data.headImg)
                                            .transform(new CenterCrop(), new GlideRoundTransform(0)).into(iv_name_bg);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                intro = data.intro;
                                if (StringUtils.isBlank(intro)) {
                                    tv_name_intro.setVisibility(View.GONE);
                                } else {
                                    // Measured before setText, against the view's current width. A
                                    // view not yet laid out has width 0, so any non-empty intro
                                    // then counts as overflowing.
                                    Boolean isOverFlww = isTextOverflowing(tv_name_intro, intro);
                                    tv_name_intro.setText(data.intro);
                                    if (isOverFlww) {
                                        Drawable drawable = ContextCompat.getDrawable(PersonalHomepageActivity.this, R.drawable.ic_frame_d);
                                        tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                        tro = true;
                                    } else {
                                        tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        tro = false;
                                    }
                                    tv_name_intro.setVisibility(View.VISIBLE);
                                }
                                tv_Transaction.setText(data.orderNum);

                                // The concatenation turns the amount into a string for setText.
                                tv_Amount.setText(data.totalAmount + "");
                            }
                        }
                    }
                });
    }

    /**
     * Compares the text's one-line pixel width with the view's width, ignoring padding and
     * wrapping. Example: text measuring 420 px in a 300 px view returns true, and 280 px returns
     * false.
     */
    public boolean isTextOverflowing(TextView textView, String text) {
        Paint paint = textView.getPaint();
        float textWidth = paint.measureText(text);
        float viewWidth = textView.getWidth();
        if (textWidth > viewWidth) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The open intro popup, or null after closePopupWindow dismisses it.
     */
    private PopupWindow pop;
    /**
     * Intro text from the profile response, shown in full by the popup.
     */
    private String intro;
    String cardId;
    String currency;
    private String nickname;

    /**
     * Builds a new popup on each call and dims the activity window to half opacity while it shows.
     * Full opacity and the down arrow come back when it is dismissed by any route.
     */
    private void showPop() {
        View view = View.inflate(mContext, R.layout.layout_home_bottom, null);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        tv_intro.setText(intro);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, here fully transparent, together with outside-touchable and
        // focusable, lets a tap outside or the back key dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0x0000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager m = getWindowManager();
        int screenWidth = m.getDefaultDisplay().getWidth();
        int screenHeight = m.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha 0.5 makes the whole activity half transparent behind the popup; the dismiss
        // listener resets it to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // The width is the screen width minus 160 px, e.g. 1080 - 160 = 920 px on a
        // 1080-pixel-wide screen.
        pop.setWidth(screenWidth - 160);

        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = ContextCompat.getDrawable(PersonalHomepageActivity.this, R.drawable.ic_frame_d);
                tv_name_intro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                WindowManager.LayoutParams lp = getWindow().getAttributes();

                lp.alpha = 1f;

                getWindow().setAttributes(lp);
            }
        });

        // Anchored below the avatar, shifted 20 px right and 10 px down.
        pop.showAsDropDown(iv_name, 20, 10);
        pop.setClippingEnabled(true);

        // Tapping the intro text itself closes the popup.
        tv_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
                closePopupWindow();
            }
        });
    }

    /**
     * Dismisses only a popup that is showing and clears the reference; the dismiss listener still
     * runs and restores the window.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Requests one page of ten cards for the chatId user. isRefresh true replaces the list
     * starting from page 1, and false appends the given page. Both paths end the refresh layout's
     * spinner.
     */
    private void getActiveList(RefreshLayout refreshlayout, final boolean isRefresh, int pageNumber) {
        OkHttpUtils.post()
                .url("https://api.example/api/company/user/queryBuyerCard")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .addParams("username", getIntent().getStringExtra("chatId").toString())
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<Personal>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<Personal>> response, int id) {
                        // Any null, a non-zero code or an empty list falls to the else branch,
                        // which treats it as no data.
                        if (response != null && response.code == 0 && null != response.data && response.data.list != null && response.data.list.size() > 0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean<Personal> pageBean = response.data;
                            if (pageBean != null) {
                                List<Personal> list = pageBean.list;
                                if (list != null) {
                                    int size = list.size();
                                    //如果是刷新，清空之前的数据
                                    if (isRefresh) {
                                        // Refresh resets paging: page 1 is now the only page held
                                        // in mFocusBeans.
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(list);
                                        try {
                                            if (mAdapter != null) {
                                                mAdapter.loadData(mFocusBeans);
                                            }
                                            refreshlayout.finishRefresh();
                                            // true加载更多 false不加载更多
                                            if (size >= 10) {
                                                refreshlayout.setEnableLoadMore(true);
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // Advances only after a page with cards arrives. An empty
                                        // page goes to the else branch and leaves mCurrentPage
                                        // unchanged, so the next load-more asks for the same page
                                        // again.
                                        mCurrentPage++;
                                        mFocusBeans.addAll(list);
                                        if (mAdapter != null) {
                                            mAdapter.loadData(mFocusBeans);
                                        }
                                        if (size >= 10) {
                                            // 结束加载更多
                                            refreshlayout.finishLoadMore();
                                        }
                                    }
                                    // A page shorter than pageSize is taken as the last one.
                                    // Example: after page 1 returns 10 cards, load-more requests
                                    // page 2; if that returns 4, mCurrentPage becomes 2 and no
                                    // more loading is offered.
                                    if (size < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        } else {
                            // An empty or failed refresh replaces the list with the no-network
                            // image; an empty load-more only stops the spinner and keeps the cards
                            // on screen.
                            if (isRefresh) {
                                try {
                                    Glide.with(PersonalHomepageActivity.this
                                            .getApplicationContext()).load(R.drawable.no_wifi).into(iv_no_wifi);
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
                        // Handled as a failed reply: a refresh error shows the no-network image,
                        // and a load-more error keeps the list. Either way the spinner is ended.
                        super.onError(call, e, id);
                        onResponse(null, id);
                    }
                });
    }

    /**
     * The back frame closes the screen, and the Chatting label starts a chat with the partner ID
     * returned by the server.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fl_left) {
            finish();
        } else if (viewId == R.id.tv_Chatting) {
            // The loading dialog stays up until the message send fails, the request fails, or the
            // chat is opened.
            mContext.showLoadingDialog();
            OkHttpUtils.get()
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .url("https://api.example/api/order/sellBind")
                    .addParams("companyUserId", getIntent().getStringExtra("companyUserId"))
                    .build()
                    .execute(new AjaxCallback<BaseData2Response>() {
                        @Override
                        public void onResponse(BaseData2Response response, int id) {
                            // The custom message body is the JSON {"businessID":"to_qrySales"}
                            // sent as bytes; response.data is used as the receiving user ID and
                            // later as the chat ID.
                            Map map = new HashMap();
                            map.put("businessID", "to_qrySales");
                            String json = JSON.toJSONString(map);
                            V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onError(int i, String s) {
                                    mContext.dismissLoadingDialog();
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // A background thread waits 500 ms after the send succeeds,
                                    // then closes the dialog and opens the chat.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            super.run();
                                            try {
                                                Thread.sleep(500);
                                            } catch (InterruptedException e) {
                                                throw new RuntimeException(e);
                                            }
                                            mContext.dismissLoadingDialog();
                                            Bundle bundle = new Bundle();
                                            // chatType 1 and the chatId and chatName keys are read
                                            // by the chat activity that TUICore starts by its
                                            // registered name.
                                            bundle.putInt("chatType", 1);
                                            bundle.putString("chatId", response.data);
                                            bundle.putString("chatName", nickname);
                                            TUICore.startActivity("TUIC2CChatActivity", bundle);
                                        }
                                    }.start();
                                }
                            });
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            dismissLoadingDialog();
                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // a previous refresh timer would otherwise keep running alongside the new one
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First tick comes 500 ms after resume, then every 60 s. Each tick posts to myHandler,
        // which reloads page 1 on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // myHandler never reads obj; any message triggers the refresh.
                message.obj = 1;
                myHandler.sendMessage(message);
            }
        }, 500, 60000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks, so the timer schedules no refresh after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Tells BaseActivity that the immersion bar is enabled for this screen.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
