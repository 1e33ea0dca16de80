/*
 * Runs the app's home tab: a pull-to-refresh screen with a banner carousel, a user header (avatar,
 * level icon, nickname), a four-step award row with a live countdown, and a tabbed pager of card
 * categories built from a server list. onResume, setUserVisibleHint and pull-to-refresh choose
 * which requests run, based on the stored token and the preference flag. Network callbacks fill
 * shared fields (show, userAwardBeanList, the four countdown fields) that later handlers read.
 * getUserinfo starts a Timer task that posts to timeHandler once a second. Click handlers other
 * than the banner's test the token and open LoginDialog when it is empty, and two buttons message
 * a chat partner through V2TIMManager before opening a TUICore chat screen.
 */
package cola.uniapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseBannerResponse;
import cola.uniapp.base.BaseData2Response;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.bean.BannerBean;
import cola.uniapp.bean.CardBean;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.bean.CountdownBean;
import cola.uniapp.bean.UserAwardBean;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.PreferenceActivity;
import cola.uniapp.ui.activity.SonicTestActivity;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.MRefreshHeader;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class HomeTFragment extends BaseFragment {
    private RelativeLayout ll_kefu;
    private TextView tv_name, tv_vip,tv_search;
    private ImageView iv_yijianmak, iv_choujiang, iv_ketuod,iv_jp;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Cached from SharedPreferenceHelper in onResume and nowhere else. Null or "" means no login;
     * most click handlers compare against that, while the avatar and name handlers use
     * StringUtils.isBlank, which also treats a whitespace-only value as no login.
     */
    private String token;
    private LinearLayout ll_xinshou;
    private ImageView iv_cc1, iv_cc2, iv_cc3, iv_cc4;
    /**
     * Static, so it holds the avatar view of whichever instance ran initView last; onResume,
     * setUserVisibleHint and getUserinfo load images into it.
     */
    public static ImageView iv_headimg;
    public ImageView iv_headimg2;
    private TextView tv_cc1, tv_cc2, tv_cc3, tv_cc4;
    private View v_cc_gou2, v_cc_gou3, v_cc_gou4;
    private ImageView iv_cc_gou1, iv_cc_gou2, iv_cc_gou3, iv_cc_gou4;
    private TextView tv_cc_name1, tv_cc_name2, tv_cc_name3, tv_cc_name4;
    private TextView mDays_Tv, mHours_Tv, mMinutes_Tv, mSeconds_Tv;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Starts true, so the first onResume does the full load with the loading dialog and the
     * card-list request, then clears it. The search click sets it again, so the next onResume
     * repeats that full load and rebuilds the card tabs.
     */
    private boolean preference = true;

    private boolean one = false;
    /**
     * Flipped between 0 and 1 on each search click: any value above zero becomes 0, otherwise it
     * becomes 1.
     */
    int defaultSelected = 0;
    private Banner banner;
    private List<String> banner_data;
    /**
     * Set by onResume; until then setUserVisibleHint only sends its analytics event and makes no
     * requests.
     */
    private boolean resume = false;
    /**
     * Holds "YES" or "NO" from the constants request in initView. onResume and setUserVisibleHint
     * read it to decide whether iv_headimg2 is shown. It starts as "NO", so the level icon is
     * shown until that answer says otherwise.
     */
    public String show = "NO";
    /**
     * Set to "1" by a banner click together with bantime; the next onResume reports the time away
     * and resets it to "", so each banner click is reported at most once.
     */
    private String banners="";
    private long bantime=0;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_headimg = (ImageView) view.findViewById(R.id.iv_headimg);
        iv_headimg2 = (ImageView) view.findViewById(R.id.iv_headimg2);
        iv_yijianmak = (ImageView) view.findViewById(R.id.iv_yijianmak);
        iv_choujiang = (ImageView) view.findViewById(R.id.iv_choujiang);
        iv_ketuod = (ImageView) view.findViewById(R.id.iv_ketuod);
        iv_jp = (ImageView) view.findViewById(R.id.iv_jp);
        ll_kefu = (RelativeLayout) view.findViewById(R.id.ll_kefu);
        ll_xinshou = (LinearLayout) view.findViewById(R.id.ll_xinshou);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_vip = (TextView) view.findViewById(R.id.tv_vip);
        tv_search=view.findViewById(R.id.tv_search);
        mRefreshLayout=(SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // Custom header for the pull-down gesture; load-more is turned off below, so pull-down
        // refresh is the only gesture handled.
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        v_cc_gou2 = (View) view.findViewById(R.id.v_cc_gou2);
        tv_cc1 = (TextView) view.findViewById(R.id.tv_cc1);
        iv_cc1 = (ImageView) view.findViewById(R.id.iv_cc1);
        iv_cc_gou1 = (ImageView) view.findViewById(R.id.iv_cc_gou1);
        v_cc_gou3 = (View) view.findViewById(R.id.v_cc_gou3);
        tv_cc2 = (TextView) view.findViewById(R.id.tv_cc2);
        iv_cc2 = (ImageView) view.findViewById(R.id.iv_cc2);
        iv_cc_gou2 = (ImageView) view.findViewById(R.id.iv_cc_gou2);
        v_cc_gou4 = (View) view.findViewById(R.id.v_cc_gou4);
        tv_cc3 = (TextView) view.findViewById(R.id.tv_cc3);
        iv_cc3 = (ImageView) view.findViewById(R.id.iv_cc3);
        iv_cc_gou3 = (ImageView) view.findViewById(R.id.iv_cc_gou3);
        tv_cc4 = (TextView) view.findViewById(R.id.tv_cc4);
        iv_cc4 = (ImageView) view.findViewById(R.id.iv_cc4);
        iv_cc_gou4 = (ImageView) view.findViewById(R.id.iv_cc_gou4);
        tv_cc_name1 = (TextView) view.findViewById(R.id.tv_cc_name1);
        tv_cc_name2 = (TextView) view.findViewById(R.id.tv_cc_name2);
        tv_cc_name3 = (TextView) view.findViewById(R.id.tv_cc_name3);
        tv_cc_name4 = (TextView) view.findViewById(R.id.tv_cc_name4);
        // One Timer per view creation, shared by startRun and onDestroyView, which cancels it.
        mTimer = new Timer();
        mDays_Tv = (TextView) view.findViewById(R.id.days_tv);
        mHours_Tv = (TextView) view.findViewById(R.id.hours_tv);
        mMinutes_Tv = (TextView) view.findViewById(R.id.minutes_tv);
        mSeconds_Tv = (TextView) view.findViewById(R.id.seconds_tv);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The dialog stays until a card-list callback or initLabels closes it. getBanner
                // never closes it, so the card request in getData decides when it goes away.
                mContext.showLoadingDialog();
                //刷新轮播图
                getBanner();
                //刷新内容
                getData();

                // Called at once, before either request answers, so the refresh header closes
                // right away and the loading dialog is the only sign of work still running.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token the search screen is not opened and the login prompt is shown
                // instead.
                if (token == null || token.equals("")){
                    getLogin();
                    return;
                }
                AnalysysAgent.track(mContext, "screen");
                Intent intent = new Intent(mContext, PreferenceActivity.class);
                if (defaultSelected > 0){
                    defaultSelected = 0;
                }else {
                    defaultSelected = 1;
                }
                // Makes the next onResume, which follows the return from PreferenceActivity, run
                // the full load again so changed preferences rebuild the tabs.
                preference = true;
                startActivity(intent);
            }
        });
        //客服
        ll_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (token == null || token.equals("")){
                    getLogin();
                    return;
                }
                mContext.showLoadingDialog();
                AnalysysAgent.track(mContext, "service");
                // Sends the stored token as a header. On success response.data is used as the chat
                // partner id for both the message and the chat screen.
                OkHttpUtils.post()
                        .url("https://service.example/api/appConfig/qryCustomer")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseData2Response>() {
                            @Override
                            public void onResponse(BaseData2Response response, int id) {
                                if (response != null && response.code == 0) {
                                    // A stored time above zero means a greeting has been sent
                                    // before, so the 24-hour window applies. Zero means none was
                                    // ever sent, which leads to the else branch that always greets
                                    // first.
                                    if (SharedPreferenceHelper.getTime(mContext) > 0) {
                                        // The greeting is skipped only if
                                        // a chat was opened less than 24 hours after the stored
                                        // time. The stored time is written only after a greeting
                                        // was sent, so going straight into the chat never extends
                                        // the window.
                                        if (System.currentTimeMillis() < (DateUtils.DAY_IN_MILLIS + SharedPreferenceHelper.getTime(mContext))) {
                                            // Direct path: the dialog is closed on the calling
                                            // thread and the chat opens at once, without a message
                                            // and without changing the stored time.
                                            mContext.dismissLoadingDialog();
                                            //在间隔时间内，直接进入聊天
                                            Bundle param = new Bundle();
                                            param.putInt("chatType", 1);
                                            param.putString("chatId", response.data);
                                            TUICore.startActivity("TUIC2CChatActivity", param);
                                            return;
                                        }
                                        // Example: greeting stored at time T. A tap at T plus 23
                                        // hours is inside the window and took the return above; a
                                        // tap at T plus 25 hours reaches this line, logs T plus
                                        // one day, and sends the greeting again.
                                        Log.e("SharedPreferenceHelper", (SharedPreferenceHelper.getTime(mContext) + DateUtils.DAY_IN_MILLIS) + "SharedPreferenceHelper");
                                        //超过24小时，先发咨询语再进入聊天
                                        V2TIMManager v2TIMManager = V2TIMManager.getInstance();
                                        // The chat opens only from onSuccess. On onError the
                                        // dialog is closed and the user stays on the home screen
                                        // with no chat opened.
                                        v2TIMManager.sendC2CTextMessage("What is QA!", response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                // Waits 500 ms on a new thread, then closes the
                                                // dialog, opens the chat with chatType 1 and the
                                                // partner id, and stores now as the new greeting
                                                // time.
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        try {
                                                            sleep(500);
                                                        } catch (InterruptedException e) {
                                                            // An interrupted sleep ends the thread with this
                                                            // exception, so the dialog close, chat opening and
                                                            // time update that follow do not run.
                                                            throw new RuntimeException(e);
                                                        }
                                                        mContext.dismissLoadingDialog();
                                                        Bundle param = new Bundle();
                                                        param.putInt("chatType", 1);
                                                        param.putString("chatId", response.data);
                                                        TUICore.startActivity("TUIC2CChatActivity", param);
                                                        // The window restarts only here, after a greeting
                                                        // was actually delivered.
                                                        SharedPreferenceHelper.setTime(mContext, System.currentTimeMillis());
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                mContext.dismissLoadingDialog();
                                            }
                                        });
                                    } else {
                                        // First contact: with no stored time the greeting is
                                        // always sent, then the same delayed chat opening runs as
                                        // in the branch above.
                                        V2TIMManager v2TIMManager = V2TIMManager.getInstance();
                                        v2TIMManager.sendC2CTextMessage("What is QA!", response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        try {
                                                            sleep(500);
                                                        } catch (InterruptedException e) {
                                                            throw new RuntimeException(e);
                                                        }
                                                        mContext.dismissLoadingDialog();
                                                        Bundle param = new Bundle();
                                                        param.putInt("chatType", 1);
                                                        param.putString("chatId", response.data);
                                                        TUICore.startActivity("TUIC2CChatActivity", param);
                                                        SharedPreferenceHelper.setTime(mContext, System.currentTimeMillis());
                                                        Log.e("SharedPreferenceHelper", System.currentTimeMillis() + "");
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                mContext.dismissLoadingDialog();
                                            }
                                        });
                                    }
                                } else {
                                    // A null response closes the dialog without a toast; a
                                    // non-zero code also shows the server's message.
                                    if (response != null) {
                                        ToastUtil.showToast(mContext, response.msg);
                                    }
                                    mContext.dismissLoadingDialog();
                                }
                            }
                        });
            }
        });
        //gif动图展示
        Glide.with(this).load(R.drawable.ic_kefu_gif).into(iv_jp);
        //可拖拽的按钮，短按打开邀请页
        iv_ketuod.setOnTouchListener(new View.OnTouchListener() {
            float raw_x, raw_y;
            float nowX, nowY;//记录按下的坐标
            long downTime;//记录按下的时间

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:// 按下
                        nowX = event.getRawX();//记录按下的坐标
                        nowY = event.getRawY();
                        downTime = System.currentTimeMillis();//记录按下的时间
                        break;
                    case MotionEvent.ACTION_MOVE:// 移动
                        // 被移动后的X,Y坐标
                        raw_x = event.getRawX();
                        raw_y = event.getRawY();
                        // The new box is centred on the finger. Example: width 120 and raw_x 500
                        // give left 440 and right 560; top and bottom are built the same way from
                        // the height.
                        int left = (int) (raw_x - (iv_ketuod.getWidth() / 2));
                        int top = (int) (raw_y - (iv_ketuod.getHeight() / 2));
                        int right = (int) (raw_x + (iv_ketuod.getWidth() / 2));
                        int bottom = (int) (raw_y + (iv_ketuod.getHeight() / 2));
                        // 刷新拖动View的上下左右坐标点
                        setViewLocation(v, left,
                                top - (getStatusBarHeight() + getTitleBarHeight()),
                                right,
                                bottom - (getStatusBarHeight() + getTitleBarHeight()));
                        break;
                    case MotionEvent.ACTION_UP:// 抬起
                        long thisTime = System.currentTimeMillis();
                        // Example: pressed at 1000 ms and released at 1080 ms gives 1100 > 1080,
                        // so it is a tap; released at 1150 ms, it counts as the end of a drag and
                        // nothing opens. Timing alone decides, so a fast drag under 100 ms also
                        // counts as a tap.
                        if ((downTime + 100) > thisTime) {
                            //这是点击事件
                            if (token == null || token.equals("")){
                                getLogin();
                                // Consumes the event even when the login prompt is shown, so
                                // nothing underneath reacts to the tap.
                                return true;
                            }
                            Intent intent = new Intent(mContext, SonicTestActivity.class);
                            intent.putExtra("title", "");
                            // The stored token is appended to the page address, so the web page
                            // receives the login of the current user.
                            intent.putExtra("url", "https://web.example#/invite?token=" + SharedPreferenceHelper.getToken(mContext));
                            startActivity(intent);//启动
                            AnalysysAgent.track(mContext, "homepageShare");
                        }
                        break;

                }
                // Returning true for every action keeps the move and up events coming to this
                // listener after the down event.
                return true;
            }
        });
        // Sent without a token and only once per view creation. Only the first list entry is read:
        // content "YES" hides the lottery button and level icon and sets show to "YES"; any other
        // content shows them and sets "NO". An empty list or a non-zero code leaves both views and
        // the flag as they were.
        OkHttpUtils.post()
                .url("https://service.example/api/config/constants")
                .addParams("code", "androidPass")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            List<ConstantsBean> constantsBeanList = new ArrayList<>();
                            constantsBeanList = response.data;
                            if (constantsBeanList.size() > 0) {
                                Log.e("androidPass", "androidPass=" + constantsBeanList.get(0).content);
                                if (constantsBeanList.get(0).content.equals("YES")) {
                                    iv_choujiang.setVisibility(View.GONE);
                                    iv_headimg2.setVisibility(View.GONE);
                                    show="YES";
                                } else {
                                    iv_choujiang.setVisibility(View.VISIBLE);
                                    iv_headimg2.setVisibility(View.VISIBLE);
                                    show="NO";
                                }
                            }
                        }
                    }
                });
