/*
 * Runs the app's main screen: a five-tab ViewPager, a login to the IM SDK with listeners that keep
 * the message-tab badge current, and a chain of startup popups for signed-in users. On a normal
 * launch a three-second countdown keeps the ll_bj overlay up. When it ends, the user either picks
 * a country from the rate list, or a version check runs. An up-to-date version leads to an
 * optional first-login gift dialog, then the announcements one after another, then the coupon
 * dialogs. The stored token from SharedPreferenceHelper decides whether the register banner shows
 * and whether the signed-in requests are sent at all.
 */
package cola.uniapp;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseAnnounResponse;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BasePopResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.AnnouncementBean;
import cola.uniapp.bean.CodeNameBean;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.bean.PopCountBean;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.AnnouncementDialog;
import cola.uniapp.dialog.CouponDialog;
import cola.uniapp.dialog.GiftCCDialog;
import cola.uniapp.dialog.VersionDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.MainMsgTabViewHolder;
import cola.uniapp.tab.MainTabViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.login.RegisterActivity;
import cola.uniapp.ui.adapter.CountryListAdapter;
import cola.uniapp.ui.fragment.HomeNewFragment;
import cola.uniapp.ui.fragment.MessageFragment;
import cola.uniapp.ui.fragment.MyFragment;
import cola.uniapp.ui.fragment.OrderFragment;
import cola.uniapp.ui.fragment.PersonalAccountFragment;
import cola.uniapp.utils.ToastUtil;

