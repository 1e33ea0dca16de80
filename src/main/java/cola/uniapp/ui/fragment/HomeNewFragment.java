/*
 * Builds the home tab screen: a snapping banner carousel that scrolls on its own, a paged row of
 * function entries, a strip of card-type tabs that each show a TextFragment, and buttons that open
 * customer-service or sales chats through the IM SDK. Several HTTP callbacks fill shared fields
 * such as bannerBeans, indexFunBeans, username and show, and later click handlers read those
 * fields. onResume and setUserVisibleHint choose which loads to run from the stored token, the
 * preference flag and MainAppActivity.country. Both methods start the one Timer that posts
 * messages to MyHandler. initView must run first, because it creates myHandler, the adapters and
 * every view the callbacks touch.
 */
package cola.uniapp.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.ListUtil;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseBannerResponse;
import cola.uniapp.base.BaseData2Response;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseFunResponse;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.BannerBean;
import cola.uniapp.bean.CardBean;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.bean.IndexFunBean;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.snap_helper.LeftSnapHelper;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelFunViewHolder;
import cola.uniapp.tab.LabelViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.ExchangeRateActivity;
import cola.uniapp.ui.activity.PreferenceActivity;
import cola.uniapp.ui.activity.SonicTestActivity;
import cola.uniapp.ui.adapter.IndexFunListineAdapter;
import cola.uniapp.ui.adapter.RecyclerViewAdapter;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.MRefreshHeader;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class HomeNewFragment extends BaseFragment {
    /**
     * Message code that MyHandler handles. The timer sends the literal 1, which equals this
     * constant, so timer ticks and drag realignment land in the same switch case.
     */
    private static final int CHANGE_ITEM = 1;
    private static final String TAG = "HomeNewFragment";
    /**
     * Flips between 0 and 1 each time a logged-in user taps the filter icon.
     */
    int defaultSelected = 0;

    /**
     * Tab index that initLabels selects after it rebuilds the card tabs. It is copied from the
     * running counter id when a card matches the stored id, and it is reset to 0 at the end of
     * every rebuild.
     */
    int pop = 0;

    private RelativeLayout rl_Supere,ll_kefu;
    private TextView tv_Supere, tv_name;


    /**
     * Becomes true on the first onResume. setUserVisibleHint restarts the timer and reloads data
     * only when this is true, so a visibility change that comes before the first resume only sends
     * the analytics event.
     */
    private boolean resume = false;
    private SmartRefreshLayout mRefreshLayout;
    public ImageView head_iv_new;
    private ImageView iv_sift_new, rl_erate, iv_jp, rl_qsales, iv_Supere_sell, iv_Supere;
    private ViewPager mContentVp,content_fun;
    private TabPagerLayout tabPagerLayout,tp_fun;
    TabFragmentAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Copy of the stored token, refreshed only in onResume. Click handlers test it with isBlank to
     * choose between the login dialog and the real action, so a login made elsewhere counts here
     * only after the next resume.
     */
    private String token;
    /**
     * When true, the next onResume shows the loading dialog and reloads the card tabs. It starts
     * true and is set again just before the rate or preference screens open, so coming back from
     * either screen triggers exactly one reload.
     */
    private boolean preference = true;
    /**
     * Static field, so it holds the avatar view of whichever instance ran initView most recently.
     */
    public static ImageView iv_headimg;
    /**
     * Holds "YES" or "NO" from the constants request. "YES" hides head_iv_new wherever the header
     * of a logged-in user is drawn.
     */
    public String show = "NO";

    private LoginDialog loginDialog;

    RecyclerView rv_banner,rv_index_fun;
    RecyclerViewAdapter mAdapter;


    /**
     * Set to "1" when a banner opens an external link. onResume reads it, clears it and reports
     * how long the user was away.
     */
    private List<String> banner_data;
    private String banners = "";
    /**
     * Moment, in epoch milliseconds, at which the last external banner link opened. It is read
     * together with banners.
     */
    private long bantime = 0;
    /**
     * Chat id for the rl_Supere button, taken from response.gold.username by the function-entry
     * loads. It stays empty until one of those loads returns gold data.
     */
    private String username = "";

    private LinearLayout ll_banner_fun;
    /**
     * Last value passed to setUserVisibleHint. onResume starts the carousel timer only while this
     * is true.
     */
    private boolean hidden_h = false;

    /**
     * Layout inflated by BaseFragment, which then passes the root view to initView.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_home_new;
    }

    /**
     * Carousel position that auto-scroll moves to. MyHandler adds one on each tick and sets it to
     * the position where the list came to rest after a drag.
     */
    private int cnt = 0;
    /**
     * True from the start of a finger drag until MyHandler handles the idle message that follows
     * it.
     */
    private boolean isSlidingByHand = false;
    /**
     * Gate for the timer task. It is false while the user drags, or while the list settles after a
     * drag, so ticks in that time post nothing.
     */
    private boolean isSlidingAuto = true;
    /**
     * Direction of the latest scroll delta. Only dx > 0 sets it to true.
     */
    private boolean isLeft = true;

    /**
     * Running count of status-1 cards seen while a stored id is pending. initLabels uses it to
     * compute pop and resets it to 0 after every rebuild.
     */
    int id = 0;


    /**
     * Replaced whole by each successful function-entry load. getFun checks whether this list has
     * any entries to choose between the gated request and the direct one.
     */
    List<IndexFunBean> indexFunBeans = new ArrayList<>();
    /**
     * Backing list for the carousel adapter and for the banner click handler. It is cleared and
     * refilled only when a banner response holds at least one item, so an empty response keeps the
     * banners already shown.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * Handler that both the scroll listener and the timer task post to. It keeps only a weak link
     * back to this fragment.
     */
    private MyHandler myHandler;

    /**
     * Finds the views, wires the carousel, refresh and click listeners, and starts the constants
     * request. Every network callback below writes into views found here, so a view id that is
     * missing from the layout breaks them.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Created first because both the scroll listener and the timer post to it. It is built on
        // the main thread with no Looper argument, so its messages are handled on the main thread.
        myHandler = new MyHandler(HomeNewFragment.this);
        iv_headimg = rootView.findViewById(R.id.iv_headimg);
        head_iv_new = rootView.findViewById(R.id.head_iv_new);
        ll_kefu = rootView.findViewById(R.id.ll_kefu);
        tv_name = rootView.findViewById(R.id.tv_name);
        iv_sift_new = rootView.findViewById(R.id.iv_sift_new);
        rv_banner = rootView.findViewById(R.id.rv_banner);
        rv_index_fun = rootView.findViewById(R.id.rv_index_fun);

        iv_jp = rootView.findViewById(R.id.iv_jp);
        rl_qsales = rootView.findViewById(R.id.rl_qsales);
        iv_Supere_sell = rootView.findViewById(R.id.iv_Supere_sell);
        iv_Supere = rootView.findViewById(R.id.iv_Supere);
        tv_Supere = rootView.findViewById(R.id.tv_Supere);
        rl_Supere = rootView.findViewById(R.id.rl_Supere);
        ll_banner_fun = rootView.findViewById(R.id.ll_banner_fun);
        rl_erate = rootView.findViewById(R.id.rl_erate);

        tp_fun = rootView.findViewById(R.id.tp_fun);
        content_fun = rootView.findViewById(R.id.content_fun);
        // Loads the animated icon through the application-level Glide manager. An
        // IllegalArgumentException from Glide is logged, and the icon then stays empty.
        try {
            Glide
                    .with(AppManager.getInstance())
                    .load(R.drawable.ic_kefu_gif)
                    .into(iv_jp);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Horizontal list. The LeftSnapHelper attached below decides where a swipe comes to rest,
        // and MyHandler reads that resting position through this layout manager.
        rv_banner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LeftSnapHelper snapHelper = new LeftSnapHelper();
        snapHelper.attachToRecyclerView(rv_banner);

        mAdapter = new RecyclerViewAdapter(mContext);
        rv_banner.setAdapter(mAdapter);
        // A banner with url_type "1" opens inside SonicTestActivity as a hash route on the shop
        // web base, with the stored token added. Any other type opens an ACTION_VIEW intent. A
        // blank jump_url does nothing in either branch. The item index points into bannerBeans,
        // which is the same list getBanner gives the adapter, so the two stay in step.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int item, View view) {
                if (StringUtils.equals(bannerBeans.get(item).url_type, "1")) {
                    if (!StringUtils.isBlank(bannerBeans.get(item).jump_url)) {
                        Intent intent = new Intent(mContext, SonicTestActivity.class);
                        intent.putExtra("title", bannerBeans.get(item).jump_url);
                        intent.putExtra("url", "https://web.shop.example#" + bannerBeans.get(item).jump_url + "?token=" + SharedPreferenceHelper.getToken(mContext));
                        mContext.startActivity(intent);
                    }
                } else {
                    if (!StringUtils.isBlank(bannerBeans.get(item).jump_url)) {
                        // Flag and timestamp that onResume reads to time how long the user spent
                        // away on the opened link.
                        banners = "1";
                        bantime = System.currentTimeMillis();
                        //打开网址
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A value that contains "http" is used as a full URL. The token is added
                        // as a query only when isShopWebUrl accepts it, so other hosts get the
                        // bare link. A value without "http" is treated as a code for the
                        // androidRich web route.
                        if (bannerBeans.get(item).jump_url.contains("http")) {
                            if (!StringUtils.isBlank(token) && isShopWebUrl(bannerBeans.get(item).jump_url)) {
                                intent.setData(Uri.parse(bannerBeans.get(item).jump_url + "?token=" + token));
                            } else {
                                intent.setData(Uri.parse(bannerBeans.get(item).jump_url));
                            }

                        } else {
                            intent.setData(Uri.parse("https://web.shop.example#" + "/androidRich?code=" + bannerBeans.get(item).jump_url));
                        }
                        // startActivity throws when no app can handle the URI. The exception is
                        // only logged, and the analytics event below is still sent.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sends the jump_url as the banner name whether or not an activity opened.
                        Map<String, Object> eventAttributes = new HashMap<>();
                        eventAttributes.put("banner_name", bannerBeans.get(item).jump_url);
                        AnalysysAgent.track(mContext, "BannerDetailsOperation", eventAttributes);
                    }
                }
            }

            @Override
            public void onItemLClick(int item, int pos, View view) {
            }
        });
        //自定义RecyclerView的监听事件，用此事件可以实现自动轮播
        rv_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx：水平-》正数：表示手指滑动方向朝左 负数：表示手指滑动方向朝右
                //dy：竖直-》正数：表示手指滑动方向朝下 负数：表示手指滑动方向朝上
                if (dx > 0) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first visible position is read before the switch, so the idle case can pass
                // on the position where a drag came to rest.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                //RecyclerView的newState状态有三种，分别是静止：用户不再拖动RecyclerView时的状态SCROLL_STATE_IDLE（位置为0）、
                // 拖动：用户正在拖动RecyclerVie时的状态SCROLL_STATE_DRAGGING、（位置为1
                //以及惯性滑动：用户手指脱离屏幕之后的状态SCROLL_STATE_SETTLING（位置为2
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:    //静止
                        // Only an idle that follows a drag posts a realign message. An idle after
                        // an automatic smooth scroll posts nothing.
                        if (isSlidingByHand) {
                            Message msg = myHandler.obtainMessage();
                            msg.what = CHANGE_ITEM;
                            msg.arg1 = position;    //获取要跳转的position
                            //发送msg到handler中的handleMessage方法中
                            myHandler.sendMessage(msg);
                        }
                        break;
                    // A drag pauses auto-scroll at once, even before the finger lifts.
                    case RecyclerView.SCROLL_STATE_DRAGGING:    //拖动
                        isSlidingByHand = true;
                        isSlidingAuto = false;
                        break;
                    // Settling after a drag keeps auto-scroll paused. Settling with no drag before
                    // it, such as the movement from smoothScrollToPosition, keeps auto-scroll on.
                    case RecyclerView.SCROLL_STATE_SETTLING:    //惯性滑动
                        if (isSlidingByHand) {
                            isSlidingAuto = false;
                        } else {
                            isSlidingAuto = true;
                        }
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal layout for the function-entry list.
        rv_index_fun.setLayoutManager(linearLayoutManager);
        indexFunListAdapter = new IndexFunListineAdapter(mContext);
        rv_index_fun.setAdapter(indexFunListAdapter);



        // Refresh header is the app's own MRefreshHeader, and only pull-to-refresh is enabled
        // below.
        mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        // With a token, the VIP and profile data are fetched again. Banners, function entries and
        // card tabs then reload whether or not a token exists. finishRefresh runs straight away,
        // so the header closes before any request answers. The loading dialog shown here is closed
        // later by the card-tab callbacks in getData.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mContext.showLoadingDialog();
                if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(mContext))) {
                    OkHttpUtils
                            .post().addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .url("https://api.shop.example/api/appConfig/queryVip")
                            .build()
                            .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {


                                @Override
                                public void onResponse(BaseDataResponse<UserInfoBean> response, int code) {
                                    // Code 0 copies the level and profile fields into both the
                                    // app's SharedPreferenceHelper and the chat module's helper,
                                    // so chat screens show the same VIP level, title and username.
                                    // Any other code leaves the stored values as they were.
                                    if (response != null && response.code == 0) {
                                        SharedPreferenceHelper.setVip(mContext, (float) response.data.level.vip);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setVip(mContext, (float) response.data.level.vip);
                                        SharedPreferenceHelper.setPri(mContext, response.data.level.pri);
                                        SharedPreferenceHelper.setBordIcon(mContext, response.data.level.bordIcon);
                                        SharedPreferenceHelper.setIcon1(mContext, response.data.level.icon1);
                                        SharedPreferenceHelper.setIcon(mContext, response.data.level.icon);
                                        SharedPreferenceHelper.setTitle(mContext, response.data.level.title);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setTitle(mContext, response.data.level.title);
                                        SharedPreferenceHelper.setTransPwd(mContext, response.data.transPwd);
                                        SharedPreferenceHelper.setHeadImg(mContext, response.data.headImg);
                                        SharedPreferenceHelper.setNickname(mContext, response.data.nickname);
                                        SharedPreferenceHelper.setUsername(mContext, response.data.username);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setUserName(mContext, response.data.username);
                                    }

                                }

                            });
                }
                getBanner();
                getData();
                refreshLayout.finishRefresh();
            }
        });
        // The list is never paged, so loading more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        rl_erate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysysAgent.track(mContext, "h5RateClick");
                Intent intent0 = new Intent(mContext, ExchangeRateActivity.class);
                intent0.putExtra("title", "rate");
                intent0.putExtra("url", "https://web.shop.example#" + "/rate?token=" + SharedPreferenceHelper.getToken(mContext));
                mContext.startActivity(intent0);
                // Makes the next onResume, after returning from the rate screen, reload the card
                // tabs behind the loading dialog.
                preference = true;
            }
        });

        iv_sift_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank cached token shows the login dialog instead of opening the screen.
                if (StringUtils.isBlank(token)) {
                    getLogin();
                } else {
                    AnalysysAgent.track(mContext, "screen");
                    Intent intent = new Intent(mContext, PreferenceActivity.class);
                    // Toggles defaultSelected; for example, 0 becomes 1 and 1 becomes 0.
                    if (defaultSelected > 0) {
                        defaultSelected = 0;
                    } else {
                        defaultSelected = 1;
                    }
                    preference = true;
                    startActivity(intent);
                }
            }
        });


        // Logged-in users first ask qryCustomer for a service chat id. If a stored time exists and
        // is less than 24 hours old, the chat opens at once. Otherwise a fixed text message goes
        // to that id, and on success the chat opens after 500 ms and the time is stored. As a
        // result the greeting is sent at most once in 24 hours. An IM send error only closes the
        // dialog.
        ll_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(token)) {
                    getLogin();
                } else {
                    mContext.showLoadingDialog();
                    AnalysysAgent.track(mContext, "service");
                    OkHttpUtils
                            .post().addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .url("https://api.shop.example/api/appConfig/qryCustomer")
                            .build()
                            .execute(new AjaxCallback<BaseData2Response>() {


                                @Override
                                public void onResponse(BaseData2Response response, int code) {
                                    if (response != null && response.code == 0) {
                                        // A stored time of 0 or less means no greeting has been
                                        // recorded yet, so the else branch sends one.
                                        if (SharedPreferenceHelper.getTime(mContext) > 0) {
                                            // 24 * 1 * 60 * 60 * 1000 equals 86 400 000 ms. For
                                            // example, a greeting stored at time T is skipped
                                            // until the clock passes T + 86 400 000.
                                            if (System.currentTimeMillis() < SharedPreferenceHelper.getTime(mContext) + 24 * 1 * 60 * 60 * 1000) {
                                                mContext.dismissLoadingDialog();
                                                Bundle args = new Bundle();
                                                args.putInt("chatType", 1);
                                                args.putString("chatId", response.data);
                                                TUICore.startActivity("TUIC2CChatActivity", args);

                                            } else {
                                                String content = "What is QA!";
                                                V2TIMManager.getInstance().sendC2CTextMessage(content, response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                                    @Override
                                                    public void onSuccess(V2TIMMessage msg) {
                                                        // Opens the chat on a new thread after sleeping 500
                                                        // ms, so the IM callback returns first. If that
                                                        // thread is interrupted, the wait ends in a
                                                        // RuntimeException on it.
                                                        Thread thread = new Thread() {

                                                            public void run() {
                                                                super.run();
                                                                try {
                                                                    Thread.sleep(500);
                                                                } catch (InterruptedException e) {
                                                                    throw new RuntimeException(e);
                                                                }
                                                                mContext.dismissLoadingDialog();
                                                                Bundle args = new Bundle();
                                                                args.putInt("chatType", 1);
                                                                args.putString("chatId", response.data);
                                                                TUICore.startActivity("TUIC2CChatActivity", args);
                                                                // Saved only after the chat starts, so a failed send
                                                                // leaves the old time in place and the next tap
                                                                // tries again.
                                                                SharedPreferenceHelper.setTime(mContext, System.currentTimeMillis());
                                                            }
                                                        };
                                                        thread.start();
                                                    }

                                                    @Override
                                                    public void onError(int code, String desc) {
                                                        mContext.dismissLoadingDialog();
                                                    }
                                                });
                                            }
                                        } else {
                                            // Same send-then-open path as the expired case, used
                                            // when no greeting time has been saved.
                                            String content = "What is QA!";
                                            V2TIMManager.getInstance().sendC2CTextMessage(content, response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                                @Override
                                                public void onSuccess(V2TIMMessage msg) {
                                                    Thread thread = new Thread() {

                                                        public void run() {
                                                            super.run();
                                                            try {
                                                                Thread.sleep(500);
                                                            } catch (InterruptedException e) {
                                                                throw new RuntimeException(e);
                                                            }
                                                            mContext.dismissLoadingDialog();
                                                            Bundle args = new Bundle();
                                                            args.putInt("chatType", 1);
                                                            args.putString("chatId", response.data);
                                                            TUICore.startActivity("TUIC2CChatActivity", args);
                                                            SharedPreferenceHelper.setTime(mContext, System.currentTimeMillis());
                                                        }
                                                    };
                                                    thread.start();
                                                }

                                                @Override
                                                public void onError(int code, String desc) {
                                                    mContext.dismissLoadingDialog();
                                                }
                                            });
                                        }
                                    } else {
                                        // A non-zero code shows the server's message and closes
                                        // the dialog.
                                        ToastUtil.showToast(mContext, response.msg);
                                        mContext.dismissLoadingDialog();
                                    }
                                }

                            });
                }
            }
        });

        // Sends a custom message with the JSON body {"businessID":"to_qrySales"} to username, then
        // opens a chat with that id after 500 ms. There is no login check here. This view is made
        // visible only by the function-entry loads when their response has gold data, and those
        // same loads set username.
        rl_Supere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.showLoadingDialog();
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("businessID", "to_qrySales");
                // fastjson serialises the one-entry map, and getBytes encodes it with the platform
                // default charset.
                String json = JSON.toJSONString(stringMap);
                V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), username, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        mContext.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Thread thread = new Thread() {

                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                                mContext.dismissLoadingDialog();

                                Bundle args = new Bundle();
                                args.putInt("chatType", 1);
                                args.putString("chatId", username);

                                TUICore.startActivity("TUIC2CChatActivity", args);
                            }
                        };
                        thread.start();

                    }
                });

            }
        });

        // For logged-in users, asks qrySales for a chat id, sends the same to_qrySales custom
        // message to that id, and opens that chat after 500 ms. Unlike rl_Supere, the target id
        // comes from this request, not from username.
        rl_qsales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(token)) {
                    getLogin();
                } else {
                    mContext.showLoadingDialog();
                    AnalysysAgent.track(mContext, "quick_sales");
                    OkHttpUtils
                            .post().addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .url("https://api.shop.example/api/order/qrySales")
                            .build()
                            .execute(new AjaxCallback<BaseData2Response>() {


                                @Override
                                public void onResponse(BaseData2Response response, int code) {


                                    if (response != null && response.code == 0) {
                                        Map<String, String> stringMap = new HashMap<>();
                                        stringMap.put("businessID", "to_qrySales");
                                        String json = JSON.toJSONString(stringMap);
                                        // response.data is the chat id here, and it is also the id
                                        // the chat screen opens with.
                                        V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                            @Override
                                            public void onError(int code, String desc) {
                                                mContext.dismissLoadingDialog();
                                            }

                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                Thread thread = new Thread() {

                                                    public void run() {
                                                        super.run();
                                                        try {
                                                            Thread.sleep(500);
                                                        } catch (InterruptedException e) {
                                                            throw new RuntimeException(e);
                                                        }
                                                        mContext.dismissLoadingDialog();
                                                        Bundle args = new Bundle();
                                                        args.putInt("chatType", 1);
                                                        args.putString("chatId", response.data);

                                                        TUICore.startActivity("TUIC2CChatActivity", args);

                                                    }
                                                };
                                                thread.start();

                                            }
                                        });

                                    } else {
                                        // The null check lets a null response still close the
                                        // dialog, just without a toast.
                                        if (response != null) {
                                            ToastUtil.showToast(mContext, response.msg);
                                        }
                                        mContext.dismissLoadingDialog();
                                    }
                                }

                            });
                }
            }
        });

        // Fetches the androidPass constant once per view creation, with no token. Only the first
        // entry counts: content "YES" hides head_iv_new and sets show to "YES", and any other
        // value shows it and sets "NO". An empty list, a non-zero code or a failed request leaves
        // show at its default of "NO".
        OkHttpUtils
                .post().url("https://api.shop.example/api/config/constants")
                .addParams("code", "androidPass")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {

                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int code) {


                        if (response != null && response.code == 0) {
                            List<ConstantsBean> constantsBeans = new ArrayList<>();
                            constantsBeans = response.data;
                            // An empty list skips this block; equals is then called on the content
                            // of the first entry.
                            if (constantsBeans.size() > 0) {
                                if (constantsBeans.get(0).content.equals("YES")) {
                                    head_iv_new.setVisibility(View.GONE);
                                    show = "YES";
                                } else {
                                    head_iv_new.setVisibility(View.VISIBLE);
                                    show = "NO";
                                }
                            }
                        }
                    }

                });

        // Pager and tab strip that initLabels fills with one TextFragment page per card type.
        mContentVp = (ViewPager) rootView.findViewById(R.id.content_vp);
        tabPagerLayout = (TabPagerLayout) rootView.findViewById(R.id.tabpager);

        // A logged-in tap switches the activity's pager, reached through the static
        // MainAppActivity.content_vp, to index 4 and sends an analytics event.
        iv_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(token)) {
                    getLogin();
                } else {
                    MainAppActivity.content_vp.setCurrentItem(4);
                    Map<String, Object> eventAttributes = new HashMap<>();
                    eventAttributes.put("person_tab", "我的tab");
                    AnalysysAgent.track(mContext, "PersonPage", eventAttributes);
                }

            }
        });

        // Same as the avatar tap, but without the analytics event.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isBlank(token)) {
                    getLogin();
                } else {
                    MainAppActivity.content_vp.setCurrentItem(4);
                }

            }
        });
    }

    /**
     * Compares only scheme and host, ignoring case, with those of the shop web base. For example,
     * the same host over https with any path matches, while plain http or another host does not. A
     * string with no scheme parses to a null scheme, and equalsIgnoreCase(null, …) is false, so it
     * never matches.
     */
    private static boolean isShopWebUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri shopWeb = Uri.parse("https://web.shop.example");
        return StringUtils.equalsIgnoreCase(uri.getScheme(), shopWeb.getScheme())
                && StringUtils.equalsIgnoreCase(uri.getHost(), shopWeb.getHost());
    }

    /**
     * Builds a new dialog on every call. Confirm calls AppManager.getInstance().exit with an empty
     * string and true, and the cancel callback runs no code here.
     */
    private void getLogin() {
        loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                AppManager.getInstance().exit("", true);
            }

            @Override
            public void onCancel() {

            }
        });
        loginDialog.show();
    }

    /**
     * Rebuilds the card-type tabs from a server list. Old pages are cleared from mContentVp, and
     * each card with status 1 becomes a TextFragment page that carries its id as queryType, its
     * title and its currencyList. The page at pop is then selected. Every path through the method
     * closes the loading dialog, and the callers rely on that.
     */
    private void initLabels(List<CardBean> data) {
        if (adapter != null)
            adapter.clear(mContentVp);
        List<FragmentParam> params = new ArrayList<>();
        // Returns early when the fragment is not attached, because the child fragment manager is
        // needed below. The old pages have already been cleared, so the pager stays empty until
        // the next load.
        if (!isAdded()) {
            mContext.dismissLoadingDialog();
            return;
        }
        // Cards whose status is not 1 are skipped and add nothing to id, so id keeps matching the
        // page indices in params.
        for (CardBean type : data) {
            if (type.status == 1) {
                // Example: a stored id of 7 and status-1 cards with ids 3, 7 and 9. Card 3 raises
                // id to 1. Card 7 matches, so pop becomes 1, the stored id is cleared and id
                // becomes 2. Card 9 then sees a stored id of 0 and is not counted. Tab index 1 is
                // selected, which is card 7's page.
                if (SharedPreferenceHelper.getId(mContext) > 0) {
                    if (SharedPreferenceHelper.getId(mContext) == type.id) {
                        pop = id;
                        //清除存储的数据
                        SharedPreferenceHelper.setId(mContext, 0);
                    }
                    id++;
                }
                Bundle args1 = new Bundle();
                args1.putString("queryType", type.id + "");
                args1.putString("title", type.title);
                args1.putStringArrayList("currencyList", type.currencyList);
                FragmentParamBuilder builder1 = FragmentParamBuilder.create();
                builder1.withClazz(TextFragment.class).withBundle(args1);
                if (builder1.isAvailable()) {
                    LabelViewHolder viewHolder1 = new LabelViewHolder(tabPagerLayout);
                    builder1.withName(type.title);
                    builder1.withViewHolder(viewHolder1);
                    params.add(builder1.build());
                }
            }
        }
        // With no usable cards, both the tab strip and the pager are hidden instead of showing an
        // empty strip.
        if (params.size() > 0) {
            adapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
            adapter.init(0, params);
            tabPagerLayout.init(mContentVp);
            tabPagerLayout.setVisibility(View.VISIBLE);
            // Keeps one page on each side of the current one alive.
            mContentVp.setOffscreenPageLimit(1);
            mContentVp.setCurrentItem(pop);
            mContentVp.setVisibility(View.VISIBLE);
        } else {
            tabPagerLayout.setVisibility(View.GONE);
            mContentVp.setVisibility(View.GONE);
        }
        mContext.dismissLoadingDialog();
        // Counters are reset so the next rebuild starts fresh. A stored id that matched no card is
        // left stored and is tried again on the next rebuild.
        id = 0;
        pop = 0;
        // The previous listener is removed before a new one is added, so repeated rebuilds do not
        // stack listeners. The new listener only logs.
        if (pageChangeListener != null) {
            mContentVp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e(TAG, "onPageScrolled=" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected=" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e(TAG, "onPageScrollStateChanged=" + state);
            }
        };
        mContentVp.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * Draws the avatar and border icon from stored URLs with rounded corners, then sets the
     * nickname. Any exception from the Glide calls is swallowed, so the nickname still updates.
     */
    private void getUserinfo() {
        try {
            Glide.with(AppManager.getInstance())
                    .load(SharedPreferenceHelper.getHeadImg(mContext))
                    .transform(new CenterCrop(), new GlideRoundTransform(28))
                    .into(iv_headimg);
            Glide.with(AppManager.getInstance())
                    .load(SharedPreferenceHelper.getBordIcon(mContext))
                    .transform(new CenterCrop(), new GlideRoundTransform(5))
                    .into(head_iv_new);
        } catch (Exception e) {

        }

        tv_name.setText(SharedPreferenceHelper.getNickname(mContext));
    }


    //判断app进程是前后台
    public boolean isAppInBackground(Context context) {
        // Returns false as soon as any running process has this app's package name. It returns
        // true when none has it or when the process list is null.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;//app已经退出
    }


    /**
     * Starts the carousel timer if the tab is visible, reports how long a banner visit lasted,
     * reloads banners and function entries, and re-reads the token. When preference is set it also
     * reloads the card tabs; otherwise it only redraws the header. Without a token the header
     * shows a placeholder avatar and the public card request is used. With a token the stored
     * profile is drawn and the token card request is used.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hidden_h) {
            // The null check keeps a single timer alive. The first tick comes after 1 s and later
            // ticks every 3.5 s. The task runs on the Timer's own thread, so it only posts to
            // myHandler and never touches views.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // need handler 因为计时器是个单独的线程
                        // 只有在手指没有触摸轮播图的时候在进行自动轮播
                        if (isSlidingAuto) {
                            myHandler.sendEmptyMessage(1);
                        }
                    }
                }, 1000, 3500);
            }
        }
        // Consumes the flag set by the banner click, so each external visit is reported only once.
        if (banners.equals("1")) {
            banners = "";
            // Integer division gives whole seconds: 42 900 ms becomes 42, which is sent as "42秒".
            long ti = (System.currentTimeMillis() - bantime) / 1000;
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("time", ti + "秒");
            AnalysysAgent.track(mContext, "Banner", eventAttributes);
        }

        resume = true;
        getBanner();

        // Read after getBanner, which reads the stored token itself instead of this field.
        token = SharedPreferenceHelper.getToken(getContext());
        if (preference) {
            mContext.showLoadingDialog();

            // Cleared at once, so later resumes skip the reload until a click sets it again.
            preference = false;
            if (StringUtils.isBlank(token)) {
                try {
                    Glide.with(AppManager.getInstance())
                            .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                            .transform(new CenterCrop(), new GlideRoundTransform(23))
                            .into(iv_headimg);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                head_iv_new.setVisibility(View.GONE);
                // Card request without a token. A non-empty list goes to initLabels, which closes
                // the dialog, and every other outcome closes it here.
                OkHttpUtils
                        .get()
                        .url("https://api.shop.example/api/account/cardAndCurrency")
                        .build()
                        .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                            @Override
                            public void onResponse(BaseListResponse<List<CardBean>> response, int code) {

                                if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                    initLabels(response.data);
                                } else {
                                    mContext.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                mContext.dismissLoadingDialog();
                            }
                        });
            } else {
                // Logged-in header: show decides whether head_iv_new appears, and getUserinfo
                // redraws the avatar and name from stored values.
                if (show.equals("YES")) {
                    head_iv_new.setVisibility(View.GONE);
                } else {
                    head_iv_new.setVisibility(View.VISIBLE);
                }
                getUserinfo();
                OkHttpUtils
                        .get().addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                        .url("https://api.shop.example/api/cardtype/cardAndCurrency")
                        .build()
                        .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {


                            @Override
                            public void onResponse(BaseListResponse<List<CardBean>> response, int code) {


                                if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                    initLabels(response.data);
                                } else {
                                    mContext.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                mContext.dismissLoadingDialog();
                            }
                        });
            }

        } else {
            // No reload on this path: the header is only redrawn for the current login state, and
            // no dialog is opened.
            if (StringUtils.isBlank(token)) {
                try {
                    Glide.with(AppManager.getInstance())
                            .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                            .transform(new CenterCrop(), new GlideRoundTransform(23))
                            .into(iv_headimg);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                head_iv_new.setVisibility(View.GONE);

            } else {
                if (show.equals("YES")) {
                    head_iv_new.setVisibility(View.GONE);
                } else {
                    head_iv_new.setVisibility(View.VISIBLE);
                }
                getUserinfo();
            }
        }


    }


    /**
     * When isAppInBackground returns false, meaning a process of this package is listed, the IM
     * offline-push manager is told the app moved to the background and the carousel timer stops.
     * When it returns true, the timer keeps running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isAppInBackground(mContext)) {
            V2TIMManager.getOfflinePushManager().doBackground(999, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.e(TAG, "doBackground success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(TAG, "doBackground err = " + code + ", desc = " + desc);
                }
            });
            stopTimer();
        }
    }


    /**
     * Becoming visible after a first resume restarts the timer and reloads banners. If
     * MainAppActivity.country is blank, a logged-in user's card tabs reload only when flashHome
     * answers "true". If it is not blank, it is cleared and the card tabs always reload with the
     * endpoint that fits the login state. Becoming hidden stops the timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Saved so that onResume knows whether to start the timer.
        hidden_h = isVisibleToUser;
        if (isVisibleToUser) {
            Map<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("main_tab", "首页tab");
            AnalysysAgent.track(mContext, "MainPage", eventAttributes);
            if (resume) {
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // need handler 因为计时器是个单独的线程
                            // 只有在手指没有触摸轮播图的时候在进行自动轮播
                            if (isSlidingAuto) {
                                myHandler.sendEmptyMessage(1);
                            }
                        }
                    }, 1000, 3500);
                }
                getBanner();
                // A blank country means no forced reload, so the server's flashHome flag decides.
                if (StringUtils.isBlank(MainAppActivity.country)) {
                    if (StringUtils.isBlank(token)) {
                        try {
                            Glide.with(AppManager.getInstance())
                                    .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                                    .transform(new CenterCrop(), new GlideRoundTransform(23))
                                    .into(iv_headimg);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        head_iv_new.setVisibility(View.GONE);
                    } else {
                        // The dialog stays open until flashHome or the card request finishes, and
                        // every failure branch below closes it.
                        mContext.showLoadingDialog();
                        if (show.equals("YES")) {
                            head_iv_new.setVisibility(View.GONE);
                        } else {
                            head_iv_new.setVisibility(View.VISIBLE);
                        }
                        getUserinfo();
                        OkHttpUtils
                                .post()
                                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                                .url("https://api.shop.example/api/config/flashHome")
                                .build()
                                .execute(new AjaxCallback<BaseData2Response>() {


                                    @Override
                                    public void onResponse(BaseData2Response response, int code) {


                                        if (response != null && response.code == 0) {
                                            // Any value other than the string "true", including
                                            // null, skips the reload and closes the dialog.
                                            if (response.data != null && response.data.equals("true")) {
                                                OkHttpUtils
                                                        .get().addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                                                        .url("https://api.shop.example/api/cardtype/cardAndCurrency")
                                                        .build()
                                                        .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {


                                                            @Override
                                                            public void onResponse(BaseListResponse<List<CardBean>> response, int code) {


                                                                if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                                                    initLabels(response.data);
                                                                } else {
                                                                    mContext.dismissLoadingDialog();
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {
                                                                super.onError(call, e, id);
                                                                mContext.dismissLoadingDialog();
                                                            }
                                                        });
                                            } else {
                                                mContext.dismissLoadingDialog();

                                            }
                                        } else {
                                            mContext.dismissLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                        mContext.dismissLoadingDialog();
                                    }
                                });
                    }
                } else {
                    // Non-blank country path: the card tabs reload without asking flashHome.
                    mContext.showLoadingDialog();
                    // Cleared so the forced reload happens only once for each value set in the
                    // activity.
                    MainAppActivity.country = "";
                    if (StringUtils.isBlank(token)) {
                        OkHttpUtils
                                .get()
                                .url("https://api.shop.example/api/account/cardAndCurrency")
                                .build()
                                .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                                    @Override
                                    public void onResponse(BaseListResponse<List<CardBean>> response, int code) {

                                        if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                            initLabels(response.data);
                                        } else {
                                            mContext.dismissLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                        mContext.dismissLoadingDialog();
                                    }
                                });
                    } else {
                        OkHttpUtils
                                .get().addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                                .url("https://api.shop.example/api/cardtype/cardAndCurrency")
                                .build()
                                .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {


                                    @Override
                                    public void onResponse(BaseListResponse<List<CardBean>> response, int code) {


                                        if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                            initLabels(response.data);
                                        } else {
                                            mContext.dismissLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                        mContext.dismissLoadingDialog();
                                    }
                                });
                    }

                }
            }

        } else {
            // A hidden tab stops the carousel. The next visible call or onResume creates a fresh
            // timer.
            stopTimer();
        }

    }

    /**
     * Loads banners with the stored token as a header, blank when logged out, and then function
     * entries. Without a token the public indexFun request runs here; with one, getFun decides.
     * The two requests run at the same time and update different views, so their order of arrival
     * does not matter.
     */
    private void getBanner() {
        OkHttpUtils
                .get()
                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                .url("https://api.shop.example/api/banner/list")
                .build()
                .execute(new AjaxCallback<BaseBannerResponse<BannerBean>>() {
                    @Override
                    public void onResponse(BaseBannerResponse<BannerBean> response, int code) {
                        if (response != null && response.code == 0) {
                            // A response with no items changes nothing, so the carousel keeps its
                            // last banners.
                            if (response.data != null && response.data.size() > 0) {
                                bannerBeans.clear();
                                bannerBeans.addAll(response.data);
                                mAdapter.loadData(bannerBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                });
        if (StringUtils.isBlank(SharedPreferenceHelper.getToken(getContext()))) {
            OkHttpUtils
                    .get()
                    .url("https://api.shop.example/api/config/indexFun")
                    .build()
                    .execute(new AjaxCallback<BaseFunResponse>() {


                        @Override
                        public void onResponse(BaseFunResponse response, int code) {


                            if (response != null && response.code == 0) {
                                if (response.data != null && response.data.size() > 0) {
                                    // Entries titled "Lottery" are dropped, and the rest are split
                                    // into pages of 4 with ListUtil.partition. For example, 10
                                    // entries give pages of 4, 4 and 2, which makes three
                                    // FunListFragment pages.
                                    ll_banner_fun.setVisibility(View.VISIBLE);
                                    indexFunBeans = response.data;
                                    for (int i = 0; i < indexFunBeans.size(); i++) {
                                        if (indexFunBeans.get(i).title.equals("Lottery")) {
                                            indexFunBeans.remove(i);
                                        }
                                    }
                                    List<List<IndexFunBean>> pages = ListUtil.partition(indexFunBeans, 4);
                                    initLabelsFun(pages);
                                } else {
                                    ll_banner_fun.setVisibility(View.GONE);
                                }

                                // Gold data both shows rl_Supere and supplies username for its
                                // click. Without gold data the button is hidden, so its handler is
                                // not reachable with a stale username from this response.
                                if (response.gold != null) {
                                    rl_Supere.setVisibility(View.VISIBLE);
                                    username = response.gold.username;
                                    try {
                                        Glide.with(AppManager.getInstance())
                                                .load(response.gold.head_img)
                                                .transform(new CenterCrop(), new GlideRoundTransform(5))
                                                .into(iv_Supere);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    rl_Supere.setVisibility(View.GONE);
                                }
                            }
                        }

                        // A failed request hides both the function row and rl_Supere.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            ll_banner_fun.setVisibility(View.GONE);
                            rl_Supere.setVisibility(View.GONE);
                        }

                    });

        } else {
            getFun();
        }

    }

    /**
     * On the first logged-in load, when indexFunBeans is empty, indexFun is fetched directly. Once
     * entries exist, flashPorcelain is asked first, and indexFun is fetched again only when it
     * answers "true". Otherwise the row stays as it is. The non-"true" and error branches of that
     * check close the loading dialog.
     */
    private void getFun() {
        if (indexFunBeans != null && indexFunBeans.size() > 0) {
            OkHttpUtils
                    .post()
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .url("https://api.shop.example/api/config/flashPorcelain")
                    .build()
                    .execute(new AjaxCallback<BaseData2Response>() {
                        @Override
                        public void onResponse(BaseData2Response response, int code) {
                            if (response != null && response.code == 0) {
                                if (response.data != null && response.data.equals("true")) {
                                    OkHttpUtils
                                            .get()
                                            .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                                            .url("https://api.shop.example/api/config/indexFun")
                                            .build()
                                            .execute(new AjaxCallback<BaseFunResponse>() {


                                                @Override
                                                public void onResponse(BaseFunResponse response, int code) {


                                                    if (response != null && response.code == 0) {
                                                        if (response.data != null && response.data.size() > 0) {
                                                            ll_banner_fun.setVisibility(View.VISIBLE);
                                                            // The new list replaces the old one whole, which
                                                            // also changes how the next getFun call branches.
                                                            indexFunBeans = response.data;
                                                            for (int i = 0; i < indexFunBeans.size(); i++) {
                                                                if (indexFunBeans.get(i).title.equals("Lottery")) {
                                                                    indexFunBeans.remove(i);
                                                                }
                                                            }
                                                            List<List<IndexFunBean>> pages = ListUtil.partition(indexFunBeans, 4);
                                                            initLabelsFun(pages);
                                                        } else {
                                                            ll_banner_fun.setVisibility(View.GONE);
                                                        }

                                                        if (response.gold != null) {
                                                            rl_Supere.setVisibility(View.VISIBLE);
                                                            username = response.gold.username;

                                                            try {
                                                                Glide.with(AppManager.getInstance())
                                                                        .load(response.gold.head_img)
                                                                        .transform(new CenterCrop(), new GlideRoundTransform(5))
                                                                        .into(iv_Supere);
                                                            } catch (IllegalArgumentException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            rl_Supere.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    super.onError(call, e, id);
                                                    ll_banner_fun.setVisibility(View.GONE);
                                                    rl_Supere.setVisibility(View.GONE);
                                                }

                                            });
                                } else {
                                    mContext.dismissLoadingDialog();
                                }
                            } else {
                                mContext.dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            mContext.dismissLoadingDialog();
                        }
                    });
        } else {
            // Direct fetch used while no entries are held yet. It applies the same filtering,
            // paging and gold handling as the logged-out load.
            OkHttpUtils
                    .get()
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .url("https://api.shop.example/api/config/indexFun")
                    .build()
                    .execute(new AjaxCallback<BaseFunResponse>() {


                        @Override
                        public void onResponse(BaseFunResponse response, int code) {


                            if (response != null && response.code == 0) {
                                if (response.data != null && response.data.size() > 0) {
                                    ll_banner_fun.setVisibility(View.VISIBLE);
                                    indexFunBeans = response.data;
                                    for (int i = 0; i < indexFunBeans.size(); i++) {
                                        if (indexFunBeans.get(i).title.equals("Lottery")) {
                                            indexFunBeans.remove(i);
                                        }
                                    }
                                    List<List<IndexFunBean>> pages = ListUtil.partition(indexFunBeans, 4);
                                    initLabelsFun(pages);
                                } else {
                                    ll_banner_fun.setVisibility(View.GONE);
                                }

                                if (response.gold != null) {
                                    rl_Supere.setVisibility(View.VISIBLE);
                                    username = response.gold.username;
                                    try {
                                        Glide.with(AppManager.getInstance())
                                                .load(response.gold.head_img)
                                                .transform(new CenterCrop(), new GlideRoundTransform(5))
                                                .into(iv_Supere);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    rl_Supere.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            ll_banner_fun.setVisibility(View.GONE);
                            rl_Supere.setVisibility(View.GONE);
                        }

                    });
        }

    }

    /**
     * Adapter for the function-entry pages; initLabelsFun clears it and replaces it on every
     * rebuild.
     */
    TabFragmentAdapter funAdapter;
    IndexFunListineAdapter indexFunListAdapter;
    /**
     * The one carousel timer. A null value means none is running, and both starters check for
     * that.
     */
    private Timer timer;

    /**
     * 添加功能入口分页TAB，每页一个 FunListFragment
     *
     */
    private void initLabelsFun(List<List<IndexFunBean>> data) {
        // Builds one FunListFragment page per partition and passes only the page index as
        // "currency". The tab strip is shown only when there is more than one page, so a single
        // page has no indicator. If the fragment is not attached, it returns after the old pages
        // are cleared.
        if (funAdapter != null)
            funAdapter.clear(content_fun);
        List<FragmentParam> params = new ArrayList<>();
        if (!isAdded()) {
            return;
        }
        if (data.size() > 1) {
            tp_fun.setVisibility(View.VISIBLE);
        } else {
            tp_fun.setVisibility(View.GONE);
        }
        for (int i = 0; i < data.size(); i++) {
            Bundle args1 = new Bundle();
            args1.putInt("currency", i);
            FragmentParamBuilder builder1 = FragmentParamBuilder.create();
            builder1.withClazz(FunListFragment.class).withBundle(args1);
            if (builder1.isAvailable()) {
                LabelFunViewHolder viewHolder1 = new LabelFunViewHolder(tp_fun);
                builder1.withName("");
                builder1.withViewHolder(viewHolder1);
                params.add(builder1.build());
            }
        }
        if (isAdded()) {
            funAdapter = new TabFragmentAdapter(getChildFragmentManager(), content_fun);
            funAdapter.init(0, params);
            tp_fun.init(content_fun);
            // ViewPager raises an offscreen limit below 1 to its default of 1, so neighbouring
            // pages are still kept alive.
            content_fun.setOffscreenPageLimit(0);
        }
    }


    /**
     * Called from pull-to-refresh. It picks the endpoint from the cached token field, not the
     * stored token. A non-empty list goes to initLabels, which closes the dialog, and an empty,
     * failed or non-zero response closes it here.
     */
    private void getData() {
        if (this.token != null && !this.token.equals("")) {
            // Redraws the header from stored profile values, which the refresh's VIP request may
            // update only after this runs.
            getUserinfo();
            OkHttpUtils
                    .get().addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .url("https://api.shop.example/api/cardtype/cardAndCurrency")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {


                        @Override
                        public void onResponse(BaseListResponse<List<CardBean>> response, int code) {


                            if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                initLabels(response.data);
                            } else {
                                mContext.dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            mContext.dismissLoadingDialog();
                        }
                    });
        } else {
            OkHttpUtils
                    .get()
                    .url("https://api.shop.example/api/account/cardAndCurrency")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                        @Override
                        public void onResponse(BaseListResponse<List<CardBean>> response, int code) {

                            if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                                initLabels(response.data);
                            } else {
                                mContext.dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            mContext.dismissLoadingDialog();
                        }
                    });
        }
    }

    //停止计时器
    private void stopTimer() {
        // Cancels the timer and sets it to null, so the next onResume or visibility change creates
        // a new one. A cancelled Timer cannot be scheduled again.
        Log.e("stopTimer", "homenew");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the timer so no more ticks are posted to myHandler after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();

    }


    /**
     * 使用静态内部类并以弱引用持有 fragment，避免 handler 造成内存泄漏。
     */
    private static class MyHandler extends Handler {

        /**
         * The only link back to the fragment. handleMessage reads it again for every message.
         */
        WeakReference<HomeNewFragment> weakReference;

        public MyHandler(HomeNewFragment mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }


        /**
         * Case 1 has two paths. A timer tick moves the carousel forward one item. A drag realign
         * takes the resting position as cnt, clears the drag flags so ticks resume, and scrolls to
         * that position. Example: with cnt at 5, a tick scrolls to 6. A drag that rests with
         * position 2 first sets cnt to 2 and scrolls to 2.
         */
        @Override
        public void handleMessage(Message msg) {
            HomeNewFragment mainActivity = weakReference.get();
            switch (msg.what) {
                case 1:
                    if (!mainActivity.isSlidingByHand) {   //自动滑动
                        // The prefix increment updates cnt before the scroll, so the next tick
                        // continues from the new value.
                        mainActivity.rv_banner.smoothScrollToPosition(++mainActivity.cnt);
                    } else {    //手动滑动，isSlidingByHand为true
                        mainActivity.cnt = msg.arg1;
                        mainActivity.isSlidingByHand = false;
                        // Re-enables the timer gate that the drag turned off.
                        mainActivity.isSlidingAuto = true;
                        //判断用户是想要向左滑动还是向右滑动。
                        if (mainActivity.isLeft) {
                            //如果是向左滑动，cnt不变
                            mainActivity.rv_banner.smoothScrollToPosition(mainActivity.cnt);
                        } else {
                            //如果是向右滑动，先加一再减一，最终仍滚动到当前位置
                            mainActivity.cnt += 1;
                            // cnt += 1 followed by the prefix decrement leaves cnt at the resting
                            // position, so both directions end on the same item.
                            mainActivity.rv_banner.smoothScrollToPosition(--mainActivity.cnt);
                        }
                    }
                    break;
            }
        }
    }


}