//抽奖
        iv_choujiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (token == null || token.equals("")){
                    getLogin();
                    return;
                }
                AnalysysAgent.track(mContext, "HomeCarousel");
                Intent intent = new Intent(mContext, SonicTestActivity.class);
                intent.putExtra("title", "carousel");
                intent.putExtra("url", "https://web.example#/turntable?token=" + SharedPreferenceHelper.getToken(mContext));
                startActivity(intent);//启动
            }
        });
//一键卖卡
        iv_yijianmak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (token == null || token.equals("")){
                    getLogin();
                    return;
                }
                mContext.showLoadingDialog();
                AnalysysAgent.track(mContext, "quick_sales");
                OkHttpUtils.post()
                        .url("https://service.example/api/order/qrySales")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseData2Response>() {
                            @Override
                            public void onResponse(BaseData2Response response, int id) {
                                if (response != null && response.code == 0) {
                                    Map<String, Object> strings = new HashMap<>();
                                    strings.put("businessID", "to_qrySales");
                                    //发送自定义消息给客服
                                    byte[] data = JSON.toJSONString(strings).getBytes();
                                    V2TIMManager v2TIMManager = V2TIMManager.getInstance();
                                    v2TIMManager.sendC2CCustomMessage(data, response.data, new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            // Same 500 ms pause before closing the dialog and
                                            // opening the chat, on a new thread; an interrupt ends
                                            // it before the chat opens.
                                            new Thread() {
                                                @Override
                                                public void run() {
                                                    super.run();
                                                    try {
                                                        sleep(500);
                                                    } catch (InterruptedException e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                    mContext.dismissLoadingDialog();
                                                    Bundle param = new Bundle();
                                                    param.putInt("chatType", 1);
                                                    param.putString("chatId", response.data);
                                                    TUICore.startActivity("TUIC2CChatActivity", param);
                                                }
                                            }.start();
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            mContext.dismissLoadingDialog();
                                        }
                                    });
                                } else {
                                    if (response != null) {
                                        ToastUtil.showToast(mContext, response.msg);
                                    }
                                    mContext.dismissLoadingDialog();
                                }
                            }
                        });
            }
        });
        // Pager and tab strip used by initLabels; both stay hidden by initLabels when no card has
        // status 1.
        mContentVp = (ViewPager) view.findViewById(R.id.content_vp);
        tabPagerLayout = (TabPagerLayout) view.findViewById(R.id.tabpager);
        iv_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isBlank(token)){
                    getLogin();
                    return;
                }
                // MainAppActivity.content_vp is a static pager in the host activity; this switches
                // it to index 4 and then logs the analytics event.
                MainAppActivity.content_vp.setCurrentItem(4);
                Map<String, Object> strings = new HashMap<>();
                strings.put("person_tab", "我的tab");
                AnalysysAgent.track(mContext, "PersonPage", strings);
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isBlank(token)){
                    getLogin();
                    return;
                }
                MainAppActivity.content_vp.setCurrentItem(4);
            }
        });
    }


    /**
     * Null until the first initLabels with at least one tab. Later calls clear its pages from
     * mContentVp before building a new adapter.
     */
    TabFragmentAdapter adapter;
    private ViewPager mContentVp;
    private TabPagerLayout tabPagerLayout;

    // 设置控件显示位置
    private static void setViewLocation(View view, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        View parent = (View) view.getParent();
        params.setMargins(left, top, parent.getWidth() - right, parent.getHeight() - bottom);
        view.setLayoutParams(params);
    }

    //补0
    private String getTv(long s) {
        // Pads to two digits: 7 gives "07", 12 gives "12". Days are shown without this padding.
        if (s >= 10) {
            return "" + s;
        } else
            return "0" + s;
    }

    /**
     * startRun is called only from getUserinfo, after these fields are replaced with the server
     * countdown, so these starting numbers never reach the screen through the handler.
     */
    private long mDay = 23, mHour = 11, mMin = 56, mSecond = 32;//天，小时，分钟，秒
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment. Timer ticks arrive here from the Timer thread, and only here are
     * the countdown text views written.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Each tick is counted before it is shown, so the first tick, sent with no delay,
                // already shows one second less. Example: countdown 90 gives 0 days, 00:01:29 on
                // the first display.
                computeTime();

                mDays_Tv.setText("" + mDay);
                mHours_Tv.setText(getTv(mHour));
                mMinutes_Tv.setText(getTv(mMin));
                mSeconds_Tv.setText(getTv(mSecond));

                // Once every field reads zero the task is cancelled and cleared, so the next
                // countdown from getUserinfo starts a new one on the same Timer.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0 && mTimerTask != null) {
                    mTimerTask.cancel();
                    mTimerTask = null;
                }
            }
        }
    };

    //启动计时器
    private void startRun() {
        // The task runs on the Timer's own thread and only posts message what 1; every field
        // change and view update happens in timeHandler.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                android.os.Message message = android.os.Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        // First run right away, then every 1000 ms, until the task is cancelled at zero or the
        // Timer is cancelled in onDestroyView.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    //计算时间
    private void computeTime() {
        // Counts down one second and borrows from the larger units. Example: 1 day 00:00:00 goes
        // to second -1, so 59; minute -1, so 59; hour -1, so 23; day 0, shown as 0 days 23:59:59.
        // From 0 days 00:00:00 every unit wraps and day drops below zero, so all four are reset to
        // 0 and the display holds at zero.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        // 倒计时结束
                        mDay = mHour = mMin = mSecond = 0;
                    }
                }
            }
        }
    }

    private LoginDialog loginDialog;

    /**
     * Builds a new dialog on every call and keeps only the latest in loginDialog. Confirm calls
     * AppManager exit with an empty string and true; cancel does nothing.
     */
    private void getLogin() {
        // The prompt text is fixed here, and the same dialog is used by every logged-out click
        // handler.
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

    //获取奖励列表、倒计时和用户信息
    private void getUserinfo() {
        // Sends two independent requests, award data and then user data, with the stored token.
        // Their answers can arrive in either order, and neither depends on the other.
        OkHttpUtils.post()
                .url("https://service.example/api/userAction/userAward")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<CountdownBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<CountdownBean> response, int id) {
                        if (response != null && response.code == 0) {
                            if (response.data != null) {
                                if (response.data.awardList != null && response.data.awardList.size() > 0) {
                                    userAwardBeanList = response.data.awardList;
                                    // The countdown is split as seconds. Example: 100000 gives
                                    // mDay 1 (86400), a remainder of 13600, mHour 3 (10800), a
                                    // remainder of 2800, mMin 46 and mSecond 40.
                                    mDay = response.data.countdown / (24 * 60 * 60);
                                    long mHour1 = response.data.countdown % (24 * 60 * 60);
                                    mHour = mHour1 / (60 * 60);
                                    long mMin1 = mHour1 % (60 * 60);
                                    mMin = mMin1 / 60;
                                    long s = mMin1 % 60;
                                    mSecond = s;
                                    // The task is started only when none is running. Later calls
                                    // only overwrite the four fields, and the running task picks
                                    // up the new values on its next tick.
                                    if (mTimerTask == null) {
                                        startRun();
                                    }

                                    // Indices 0 to 3 are read here and below, so a non-empty award
                                    // list must hold at least four entries. Each value gets the
                                    // suffix "CC".
                                    tv_cc1.setText(userAwardBeanList.get(0).value + "CC");
                                    tv_cc2.setText(userAwardBeanList.get(1).value + "CC");
                                    tv_cc3.setText(userAwardBeanList.get(2).value + "CC");
                                    tv_cc4.setText(userAwardBeanList.get(3).value + "CC");
                                    tv_cc_name1.setText("" + userAwardBeanList.get(0).title);
                                    tv_cc_name2.setText("" + userAwardBeanList.get(1).title);
                                    tv_cc_name3.setText("" + userAwardBeanList.get(2).title);
                                    tv_cc_name4.setText("" + userAwardBeanList.get(3).title);
                                    // Status "2" marks a step with the highlight colour and the
                                    // checked images; any other status uses the grey colour and
                                    // the unchecked images. Step one has no connector view, while
                                    // steps two to four also colour their connector.
                                    if (userAwardBeanList.get(0).status.equals("2")) {
                                        tv_cc1.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        tv_cc_name1.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        iv_cc1.setImageResource(R.mipmap.ic_xianshou_n);
                                        iv_cc_gou1.setImageResource(R.mipmap.ic_xianshou_gou);
                                    } else {
                                        tv_cc1.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        tv_cc_name1.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        iv_cc1.setImageResource(R.mipmap.ic_xianshou_nn);
                                        iv_cc_gou1.setImageResource(R.mipmap.ic_xianshou_goun);
                                    }
                                    if (userAwardBeanList.get(1).status.equals("2")) {
                                        tv_cc2.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        tv_cc_name2.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        v_cc_gou2.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        iv_cc2.setImageResource(R.mipmap.ic_xianshou_n);
                                        iv_cc_gou2.setImageResource(R.mipmap.ic_xianshou_gou);
                                    } else {
                                        tv_cc2.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        tv_cc_name2.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        v_cc_gou2.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        iv_cc2.setImageResource(R.mipmap.ic_xianshou_nn);
                                        iv_cc_gou2.setImageResource(R.mipmap.ic_xianshou_goun);
                                    }
                                    if (userAwardBeanList.get(2).status.equals("2")) {
                                        tv_cc3.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        tv_cc_name3.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        v_cc_gou3.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        iv_cc3.setImageResource(R.mipmap.ic_xianshou_n);
                                        iv_cc_gou3.setImageResource(R.mipmap.ic_xianshou_gou);
                                    } else {
                                        tv_cc3.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        tv_cc_name3.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        v_cc_gou3.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        iv_cc3.setImageResource(R.mipmap.ic_xianshou_nn);
                                        iv_cc_gou3.setImageResource(R.mipmap.ic_xianshou_goun);
                                    }
                                    if (userAwardBeanList.get(3).status.equals("2")) {
                                        tv_cc4.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        tv_cc_name4.setTextColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        v_cc_gou4.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_y));
                                        iv_cc4.setImageResource(R.mipmap.ic_xianshou_n);
                                        iv_cc_gou4.setImageResource(R.mipmap.ic_xianshou_gou);
                                    } else {
                                        tv_cc4.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        tv_cc_name4.setTextColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        v_cc_gou4.setBackgroundColor(mContext.getResources().getColor(R.color.appcolor_gy));
                                        iv_cc4.setImageResource(R.mipmap.ic_xianshou_nn);
                                        iv_cc_gou4.setImageResource(R.mipmap.ic_xianshou_goun);
                                    }
                                    // The award row is shown only for a non-empty list and hidden
                                    // for a null or empty one. A null data object or a non-zero
                                    // code leaves its visibility unchanged.
                                    ll_xinshou.setVisibility(View.VISIBLE);
                                } else {
                                    ll_xinshou.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
        //用户信息
        OkHttpUtils.post()
                .url("https://service.example/api/appConfig/loadCurUser")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                        // On success the avatar and level icon are loaded through Glide, with
                        // corner values 23 and 5.
                        if ( null!=response && response.code == 0) {
                            try {
                                // AppManager.getInstance() is passed as the Glide context, so
                                // these loads follow that object's lifecycle rather than this
                                // fragment's.
                                Glide.with(AppManager.getInstance())
                                        .load(response.data.headImg)
                                        .transform(new CenterCrop(), new GlideRoundTransform(23))
                                        .into(iv_headimg);
                                Glide.with(AppManager.getInstance())
                                        .load(response.data.level.icon1)
                                        .transform(new CenterCrop(), new GlideRoundTransform(5))
                                        .into(iv_headimg2);
                            }catch (Exception e){

                            }

                            tv_name.setText(response.data.nickname);
                            tv_vip.setText(response.data.level.title);
                        }
                    }
                });
    }

    /**
     * Rebuilds the card tabs from the list: one TextFragment tab per card whose status is 1. It
     * always closes the loading dialog, both on the early return and at the end.
     */
    private void initLabels(List<CardBean> list) {
        if (adapter != null) {
            // Old pages are cleared before the attachment check, so a call while detached still
            // removes the previous tabs.
            adapter.clear(mContentVp);
        }
        List<FragmentParam> fragments = new ArrayList<>();
        // Stops before getChildFragmentManager is used while the fragment is not attached, for
        // example when a response comes back after the user has left.
        if (!isAdded()) {
            mContext.dismissLoadingDialog();
            return;
        }
        for (int i = 0, len = list.size(); i < len; i++) {
            CardBean valuesBean = list.get(i);
            // Cards with any status other than 1 get no tab. The card id is passed as the string
            // queryType, together with the title and the currency list.
            if (valuesBean.status == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("queryType", "" + valuesBean.id);
                bundle.putString("title", valuesBean.title);
                bundle.putStringArrayList("currencyList", valuesBean.currencyList);

                FragmentParamBuilder builder = FragmentParamBuilder.create();
                builder.withClazz(TextFragment.class)
                        .withBundle(bundle);
                // Only builders that report isAvailable become tabs; each gets a new
                // LabelViewHolder on tabPagerLayout and the card title as its name.
                if (builder.isAvailable()) {
                    LabelViewHolder filterViewHolder = new LabelViewHolder(tabPagerLayout);
                    builder.withName(valuesBean.title);
                    builder.withViewHolder(filterViewHolder);
                    fragments.add(builder.build());
                }
            }
        }
        // Example: five cards with three of status 1 give three tabs, starting on the first. An
        // offscreen limit of 3 keeps up to three pages on each side of the current one alive.
        if (fragments.size() > 0) {
            adapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
            adapter.init(0, fragments);
            tabPagerLayout.init(mContentVp);
            tabPagerLayout.setVisibility(View.VISIBLE);
            mContentVp.setOffscreenPageLimit(3);
            mContentVp.setCurrentItem(0);

            mContentVp.setVisibility(View.VISIBLE);
        } else {
            // With no usable card, both the tab strip and the pager are hidden instead of showing
            // an empty pager.
            tabPagerLayout.setVisibility(View.GONE);
            mContentVp.setVisibility(View.GONE);
        }
        mContext.dismissLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (banners.equals("1")){
            banners="";
            // Example: back 12500 ms after a banner click gives l 12500 and mmms 12, sent as 12
            // followed by the seconds suffix.
            long l = System.currentTimeMillis() - bantime;
            long mmms = l / 1000;
            Map<String, Object> strings = new HashMap<>();
            strings.put("time", mmms+"秒");
            AnalysysAgent.track(mContext, "Banner",strings);
        }
        // Set before any request, so later setUserVisibleHint calls may refresh.
        resume = true;
        getBanner();
        //在登录之后请求
        token = SharedPreferenceHelper.getToken(getContext());
        if (preference) {
            preference = false;
            mContext.showLoadingDialog();
            // Logged out: placeholder avatar, no level icon, and the card list from the account
            // path without a token header. No user or award data is requested.
            if (token == null || token.equals("")) {
                Glide.with(AppManager.getInstance())
                        .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                        .transform(new CenterCrop(), new GlideRoundTransform(23))
                        .into(iv_headimg);
                iv_headimg2.setVisibility(View.GONE);
                OkHttpUtils.get()
                        .url("https://service.example/api/account/queCtByUserId")
                        .build()
                        .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                            @Override
                            public void onResponse(BaseListResponse<List<CardBean>> response, int id) {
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
                // Logged in: the level icon follows the show flag, then the user data and the
                // token-based card list are requested.
                if (show.equals("YES")) {
                    iv_headimg2.setVisibility(View.GONE);
                } else {
                    iv_headimg2.setVisibility(View.VISIBLE);
                }
                getUserinfo();
                OkHttpUtils.get()
                        .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                        .url("https://service.example/api/cardtype/queCtByUserId")
                        .build()
                        .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                            @Override
                            public void onResponse(BaseListResponse<List<CardBean>> response, int id) {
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
            // Later resumes refresh only the header and award row. The card tabs are left as
            // built, and no loading dialog is opened on this path.
            if (token != null && !token.equals("")) {
                if (show.equals("YES")) {
                    iv_headimg2.setVisibility(View.GONE);
                } else {
                    iv_headimg2.setVisibility(View.VISIBLE);
                }
                getUserinfo();
            } else {
                Glide.with(AppManager.getInstance())
                        .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                        .transform(new CenterCrop(), new GlideRoundTransform(23))
                        .into(iv_headimg);
                iv_headimg2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Map<String, Object> strings = new HashMap<>();
            strings.put("main_tab", "首页tab");
            AnalysysAgent.track(mContext, "MainPage",strings);
            //尚未经过onResume时不请求
            if (!resume)
                return;
            getBanner();
            // Uses the token cached by the last onResume, not a fresh read from storage.
            if (token == null || token.equals("")) {
                Glide.with(AppManager.getInstance())
                        .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                        .transform(new CenterCrop(), new GlideRoundTransform(23))
                        .into(iv_headimg);
                iv_headimg2.setVisibility(View.GONE);
            } else {
                // The dialog opened here is closed on every path below: by initLabels, by a failed
                // card request, or by a flashHome answer that does not ask for a reload.
                mContext.showLoadingDialog();
                if (show.equals("YES")) {
                    iv_headimg2.setVisibility(View.GONE);
                } else {
                    iv_headimg2.setVisibility(View.VISIBLE);
                }
                getUserinfo();
                OkHttpUtils.post()
                        .url("https://service.example/api/config/flashHome")
                        .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                        .build()
                        .execute(new AjaxCallback<BaseData2Response>() {
                            @Override
                            public void onResponse(BaseData2Response response, int id) {
                                if (response != null && response.code == 0) {
                                    Log.e("flashHome", "flashHome" + response.data);
                                    // Only the exact string "true" triggers a reload of the card
                                    // list; null or any other value just closes the dialog.
                                    if (response.data != null && response.data.equals("true")) {
                                        OkHttpUtils.get()
                                                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                                                .url("https://service.example/api/cardtype/queCtByUserId")
                                                .build()
                                                .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                                                    @Override
                                                    public void onResponse(BaseListResponse<List<CardBean>> response, int id) {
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
                                }else {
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

    /**
     * Replaced as a whole by each award response that has entries, and never added to.
     */
    private List<UserAwardBean> userAwardBeanList = new ArrayList<>();

    /**
     * Loads the banner list with the stored token, and on a non-empty answer gives the carousel a
     * new adapter built from the image addresses. Failures change nothing on screen and never
     * close the loading dialog.
     */
    private void getBanner() {
        //获取轮播
        OkHttpUtils.get()
                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                .url("https://service.example/api/banner/list")
                .build()
                .execute(new AjaxCallback<BaseBannerResponse<BannerBean>>() {
                    @Override
                    public void onResponse(BaseBannerResponse<BannerBean> response, int id) {
                        if (response != null && response.code == 0 && response.data != null && response.data.size() > 0) {
                            // The carousel view is looked up again on every successful response
                            // rather than in initView.
                            banner = (Banner) findViewById(R.id.main_banner);
                            //将所有图片地址放入到banner_data里面
                            banner_data = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                banner_data.add(response.data.get(i).img);
                            }
                            try {
                                banner.setAdapter(new BannerImageAdapter<String>(banner_data) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, String data, final int position, int size) {
                                        Glide.with(AppManager.getInstance())
                                                .load(data)
                                                .transform(new FitCenter(), new GlideRoundTransform(5))
                                                .into(holder.imageView);
                                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A null or empty jump_url makes the image do
                                                // nothing on a click, with no navigation and no
                                                // analytics.
                                                if (response.data.get(position).jump_url != null && !response.data.get(position).jump_url.equals("")) {
                                                    // Set before the activity starts, so the onResume
                                                    // that follows the return reports how long the user
                                                    // was away.
                                                    banners = "1";
                                                    bantime = System.currentTimeMillis();
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    // A jump_url containing "http" is opened as a full
                                                    // address, and gets the token appended after
                                                    // "?token=" only when a token exists and isAppHost
                                                    // accepts it. Any other value is passed as a code
                                                    // parameter to a fixed web page.
                                                    if (response.data.get(position).jump_url.contains("http")) {
                                                        if (!StringUtils.isBlank(token) && isAppHost(Uri.parse(response.data.get(position).jump_url))){
                                                            Log.e("ACTION_VIEW", response.data.get(position).jump_url);
                                                            intent.setData(Uri.parse(response.data.get(position).jump_url+"?token="+token));
                                                        }else {
                                                            intent.setData(Uri.parse(response.data.get(position).jump_url));
                                                        }
                                                    } else {
                                                        intent.setData(Uri.parse("https://web.example#/androidRich?code="+response.data.get(position).jump_url));
                                                    }
                                                    startActivity(intent);
                                                    Map<String, Object> strings = new HashMap<>();
                                                    strings.put("banner_name", response.data.get(position).jump_url);
                                                    AnalysysAgent.track(mContext, "BannerDetailsOperation", strings);
                                                }
                                            }
                                        });
                                    }
                                });
                                // Auto-loop with a circle indicator, then start; these run again
                                // on each successful refresh.
                                banner.isAutoLoop(true);
                                banner.setIndicator(new CircleIndicator(getContext()));
                                banner.setScrollBarFadeDuration(2000);
                                banner.start();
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

    /**
     * Accepts only the https scheme with a host equal to one of the two listed names, ignoring
     * case. A null Uri, an http address or a subdomain of either name returns false.
     */
    private static boolean isAppHost(Uri uri) {
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String host = uri.getHost();
        return "web.example".equalsIgnoreCase(host) || "service.example".equalsIgnoreCase(host);
    }

    /**
     * Card reload for pull-to-refresh, with the same two branches as the first onResume but
     * without the placeholder avatar. Logged in, it also refreshes the user and award data through
     * getUserinfo.
     */
    private void getData() {
        if (token == null || token.equals("")) {
            OkHttpUtils.get()
                    .url("https://service.example/api/account/queCtByUserId")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                        @Override
                        public void onResponse(BaseListResponse<List<CardBean>> response, int id) {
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
            getUserinfo();
            OkHttpUtils.get()
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .url("https://service.example/api/cardtype/queCtByUserId")
                    .build()
                    .execute(new AjaxCallback<BaseListResponse<List<CardBean>>>() {
                        @Override
                        public void onResponse(BaseListResponse<List<CardBean>> response, int id) {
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

    private int getTitleBarHeight()
    {
        // Top of the content view in window coordinates, which lies below both the status bar and
        // any title bar.
        int contentTop = mContext.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        // 内容区顶部减去状态栏高度即标题栏高度
        int titleBarHeight = contentTop - getStatusBarHeight();
        return titleBarHeight;
    }

    /**
     * Top of the window's visible display frame, used as the status bar height; a window drawn
     * without a status bar gives 0.
     */
    private int getStatusBarHeight(){
        Rect rect= new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        return statusBarHeight;
    }
 //获取手机可视区域宽度
    public static int getDisplayWidth() {
        int width ;
        try {
            width = ((WindowManager) AppManager.getInstance()
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getWidth();
        } catch (Exception e) {
            width = 1080;
        }
        return width;
    }

    //获取手机可视区域高度
    public static int getDisplayHeight() {
        int height;
        try {
            height = ((WindowManager)AppManager.getInstance()
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getHeight();
        } catch (Exception e) {
            // The same 1080 fallback as the width, used when the height lookup throws.
            height = 1080;
        }
        return height;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTimer.cancel();
        mTimerTask = null;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home_t;
    }

}