import com.analysys.AnalysysAgent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class MainAppActivity extends BaseActivity {
    // Tencent IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;
    // Tencent IM offline push business id
    private static final long OFFLINE_PUSH_BUSINESS_ID = 0L;

    /**
     * Set from the content of the first entry returned for the "androidPass" constant. It stays ""
     * until that response arrives, and also when the list is empty or the code is non-zero. It is
     * public static, so any class can read it after startup.
     */
    public static String androidShow = "";
    /**
     * Static, so other classes can switch tabs through it. initView assigns it, and onDestroy
     * clears it only while it still points at this activity's own view.
     */
    public static ViewPager content_vp;
    TabFragmentAdapter adapter;
    private TabPagerLayout tabpager;
    private boolean option = false;
    public long jiangltk = 0;
    /**
     * Starts true and is only ever set false, by the moveTaskToBack override. After the first back
     * press, every later onResume of this instance sends the AppStart event.
     */
    public boolean nonRoot = true;
    /**
     * Set when a one-to-one message arrives while the app process is not in the foreground.
     * onResume consumes it: it opens the message tab and resets the flag, so each background
     * message causes at most one tab switch.
     */
    private boolean push = false;
    /**
     * Assigned while initViewPager builds the tab list. The unread-count callbacks write the badge
     * number into it.
     */
    MainMsgTabViewHolder mainMsgTabViewHolder;
    private RelativeLayout rl_register, rl_Currently;
    private RecyclerView rv_country;
    private CountryListAdapter mAdapter;
    /**
     * Backing list for the country picker. getCountry replaces its contents, and the tap handler
     * sets each entry's count flag so that only the tapped row is true.
     */
    private List<RateConfig> mFocusBeans = new ArrayList<>();
    private TextView tv_currency;
    private LinearLayout ll_bj;
    /**
     * Created only on a launch without the "login" extra. It stays null otherwise, which is why
     * onDestroy checks it before cancelling.
     */
    private MyCountDownTimer timer;
    /**
     * Both IM listeners are kept in fields because the SDK managers hold them after registration;
     * onDestroy needs these exact instances to remove them.
     */
    private V2TIMConversationListener conversationListener;
    private V2TIMSimpleMsgListener simpleMsgListener;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Replaced by the list from the announcement response. The positions passed between the
     * announcement dialogs are indexes into this list.
     */
    List<AnnouncementBean> announcementBeans = new ArrayList<>();
    /**
     * Filled by getPopCount. overdueNum is read again after the foreground coupon dialog, to
     * decide whether the overdue list is requested next.
     */
    int foregroundNum = 0;
    int overdueNum = 0;

    /**
     * Code of the country row the user last tapped. While it is blank, the confirm button does
     * nothing.
     */
    private String code = "";
    /**
     * Static marker set to the literal "country" once the user confirms a selection.
     */
    public static String country = "";

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_main_app);
    }

    /**
     * Asks Google Play services for the advertising ID. Null info, an IOException, missing Play
     * services and any other exception all end in "", so callers never see an exception. The
     * library call blocks, so the method must not be called on the main thread.
     */
    public String getGAID() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
            String idInfo = "";
            if (adInfo != null) {
                idInfo = adInfo.getId();
                Log.w("getGAID", "gaid:" + idInfo);
            }
            return idInfo;
        } catch (IOException e) {
            Log.e("getGAID", "IOException");
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("getGAID", "GooglePlayServicesNotAvailableException");
        } catch (Exception e) {
            Log.e("getGAID", "Exception:" + e.toString());
        }
        return "";
    }

    /**
     * Shared by getQueryversion and the home-tab check in initViewPager. Each outdated-version
     * response replaces it with a new dialog.
     */
    private VersionDialog versionDialog;

    /**
     * Loads the withdrawal rate list for the country picker. Only a response with code 0 changes
     * the list. Network errors go to AjaxCallback's default onError, and the picker keeps whatever
     * rows it had.
     */
    private void getCountry() {
        OkHttpUtils.post()
                .url("https://api.app.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                // Clearing first means a repeated load replaces the rows instead
                                // of appending duplicates.
                                mFocusBeans.clear();
                                mFocusBeans.addAll(response.data.rateConfig);
                                mAdapter.loadData(mFocusBeans);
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
    protected void onContentAdded() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        needHeader(false);
        AppManager.login = true;
        // This request runs alongside the rest of setup. androidShow is only updated when the
        // callback fires, so code that reads it straight after startup can still see "".
        OkHttpUtils.post()
                .url("https://api.app.example/api/config/constants")
                .addParams("code", "androidPass")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                @Override
                public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                    if (response != null) {

                        if (response.code == 0) {
                            // Only the first constant's content is used; any further entries are
                            // ignored.
                            List<ConstantsBean> data = new ArrayList<>();
                            data = response.data;
                            if (data.size() > 0) {
                                androidShow = data.get(0).content;
                            }

                            }
                        }
                }
            });

        // Must run before initViewPager and the intent checks below, because they use content_vp,
        // tabpager, ll_bj and rl_register, which are looked up here.
        initView();

        // The completion listener calls isSuccessful but never uses the answer, so a failed topic
        // subscription has no visible effect.
        FirebaseMessaging.getInstance().subscribeToTopic("priceTopic")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });
        // The IM listeners are registered whether or not this login later succeeds, since loginIM
        // only starts an asynchronous login.
        loginIM();
        initIMListener();

        initViewPager();

        // A blank or absent "login" extra means an ordinary launch. Show the overlay, refresh the
        // profile if a token exists, and wait for the timer. An intent that carries the extra
        // skips the overlay and the country step and goes straight to the version check.
        if (StringUtils.isBlank(getIntent().getStringExtra("login"))) {
            ll_bj.setVisibility(View.VISIBLE);
            if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(MainAppActivity.this))) {
                // Copies the level fields, trade password, avatar, nickname and username into the
                // app's preferences. The username is also written to the chat module's own
                // preference helper, so both modules show the same user.
                OkHttpUtils.post()
                        .url("https://api.app.example/api/appConfig/loadCurUser")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {

                            @Override
                            public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                                if (response != null) {
                                    if (response.code == 0) {
                                        SharedPreferenceHelper.setVip(getApplicationContext(), response.data.level.vip);
                                        SharedPreferenceHelper.setPri(getApplicationContext(), response.data.level.pri);
                                        SharedPreferenceHelper.setBordIcon(getApplicationContext(), response.data.level.bordIcon);
                                        SharedPreferenceHelper.setIcon1(getApplicationContext(), response.data.level.icon1);
                                        SharedPreferenceHelper.setIcon(getApplicationContext(), response.data.level.icon);
                                        SharedPreferenceHelper.setTitle(getApplicationContext(), response.data.level.title);
                                        SharedPreferenceHelper.setTransPwd(getApplicationContext(), response.data.transPwd);
                                        SharedPreferenceHelper.setHeadImg(getApplicationContext(), response.data.headImg);
                                        SharedPreferenceHelper.setNickname(getApplicationContext(), response.data.nickname);
                                        SharedPreferenceHelper.setUsername(getApplicationContext(), response.data.username);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setUserName(getApplicationContext(), response.data.username);


                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                            }
                        });
            }
            // Three seconds in total with one-second ticks. onTick is empty, so only onFinish has
            // an effect.
            timer = new MyCountDownTimer(3 * 1000, 1 * 1000);
            timer.start();
        } else {
            ll_bj.setVisibility(View.GONE);
            getQueryversion();
        }
        // A null token is turned into "" so that later equals("") checks see an empty string. Both
        // null and empty show the register banner. A non-empty token hides it.
        if (SharedPreferenceHelper.getToken(AppManager.getInstance())==null){

            rl_register.setVisibility(View.VISIBLE);
            SharedPreferenceHelper.setToken(getApplicationContext(),"");
        }else {
            if (!"".equals(SharedPreferenceHelper.getToken(AppManager.getInstance()))) {
                rl_register.setVisibility(View.GONE);
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // versions skip the request. 100 is just the request code handed back to the
                // permission result callback.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                }

            } else {
                rl_register.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Sends the hard-coded app version and compares it with the returned data.code. A mismatch
     * shows a dialog that can't be dismissed and points to the store. A match, for a signed-in
     * user, starts the popup chain: first the gift dialog if this is the first login, otherwise
     * the announcements directly.
     */
    private void getQueryversion() {
        OkHttpUtils.post().
                url("https://api.app.example/api/config/queryVersion")
                .addParams("version", "1.8.8")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<CodeNameBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<CodeNameBean> response, int id) {

                        if (response != null) {

                            if (response.code == 0) {

                                CodeNameBean data = response.data;

                                if (!"1.8.8".equals(data.code)) {
                                    versionDialog = new VersionDialog(mContext, data.content, new VersionDialog.DialogCallback() {
                                        @Override
                                        public void onConfirm() {

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=cola.uniapp"));
                                            // Pinning the package makes the intent open only the
                                            // Play Store app. When it is absent, resolveActivity
                                            // returns null and the user gets a toast instead of a
                                            // browser.
                                            intent.setPackage("com.android.vending");
                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                if (!isFinishing()) {
                                                    try {
                                                        startActivity(intent);
                                                        // finish runs only after startActivity returns
                                                        // without throwing. If it throws, the toast is shown
                                                        // and the activity stays open.
                                                        finish();
                                                    } catch (Exception e) {
                                                        ToastUtil.showToast(MainAppActivity.this, "You haven't installed Google Play yet.");
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else {
                                                ToastUtil.showToast(MainAppActivity.this, "You haven't installed Google Play yet.");
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    // With cancelable false, back and outside taps can't close the
                                    // dialog. Its onCancel is empty, so confirming and opening the
                                    // store is the only way out.
                                    versionDialog.setCancelable(false);

                                    // The response can arrive after the activity has begun
                                    // finishing. Showing a dialog on a finishing activity's window
                                    // fails, so the dialog is dropped instead.
                                    if (!isFinishing()) {
                                        versionDialog.show();
                                    }
                                } else {
                                    if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(AppManager.getInstance()))) {
                                        // "firstLogin" and "cc" come from the launching intent, so
                                        // the gift dialog appears only on the launch that carries
                                        // them. The announcement chain continues only from the
                                        // dialog's onCancel; its onConfirm is empty, so confirming
                                        // ends the chain there.
                                        boolean b = getIntent().getBooleanExtra("firstLogin", false);
                                        if (b) {
                                            GiftCCDialog giftCCDialog = new GiftCCDialog(MainAppActivity.this, getIntent().getStringExtra("cc"), new GiftCCDialog.DialogCallback() {
                                                @Override
                                                public void onConfirm() {

                                                }

                                                @Override
                                                public void onCancel(int position) {
                                                    getGG();
                                                }
                                            });
                                            giftCCDialog.show();
                                        } else {
                                            getGG();
                                        }
                                    }
                                }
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
     * Fetches the announcements and shows the first one at index 0. If onCancel reports the index
     * the dialog was built with, three announcements run like this: close 0 (0 < 2) shows 1, close
     * 1 (1 < 2) shows 2, and close 2 (2 < 2 fails) calls getPopCount. An empty or null list goes
     * straight to getPopCount.
     */
    private void getGG() {
        OkHttpUtils.post().
                url("https://api.app.example/api/config/qryAnnouncementList")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BaseAnnounResponse>() {
                    @Override
                    public void onResponse(BaseAnnounResponse response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null && response.data.size() > 0) {
                                    // The field takes the response list, so getAnnouncement
                                    // indexes the same list this dialog came from.
                                    announcementBeans = response.data;
                                    AnnouncementBean announcementBean = new AnnouncementBean();
                                    announcementBean = announcementBeans.get(0);
                                    if (announcementBean != null) {
                                        AnnouncementDialog announcementDialog = new AnnouncementDialog(MainAppActivity.this, announcementBean, 0, new AnnouncementDialog.DialogCallback() {
                                            @Override
                                            public void onConfirm() {

                                            }

                                            @Override
                                            public void onCancel(int position) {
                                                if (position < announcementBeans.size() - 1) {
                                                    getAnnouncement(position);
                                                } else {
                                                    getPopCount();
                                                }
                                            }

                                        });
                                        announcementDialog.show();
                                    }
                                } else {
                                    getPopCount();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reads how many foreground and overdue coupons are waiting. Foreground coupons are shown
     * first. When foregroundNum is non-zero, the overdue step is left to getForegroundNum;
     * otherwise overdue coupons are requested directly. Both zero ends the chain.
     */
    private void getPopCount() {
        OkHttpUtils.post().
                url("https://api.app.example/api/coupon/popCount")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<PopCountBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<PopCountBean> response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null) {
                                    foregroundNum = response.data.foregroundNum;
                                    overdueNum = response.data.overdueNum;
                                    if (foregroundNum != 0) {
                                        getForegroundNum();
                                    } else if (overdueNum != 0) {
                                        getOverdueNum();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the foreground coupon list with dialog type 0. Whether that dialog is cancelled or the
     * list comes back empty, the overdue list follows only while overdueNum is above zero.
     */
    private void getForegroundNum() {
        OkHttpUtils.post().
                url("https://api.app.example/api/coupon/popForeList")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BasePopResponse>() {
                    @Override
                    public void onResponse(BasePopResponse response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null) {
                                    if (response.data.size() > 0) {
                                        CouponDialog couponDialog = new CouponDialog(MainAppActivity.this, response.data, 0, new CouponDialog.DialogCallback() {
                                            @Override
                                            public void onConfirm() {

                                            }

                                            @Override
                                            public void onCancel(int position) {
                                                if (overdueNum > 0) {
                                                    getOverdueNum();
                                                }
                                            }
                                        });
                                        couponDialog.show();
                                    } else {
                                        if (overdueNum > 0) {
                                            getOverdueNum();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Last step of the startup chain: shows the overdue list with dialog type 1. Both of its
     * callbacks are empty, so nothing follows it.
     */
    private void getOverdueNum() {
        OkHttpUtils.post().
                url("https://api.app.example/api/coupon/popLastList")
                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .build()
                .execute(new AjaxCallback<BasePopResponse>() {
                    @Override
                    public void onResponse(BasePopResponse response, int id) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null) {

                                    if (response.data.size() > 0) {
                                        CouponDialog couponDialog = new CouponDialog(MainAppActivity.this, response.data, 1, new CouponDialog.DialogCallback() {
                                            @Override
                                            public void onConfirm() {

                                            }

                                            @Override
                                            public void onCancel(int position) {

                                            }
                                        });
                                        couponDialog.show();
                                    }

                                }
                            }
                        }
                    }
                });
    }

    /**
     * Receives the index of the dialog just closed and shows the next one. For example, closing
     * index 1 of four announcements shows index 2. Callers pass a position only when it is below
     * size - 1, so position + 1 is always a valid index.
     */
    private void getAnnouncement(int position) {
        position = position + 1;
        AnnouncementDialog announcementDialog = new AnnouncementDialog(MainAppActivity.this, announcementBeans.get(position), position, new AnnouncementDialog.DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel(int position) {
                if (position < announcementBeans.size() - 1) {
                    getAnnouncement(position);
                } else {
                    getPopCount();
                }
            }

        });
        announcementDialog.show();
    }

    /**
     * The conversation listener keeps the message-tab badge in step with the SDK's unread total.
     * On each change it asks the SDK for the total again rather than using the value it was
     * passed. Math.toIntExact throws ArithmeticException if the count ever exceeds the int range.
     */
    private void initIMListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        Log.i("imsdk", "getTotalUnreadMessageCount");
                        mainMsgTabViewHolder.setRedCount(Math.toIntExact(aLong));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
            }
        });
        // One-to-one text and custom messages that arrive in the background set push, so the next
        // onResume opens the message tab. Group messages are only logged.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                Log.i("initIMListener", "onRecvC2CTextMessage");
                if (isBackground(mContext)) {
                    Log.i("initIMListener", "V2TIMUserInfo");
                    push = true;
                }
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                Log.i("initIMListener", "onRecvC2CCustomMessage");
                if (isBackground(mContext)) {
                    push = true;
                }
                // A custom one-to-one message also triggers a profile refresh. Unlike the startup
                // refresh, this one writes vip and title into the chat module's preferences as
                // well as the username.
                OkHttpUtils.post().url("https://api.app.example/api/appConfig/queryVip")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {

                            @Override
                            public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                                if (response != null) {
                                    if (response.code == 0) {
                                        SharedPreferenceHelper.setVip(getApplicationContext(), response.data.level.vip);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setVip(getApplicationContext(), response.data.level.vip);
                                        SharedPreferenceHelper.setPri(getApplicationContext(), response.data.level.pri);
                                        SharedPreferenceHelper.setBordIcon(getApplicationContext(), response.data.level.bordIcon);
                                        SharedPreferenceHelper.setIcon1(getApplicationContext(), response.data.level.icon1);
                                        SharedPreferenceHelper.setIcon(getApplicationContext(), response.data.level.icon);
                                        SharedPreferenceHelper.setTitle(getApplicationContext(), response.data.level.title);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setTitle(getApplicationContext(), response.data.level.title);
                                        SharedPreferenceHelper.setTransPwd(getApplicationContext(), response.data.transPwd);
                                        SharedPreferenceHelper.setHeadImg(getApplicationContext(), response.data.headImg);
                                        SharedPreferenceHelper.setNickname(getApplicationContext(), response.data.nickname);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setUserName(getApplicationContext(), response.data.username);

                                    }
                                }
                            }
                        });
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                Log.i("initIMListener", "onRecvGroupTextMessage");
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                Log.i("initIMListener", "onRecvGroupCustomMessage");
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        });
    }

    /**
     * Looks for the running process whose name equals this package. It returns false if that
     * process has foreground importance, true for any other importance, and false when no such
     * process is listed.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing without a stored token. Otherwise it logs into IM with the stored username and
     * IM signature. On success it fetches the FCM token, hands it to the SDK as the offline push
     * config, saves it, and reports it to the server. An error with either listed code fetches a
     * new signature and retries the login once. That retry's callbacks are empty, so the FCM
     * registration does not run after a retried login.
     */
    private void loginIM() {
        V2TIMManager.getInstance().getLoginStatus();
        if (SharedPreferenceHelper.getToken(mContext) == null || "".equals(SharedPreferenceHelper.getToken(mContext))) {

        } else {
            // Declared final because the nested retry callback inside onError reuses the same user
            // id.
            final String userid = SharedPreferenceHelper.getUsername(mContext);

            TUILogin.login(getApplicationContext(), IM_SDK_APP_ID, userid, SharedPreferenceHelper.getIMToken(getApplicationContext()), new TUICallback() {

                @Override
                public void onSuccess() {

                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(@NonNull Task<String> task) {
                                    // A failed token fetch returns silently: no push config is set
                                    // and nothing is stored or sent.
                                    if (!task.isSuccessful()) {
                                        return;
                                    }
                                    String fcmToken = task.getResult();
                                    final V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(OFFLINE_PUSH_BUSINESS_ID, fcmToken);
                                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                        }
                                    });
                                    SharedPreferenceHelper.setFToken(MainAppActivity.this, fcmToken);
                                    // Both the app token and the freshly saved FCM token must be
                                    // non-blank before the server is told which FCM token belongs
                                    // to this user.
                                    if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(AppManager.getInstance())) && !StringUtils.isBlank(SharedPreferenceHelper.getFToken(AppManager.getInstance()))) {
                                        OkHttpUtils.post().
                                                url("https://api.app.example/api/config/push")
                                                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                                                .addParams("fbToken", fcmToken)
                                                .build()
                                                .execute(new AjaxCallback<BaseResponse>() {
                                                    @Override
                                                    public void onResponse(BaseResponse response, int id) {
                                                        if (response != null) {
                                                            if (response.code == 0) {

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Expired or invalid user signature: fetch a new one and retry the login
                    if (errorCode == 6206 || errorCode == 70001) {
                        OkHttpUtils.post().
                                url("https://api.app.example/api/appConfig/userSign")
                                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                                .build()
                                .execute(new AjaxCallback<BaseResponse>() {

                                    @Override
                                    public void onResponse(BaseResponse response, int id) {
                                        if (response != null) {
                                            if (response.code == 0) {
                                                // The new signature is stored before the retry, so
                                                // later calls to loginIM start from the refreshed
                                                // value even if this retry fails.
                                                SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                                TUILogin.login(getApplicationContext(), IM_SDK_APP_ID, userid, response.userSig, new TUICallback() {

                                                    @Override
                                                    public void onSuccess() {

                                                    }

                                                    @Override
                                                    public void onError(int errorCode, String errorMsg) {

                                                    }
                                                });
                                            }
                                        }
                                    }
                                });


                    }
                }

            });
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Dismisses and drops the popup only while it is showing. A popup that exists but isn't
     * showing keeps its reference.
     */
    public void closePopupWindow() {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
                pop = null;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private PopupWindow pop;

    /**
     * Builds the tabs in a fixed order: home 0, message 1, account 2, order 3, my 4. onResume uses
     * index 1 and the countdown uses index 4, so reordering this array changes which screens those
     * jumps open.
     */
    private void initViewPager() {
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), content_vp);
        adapter.init(new FragmentParam[]{
                FragmentParamBuilder.create().withClazz(HomeNewFragment.class).withName(getString(R.string.title_home))
                        .withViewHolder(new MainTabViewHolder(tabpager, R.drawable.selector_icon_home)).build(),
                FragmentParamBuilder.create().withClazz(MessageFragment.class).withName(getString(R.string.title_message))
                        .withViewHolder(mainMsgTabViewHolder = new MainMsgTabViewHolder(tabpager)).build(),
                FragmentParamBuilder.create().withClazz(PersonalAccountFragment.class).withName(getString(R.string.title_account))
                        .withViewHolder(new MainTabViewHolder(tabpager, R.drawable.selector_icon_account)).build(),
                FragmentParamBuilder.create().withClazz(OrderFragment.class).withName(getString(R.string.title_order))
                        .withViewHolder(new MainTabViewHolder(tabpager, R.drawable.selector_icon_order)).build(),
                FragmentParamBuilder.create().withClazz(MyFragment.class).withName(getString(R.string.title_my))
                        .withViewHolder(new MainTabViewHolder(tabpager, R.drawable.selector_icon_my)).build()});
        tabpager.init(content_vp);
        // ViewPager keeps pages within three positions of the current one. On page 0, pages 1 to 3
        // stay alive and page 4 is rebuilt when reached; from any middle page, all five stay.
        content_vp.setOffscreenPageLimit(3);
        content_vp.setCurrentItem(0);
        content_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                long acutallyMillis = System.currentTimeMillis();

                // Coming back to the home tab while signed in repeats the version check. An
                // up-to-date answer here goes straight to getGG, skipping the first-login gift
                // dialog that getQueryversion can show. Here the dialog's show is also wrapped in
                // a try/catch.
                if (position == 0) {
                    if (SharedPreferenceHelper.getToken(mContext) != null && !SharedPreferenceHelper.getToken(mContext).equals("")) {
                        OkHttpUtils.post().
                                url("https://api.app.example/api/config/queryVersion")
                                .addParams("version", "1.8.8")
                                .build()
                                .execute(new AjaxCallback<BaseDataResponse<CodeNameBean>>() {
                                    @Override
                                    public void onResponse(BaseDataResponse<CodeNameBean> response, int id) {

                                        if (response != null) {

                                            if (response.code == 0) {

                                                CodeNameBean data = response.data;

                                                if (!"1.8.8".equals(data.code)) {
                                                    versionDialog = new VersionDialog(mContext, data.content, new VersionDialog.DialogCallback() {
                                                        @Override
                                                        public void onConfirm() {

                                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=cola.uniapp"));
                                                            intent.setPackage("com.android.vending");
                                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                                if (!isFinishing()) {
                                                                    try {
                                                                        startActivity(intent);
                                                                        finish();
                                                                    } catch (Exception e) {
                                                                        ToastUtil.showToast(MainAppActivity.this, "You haven't installed Google Play yet.");
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            } else {
                                                                ToastUtil.showToast(MainAppActivity.this, "You haven't installed Google Play yet.");
                                                            }
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                                    versionDialog.setCancelable(false);

                                                    if (!isFinishing()) {
                                                        try {
                                                            versionDialog.show();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    getGG();
                                                }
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

                // The register banner appears only on the home tab and only while no token is
                // stored; every other tab hides it.
                if (position > 0) {
                    rl_register.setVisibility(View.GONE);
                } else {
                    if (SharedPreferenceHelper.getToken(mContext) != null && !SharedPreferenceHelper.getToken(mContext).equals("")) {
                        rl_register.setVisibility(View.GONE);
                    } else {
                        rl_register.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reads the unread total once after the tabs exist, so the badge is right before the first
        // change event arrives.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                Log.i("imsdk", "getTotalUnreadMessageCount" + data);
                mainMsgTabViewHolder.setRedCount(Math.toIntExact(data));
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });

    }

    /**
     * The token may have changed since this activity was last shown, so the banner is
     * re-evaluated. Then the pager returns home. If home is already the current page, ViewPager
     * does not call onPageSelected, and the home-tab version check does not run.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (SharedPreferenceHelper.getToken(mContext) != null && !SharedPreferenceHelper.getToken(mContext).equals("")) {
            rl_register.setVisibility(View.GONE);
        } else {
            rl_register.setVisibility(View.VISIBLE);
        }
        content_vp.setCurrentItem(0);
    }

    /**
     * Back moves the whole task behind other apps instead of finishing this activity, so the tabs
     * keep their state. Returning true stops the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            AnalysysAgent.track(mContext, "AppEnd");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter shadows the field, so this.nonRoot is needed to reach the field. The caller's
     * argument passes through unchanged. With false, as onKeyDown passes, the framework moves the
     * task only when this activity is the task's root.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        this.nonRoot = false;
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending push takes the user to the message tab (index 1). The flag is cleared so a
        // later resume does not jump again.
        if (push) {
            content_vp.setCurrentItem(1);
            push = false;
        }
        if (!nonRoot) {
            AnalysysAgent.track(mContext, "AppStart");
        }
    }



    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from switching tabs or touching views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        }
        // content_vp is static. It is cleared only when it still holds this activity's view, so a
        // newer instance that has already replaced it keeps its own reference.
        if (content_vp != null && content_vp == findViewById(R.id.content_vp)) {
            content_vp = null;
        }
        super.onDestroy();
    }

    /**
     * Looks up the views and wires up the country picker. Tapping a row marks only that row,
     * remembers its code and restyles the confirm button. Confirming a non-blank code saves it in
     * both preference helpers, hides the picker, returns to the home tab, tells the server if the
     * user is signed in, and then runs the version check. The register banner opens
     * RegisterActivity.
     */
    public void initView() {
        content_vp = findViewById(R.id.content_vp);
        tabpager = findViewById(R.id.tabpager);
        rl_register = findViewById(R.id.rl_register);
        ll_bj = findViewById(R.id.ll_bj);
        rl_Currently = findViewById(R.id.rl_Currently);
        rv_country = findViewById(R.id.rv_country);
        tv_currency = findViewById(R.id.tv_currency);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_country.setLayoutManager(linearLayoutManager);
        mAdapter = new CountryListAdapter(mContext);
        mAdapter.setOnItemClickListener(new CountryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Each pass sets count true only for the tapped index and false for every other
                // row, so at most one row is marked.
                for (int i = 0; i < mFocusBeans.size(); i++) {
                    if (position == i) {
                        mFocusBeans.get(i).count = true;
                    } else {
                        mFocusBeans.get(i).count = false;
                    }
                    mAdapter.loadData(mFocusBeans);
                }
                code = mFocusBeans.get(position).code;
                tv_currency.setBackgroundResource(R.drawable.shape_country1);
                tv_currency.setTextColor(0xff3f93fa);
            }
        });
        rl_Currently.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        tv_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank code means no row has been tapped yet, so the confirm tap is ignored.
                if (!StringUtils.isBlank(code)) {
                    country = "country";
                    SharedPreferenceHelper.setCountryApp(mContext, code);
                    com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setCountry(mContext, code);
                    rl_Currently.setVisibility(View.GONE);
                    // Switches without animation. When the timer had moved the pager to tab 4,
                    // this fires onPageSelected(0), which for a signed-in user sends its own
                    // version request on top of the getQueryversion call below.
                    content_vp.setCurrentItem(0, false);
                    if (StringUtils.isNotBlank(SharedPreferenceHelper.getToken(MainAppActivity.this))) {
                        // The country change is sent as a GET with fixed channel and language
                        // headers. Both callbacks leave the response and any error without visible
                        // effect.
                        OkHttpUtils.get()
                                .url("https://api.app.example/api/appConfig/changeCountry")
                                .addParams("country", code)
                                .addHeader("token", SharedPreferenceHelper.getToken(AppManager.getInstance()))
                                .addHeader("channel", "google")
                                .addHeader("_local_language", "en_US")
                                .build()
                                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        super.onError(call, e, id);
                                    }

                                    @Override
                                    public void onResponse(BaseDataResponse<RateBean> response, int id) {

                                    }
                                });
                    }
                    getQueryversion();
                }
            }
        });
        rv_country.setAdapter(mAdapter);
        rl_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the launch overlay for its duration. Only onFinish decides what happens next.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // With no stored country, the user picks one. The pager jumps to tab 4 (MyFragment),
            // the rate list loads, and the picker replaces the overlay. Because confirming a
            // country saves it, later launches take the else branch and go straight to the version
            // check.
            if (StringUtils.isBlank(SharedPreferenceHelper.getCountryApp(MainAppActivity.this))) {
                content_vp.setCurrentItem(4, false);
                getCountry();
                rl_Currently.setVisibility(View.VISIBLE);
                ll_bj.setVisibility(View.GONE);
            } else {
                rl_Currently.setVisibility(View.GONE);
                ll_bj.setVisibility(View.GONE);
                getQueryversion();
            }
        }
    }
}
