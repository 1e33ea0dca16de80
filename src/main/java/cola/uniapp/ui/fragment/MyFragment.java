/*
 * Drives the account tab: it binds the header, level card, task carousel and menu entries, and
 * refreshes them from stored preferences and server calls. The token field is re-read from
 * SharedPreferenceHelper in initView, onResume and setUserVisibleHint, and most click handlers
 * check it, opening a LoginDialog through getLogin when it is null or empty. onResume picks the
 * logged-in or logged-out layout; when logged in it fires getNum, getExp and getQueryVip, and also
 * calls getUserinfo, either directly or after a queryVip refresh when Sign was set by a successful
 * sign-in. setUserVisibleHint repeats that refresh, but only after onResume has run at least once.
 * The rotation helpers build a Y-axis flip that restarts itself each time it ends.
 */
package cola.uniapp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.hutool.core.util.NumberUtil;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseSignResponse;
import cola.uniapp.bean.ArticleListBean;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.AccountAndBindingActivity;
import cola.uniapp.ui.activity.BankAccountActivity;
import cola.uniapp.ui.activity.ChooseAvatarActivity;
import cola.uniapp.ui.activity.CouponActivity;
import cola.uniapp.ui.activity.EmpiricalvalueActivity;
import cola.uniapp.ui.activity.HelpActivity;
import cola.uniapp.ui.activity.InviteFriendsActivity;
import cola.uniapp.ui.activity.LuckyDrawActivity;
import cola.uniapp.ui.activity.MyPrizesActivity;
import cola.uniapp.ui.activity.OpinionFeedbackActivity;
import cola.uniapp.ui.activity.SettingActivity;
import cola.uniapp.ui.activity.SignActivity;
import cola.uniapp.ui.activity.SonicTestActivity;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.RelativeSwitcherView;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class MyFragment extends BaseFragment {
    private LinearLayout ll_luck_draw, ll_prizes, ll_security, ll_coupons, ll_login,
            ll_qa, ll_help, ll_bank;
    private RelativeLayout rl_vip_exp;
    private RelativeSwitcherView switcherView;
    private ImageView head_iv, iv_exp, iv_exp5, head_iv_new, iv_invite_friends;
    private TextView tv_name, tv_exp_num, tv_vip_exp1, tv_vip_exp2, tv_luck_draw_num, tv_coupons_num, tv_exp, tv_exp_z, tv_login;
    private RelativeLayout rl_setting;
    private LoginDialog loginDialog;
    private LinearLayout ll_vip_exp2, ll_luck_draw_num, ll_coupons_num, ll_exp;
    private ImageView iv_vip_exp2, iv_vip_exp1;
    private ProgressBar pb_pri;
    /**
     * Single list instance handed to switcherView; getExp clears and refills it in place instead
     * of replacing it, so the switcher keeps the same reference.
     */
    private List<ArticleListBean> articleList;
    private String name = "";
    private RelativeLayout rl_Feedback;
    private LinearLayoutCompat ll_exp_vip;
    /**
     * Set to true only after a successful sign-in request; onResume reads it once, clears it, and
     * uses it to trigger a queryVip refresh before the header is redrawn.
     */
    private boolean Sign = false;
    /**
     * Task count last pushed to the switcher, starting at 0. A first non-empty response always
     * differs from it and is pushed: size 3 against 0 pushes, and a later size 3 is skipped.
     */
    public int article = 0;
    /**
     * Snapshot used by the click handlers for their login gate, while the requests and URLs read
     * the token from preferences at call time.
     */
    String token = "";
    private LinearLayout ll_switcherView_article;
    private ImageView iv_member_center;
    private ObjectAnimator rotateAnim;
    private ValueAnimator valueAnimator;
    /**
     * Set to true on the first onResume and only ever assigned true in this class;
     * setUserVisibleHint refreshes data only when it is true.
     */
    private boolean resume = false;

    /**
     * Duration in milliseconds of each half of the flip, so one full 360 degree turn in
     * setRotationAnimators takes 2000 ms.
     */
    private static final long ROTATION_DURATION = 1000;

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The base implementation runs before any lookups, so whatever it prepares is in place
        // before these views are bound and listeners are attached.
        super.initView(view, savedInstanceState);
        head_iv = (ImageView) view.findViewById(R.id.head_iv);
        head_iv_new = (ImageView) view.findViewById(R.id.head_iv_new);
        ll_luck_draw = (LinearLayout) view.findViewById(R.id.ll_luck_draw);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
        ll_login = (LinearLayout) view.findViewById(R.id.ll_login);
        ll_prizes = (LinearLayout) view.findViewById(R.id.ll_prizes);
        ll_security = (LinearLayout) view.findViewById(R.id.ll_security);
        ll_coupons = (LinearLayout) view.findViewById(R.id.ll_coupons);
        rl_setting = (RelativeLayout) view.findViewById(R.id.rl_setting);
        iv_exp = (ImageView) view.findViewById(R.id.iv_exp);
        iv_exp5 = (ImageView) view.findViewById(R.id.iv_exp5);
        iv_invite_friends = (ImageView) view.findViewById(R.id.iv_invite_friends);
        rl_Feedback = (RelativeLayout) view.findViewById(R.id.rl_Feedback);
        ll_help = (LinearLayout) view.findViewById(R.id.ll_help);
        ll_qa = (LinearLayout) view.findViewById(R.id.ll_qa);
        ll_exp_vip = (LinearLayoutCompat) view.findViewById(R.id.ll_exp_vip);
        tv_login = view.findViewById(R.id.tv_login);
        iv_member_center = view.findViewById(R.id.iv_member_center);
        switcherView = view.findViewById(R.id.switcherView_article);
        iv_vip_exp1 = (ImageView) view.findViewById(R.id.iv_vip_exp1);
        tv_vip_exp1 = (TextView) view.findViewById(R.id.tv_vip_exp1);
        tv_exp_num = (TextView) view.findViewById(R.id.tv_exp_num);
        tv_exp_z = (TextView) view.findViewById(R.id.tv_exp_z);
        pb_pri = (ProgressBar) view.findViewById(R.id.pb_pri);
        iv_vip_exp2 = (ImageView) view.findViewById(R.id.iv_vip_exp2);
        tv_vip_exp2 = (TextView) view.findViewById(R.id.tv_vip_exp2);
        ll_vip_exp2 = (LinearLayout) view.findViewById(R.id.ll_vip_exp2);
        rl_vip_exp = (RelativeLayout) view.findViewById(R.id.rl_vip_exp);
        ll_luck_draw_num = (LinearLayout) view.findViewById(R.id.ll_luck_draw_num);
        ll_coupons_num = (LinearLayout) view.findViewById(R.id.ll_coupons_num);
        tv_luck_draw_num = (TextView) view.findViewById(R.id.tv_luck_draw_num);
        tv_coupons_num = (TextView) view.findViewById(R.id.tv_coupons_num);
        ll_switcherView_article =  view.findViewById(R.id.ll_switcherView_article);
        // Created here, before any request can complete, so the getExp callback always has a list
        // to clear and refill.
        articleList = new ArrayList<>();

        // androidShow must be non-null by this point because equals is called on it; "YES" hides
        // the border image, and onResume repeats the same check for logged-in users.
        if(MainAppActivity.androidShow.equals("YES")){
            head_iv_new.setVisibility(View.GONE);
        }else {
            head_iv_new.setVisibility(View.VISIBLE);
        }

        // tv_login is only visible in the logged-out layout; tapping it calls AppManager exit with
        // an empty message and true, the same call made when the login dialog is confirmed.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().exit("", true);
            }
        });
        // First read of the token; onResume and setUserVisibleHint overwrite it later, so every
        // handler sees whichever of these reads ran last.
        token = SharedPreferenceHelper.getToken(AppManager.getInstance());
        ll_qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Q&A entry is one of the two entries with no login gate, and its URL ends at
                // "token=" with nothing appended.
                Intent intent=new Intent(mContext, SonicTestActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://h5.example#/qa?token=");
                startActivity(intent);
                AnalysysAgent.track(mContext,"QA");
            }
        });

        iv_invite_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login gate shared by most handlers: a null or empty token opens the login
                // dialog, and any other value proceeds.
                if (token != null && !token.equals("")){
                    Intent intent=new Intent(mContext, InviteFriendsActivity.class);
                    intent.putExtra("title", "");
                    // The token in the URL is read from preferences at click time rather than
                    // taken from the token field.
                    intent.putExtra("url", "https://h5.example#/invite?token="+SharedPreferenceHelper.getToken(mContext));
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"InviteFriends");
                }else {
                    getLogin();
                }
            }
        });

        iv_member_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent=new Intent(mContext, SonicTestActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", "https://h5.example#/vip?token="+SharedPreferenceHelper.getToken(mContext));
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"level");
                }else {
                    getLogin();
                }
            }
        });

        iv_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    // The loading dialog is shown before the request, and each path through the
                    // callbacks dismisses it again.
                    mContext.showLoadingDialog();
                    // Sign-in request: signType 1 goes as a query parameter and the token as a
                    // header.
                    OkHttpUtils.get().url("https://api.example/api/user/sign/record/addUserSignRecord")
                            .addParams("signType", "1")
                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .build()
                            .execute( new AjaxCallback<BaseSignResponse>() {
                                @Override
                                public void onResponse(BaseSignResponse response, int i) {
                                    // On code 0 the reward fields are forwarded to SignActivity
                                    // and Sign is set, so the onResume after returning reloads
                                    // level data before redrawing the header.
                                    if (response != null && response.code == 0) {
                                        mContext.dismissLoadingDialog();
                                        Intent intent=new Intent(mContext, SignActivity.class);
                                        intent.putExtra("data", response.data);
                                        intent.putExtra("coupon", response.coupon);
                                        intent.putExtra("hc", response.hc);
                                        intent.putExtra("signDay", response.signDay);
                                        intent.putExtra("topExp", response.topExp);
                                        startActivity(intent);
                                        AnalysysAgent.track(mContext,"Click");
                                        Sign = true;
                                    }else {
                                        // On a non-zero code, the response's data string is shown
                                        // as the toast text.
                                        ToastUtil.showToast(mContext,response.data);
                                        mContext.dismissLoadingDialog();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    // Transport failures show a fixed toast using the application
                                    // instance from AppManager rather than the fragment's context.
                                    ToastUtil.showToast(AppManager.getInstance(),"Network error, please check your network!");
                                    mContext.dismissLoadingDialog();
                                }
                            });
                }else {
                    getLogin();
                }
            }
        });
        ll_luck_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    AnalysysAgent.track(mContext,"lottery");
                    // One click records two analytics events, one for the entry and one for the
                    // carousel.
                    AnalysysAgent.track(mContext,"myPageCarousel");
                    Intent intent=new Intent(mContext, LuckyDrawActivity.class);
                    startActivity(intent);
                }else {
                    getLogin();
                }
            }
        });

        ll_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens without a login check, like the Q&A entry.
                Intent intent=new Intent(mContext, HelpActivity.class);
                startActivity(intent);
                AnalysysAgent.track(mContext,"help");
            }
        });

        ll_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, BankAccountActivity.class);
                    // BankAccountActivity receives an empty country extra from this entry.
                    intent.putExtra("country", "");
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"set_up");
                } else {
                    getLogin();
                }
            }
        });

        rl_vip_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, EmpiricalvalueActivity.class);
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"Experience");
                }else {
                    getLogin();
                }
            }
        });
        ll_coupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, CouponActivity.class);
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"coupons");
                }else {
                    getLogin();
                }
            }
        });
        ll_prizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, MyPrizesActivity.class);
                    startActivity(intent);
                    // This entry records the same "Experience" event name as the level-card entry
                    // above.
                    AnalysysAgent.track(mContext,"Experience");
                }else {
                    getLogin();
                }
            }
        });
        ll_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    AnalysysAgent.track(mContext,"accountSecurity");
                    Intent intent =new Intent(mContext, AccountAndBindingActivity.class);
                    startActivity(intent);
                }else {
                    getLogin();
                }
            }
        });

        rl_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, SettingActivity.class);
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"PersonSet");
                    AnalysysAgent.track(mContext,"PersonSetClick");
                }else {
                    getLogin();
                }
            }
        });

        // The avatar image and the nickname below both open ChooseAvatarActivity; only the
        // nickname path also passes the current name.
        head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    AnalysysAgent.track(mContext,"head");
                    Intent intent =new Intent(mContext, ChooseAvatarActivity.class);
                    startActivity(intent);
                }else {
                    getLogin();
                }
            }
        });

        rl_Feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, OpinionFeedbackActivity.class);
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"Feedback");
                }else {
                    getLogin();
                }
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (token != null && !token.equals("")){
                    Intent intent =new Intent(mContext, ChooseAvatarActivity.class);
                    // name holds the nickname most recently loaded by getUserinfo, or the initial
                    // empty string if that has not run.
                    intent.putExtra("name", name);
                    startActivity(intent);
                    AnalysysAgent.track(mContext,"head");
                }else {
                    getLogin();
                }
            }
        });

    }

    /**
     * A new dialog is built and stored on each call. Confirm calls AppManager exit, the same as
     * the logged-out prompt, and cancel has an empty body.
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

    private void getUserinfo() {
        try {
            // Avatar and border icon come from URLs saved in preferences, with corner radii of 28
            // and 5. If the first load throws, the second is skipped too, but the nickname below
            // is still set because it sits outside the try.
            Glide.with(AppManager.getInstance())
                    .load(SharedPreferenceHelper.getHeadImg(mContext))
                    .transform(new CenterCrop(),new GlideRoundTransform(28))
                    .into(head_iv);

            Glide.with(AppManager.getInstance())
                    .load(SharedPreferenceHelper.getBordIcon(mContext))
                    .transform(new CenterCrop(),new GlideRoundTransform(5))
                    .into(head_iv_new);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Caches the nickname so the tv_name click handler can pass it to ChooseAvatarActivity.
        name= SharedPreferenceHelper.getNickname(mContext);
        tv_name.setText(name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a login or logout done in another screen changes both the
        // layout and the click gates.
        token = SharedPreferenceHelper.getToken(AppManager.getInstance());
        resume = true;
        if (SharedPreferenceHelper.getToken(AppManager.getInstance()) != null && !SharedPreferenceHelper.getToken(AppManager.getInstance()).equals("")){
            if (MainAppActivity.androidShow.equals("YES")) {
                head_iv_new.setVisibility(View.GONE);
            } else {
                head_iv_new.setVisibility(View.VISIBLE);
            }
            // Logged-in layout: show the profile block and the level/experience area, and hide the
            // login prompt.
            ll_login.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
            ll_exp_vip.setVisibility(View.VISIBLE);
            if (Sign){ //已签到后刷新信息
                Sign = false;
                // After a sign-in, the level fields are saved to preferences before getUserinfo
                // runs, so the border icon drawn comes from the refreshed values. If the code is
                // not 0, the header is not redrawn on this resume.
                OkHttpUtils.post().url("https://api.example/api/appConfig/queryVip")
                        .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                            @Override
                            public void onResponse(BaseDataResponse<UserInfoBean> response, int i) {
                                if (response != null) {
                                    if (response.code == 0) {
                                        SharedPreferenceHelper.setVip(mContext, response.data.level.vip);
                                        SharedPreferenceHelper.setPri(mContext,  response.data.level.pri);
                                        SharedPreferenceHelper.setBordIcon(mContext,  response.data.level.bordIcon);
                                        SharedPreferenceHelper.setIcon1(mContext,  response.data.level.icon1);
                                        SharedPreferenceHelper.setIcon(mContext,  response.data.level.icon);
                                        SharedPreferenceHelper.setTitle(mContext,  response.data.level.title);
                                        getUserinfo();
                                    }
                                }
                            }
                        });
            }else {
                getUserinfo();
            }
            // These run whichever Sign branch was taken, with no ordering between their responses.
            // In the Sign case, queryVip is requested twice on the same resume.
            getNum();
            getExp();
            getQueryVip();
        }else {
            try {
                // Logged-out header: a bundled placeholder with radius 23 replaces any previously
                // loaded avatar.
                Glide.with(AppManager.getInstance())
                        .load(getResources().getDrawable(R.mipmap.ic_my_imname))
                        .transform(new CenterCrop(),new GlideRoundTransform(23))
                        .into(head_iv);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            head_iv_new.setVisibility(View.GONE);
            ll_login.setVisibility(View.GONE);
            tv_login.setVisibility(View.VISIBLE);
            ll_exp_vip.setVisibility(View.GONE);
            // Hides the sign-in EXP badge so a value from an earlier logged-in session is not left
            // showing.
            iv_exp5.setVisibility(View.GONE);
        }
    }

    private void getQueryVip() {
            // Fills the level card from one queryVip call: the current level's icon, title and
            // points from data, the next level from nextVip, and the progress bar from pri against
            // stageMax.
            OkHttpUtils.post().url("https://api.example/api/appConfig/queryVip")
                    .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                        @Override
                        public void onResponse(BaseDataResponse<UserInfoBean> response, int i) {
                            if (response != null) {
                                if (response.code == 0) {
                                    // The freshly built bean is immediately replaced by
                                    // response.data, so userInfo is null whenever data is null.
                                    UserInfoBean userInfo = new UserInfoBean();
                                    userInfo = response.data;
                                    // A missing nextVip hides the whole level card; otherwise the
                                    // card is shown and filled.
                                    if (response.nextVip != null) {
                                        rl_vip_exp.setVisibility(View.VISIBLE);
                                        try {
                                            Glide.with(AppManager.getInstance())
                                                    .load(response.nextVip.attribute)
                                                    .transform(new CenterCrop(),new GlideRoundTransform(5))
                                                    .into(iv_vip_exp2);
                                            tv_vip_exp2.setText(response.nextVip.title);
                                            tv_exp_z.setText(" / " + response.stageMax + "EXP");
                                            if (userInfo != null){
                                                // At the "VIP5" title the next-level block is
                                                // hidden, while the current level and progress are
                                                // still shown.
                                                if (StringUtils.equals(userInfo.level.title,"VIP5")){
                                                    ll_vip_exp2.setVisibility(View.GONE);
                                                }else {
                                                    ll_vip_exp2.setVisibility(View.VISIBLE);
                                                }
                                                Glide.with(AppManager.getInstance())
                                                        .load(userInfo.level.icon)
                                                        .transform(new CenterCrop(),new GlideRoundTransform(5))
                                                        .into(iv_vip_exp1);
                                                tv_vip_exp1.setText(userInfo.level.title);
                                                tv_exp_num.setText(userInfo.level.pri + "EXP");
                                                // A non-numeric pri throws NumberFormatException,
                                                // which is a subclass of IllegalArgumentException,
                                                // so the catch below absorbs it and the bar keeps
                                                // its previous progress.
                                                long pri = Long.parseLong(userInfo.level.pri);
                                                // NumberUtil.div returns the quotient as a double,
                                                // which is scaled to a percentage and truncated. For
                                                // example, pri 350 with stageMax 1000 gives 0.35 and
                                                // progress 35, while 999 over 1000 gives 99.9,
                                                // truncated to 99.
                                                pb_pri.setProgress((int) (NumberUtil.div(pri, response.stageMax) * 100));
                                            }
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        rl_vip_exp.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            // On network failure the level card is hidden rather than left with
                            // stale values.
                            rl_vip_exp.setVisibility(View.GONE);
                        }
                    });
    }

    private void getExp() {
        // Loads the user's incomplete tasks and shows them in the rotating switcher, hiding the
        // switcher row when the list is null, empty or the request fails.
        OkHttpUtils.post().url("https://api.example/api/task/notComplete")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ArticleListBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ArticleListBean>> response, int i) {
                        if (response != null) {
                            if (response.code == 0) {
                                if (response.data != null) {
                                    if (response.data.size() > 0) {
                                        // Change is detected by list size only: the switcher is
                                        // reset when the count differs from article, and the row
                                        // is made visible for any non-empty list either way.
                                        if (article != response.data.size()) {
                                            article = response.data.size();
                                            articleList.clear();
                                            articleList.addAll(response.data);
                                            switcherView.setArticleList(articleList);
                                        }
                                        ll_switcherView_article.setVisibility(View.VISIBLE);
                                    } else {
                                        // An empty or null list hides the row but leaves article
                                        // and articleList unchanged, so a later list of the old
                                        // size is not pushed again.
                                        ll_switcherView_article.setVisibility(View.GONE);
                                    }
                                } else {
                                    ll_switcherView_article.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ll_switcherView_article.setVisibility(View.GONE);
                    }
                });
    }

    private void getNum() {
        // Fetches the sign-in state, the EXP offered for signing, and the prize and coupon counts
        // in a single call.
        OkHttpUtils.post().url("https://api.example/api/appConfig/totalNum")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse>() {
                    @Override
                    public void onResponse(BaseDataResponse response, int i) {
                        if (response != null && response.code == 0) {
                            // "Y" means the user has already signed in: the EXP badge is hidden
                            // and the sign-in button shows its signed icon.
                            if (StringUtils.equals(response.signFlag, "Y")){
                                iv_exp5.setVisibility(View.GONE);
                                iv_exp.setImageResource(R.mipmap.ic_my_sign_yes);
                            }else {
                                iv_exp5.setVisibility(View.VISIBLE);
                                try {
                                    // signEXP is matched against a fixed set of strings, each
                                    // mapping to its own badge image. Any other value, null
                                    // included, hides the badge even though it was just made
                                    // visible.
                                    if (StringUtils.equals(response.signEXP,"5")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp5).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"7")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp7).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"10")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp10).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"12")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp12).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"15")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp15).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"17")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp17).into(iv_exp5);
                                    }else if (StringUtils.equals(response.signEXP,"20")){
                                        Glide.with(AppManager.getInstance()).load(R.mipmap.ic_exp20).into(iv_exp5);
                                    }else {
                                        iv_exp5.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // Whatever badge was chosen, the sign-in button shows its
                                // not-signed icon in this branch.
                                iv_exp.setImageResource(R.mipmap.ic_my_sign_no);

                            }
                            // Counts are capped for display: 150 shows "99+", 42 shows "42", and 0
                            // or below hides the counter. Coupons follow the same rule below.
                            if (response.prizeNum > 0){
                                if (response.prizeNum > 99) {
                                    tv_luck_draw_num.setText("99+");
                                } else {
                                    tv_luck_draw_num.setText(response.prizeNum+"");
                                }
                                ll_luck_draw_num.setVisibility(View.VISIBLE);
                            }else {
                                ll_luck_draw_num.setVisibility(View.GONE);
                            }
                            if (response.couponNum > 0){
                                if (response.couponNum > 99) {
                                    tv_coupons_num.setText("99+");
                                } else {
                                    tv_coupons_num.setText(response.couponNum+"");
                                }
                                ll_coupons_num.setVisibility(View.VISIBLE);
                            }else {
                                ll_coupons_num.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed code hides both counters but leaves the sign-in icon and
                            // EXP badge as they were.
                            ll_luck_draw_num.setVisibility(View.GONE);
                            ll_coupons_num.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ll_luck_draw_num.setVisibility(View.GONE);
                        ll_coupons_num.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onPause() {
        // Nothing beyond the base behaviour runs when the fragment pauses.
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The token is refreshed on every visibility change, hidden as well as shown, so the click
        // gates stay current while paging between tabs.
        token = SharedPreferenceHelper.getToken(AppManager.getInstance());
        if (isVisibleToUser) {
            Map<String,Object> map=new HashMap<>();
            map.put("person_tab","我的页面");
            // A page-view event with the tab name is recorded each time the tab becomes visible,
            // logged in or not.
            AnalysysAgent.track(mContext,"PersonPage",map);
            if (!StringUtils.isBlank(SharedPreferenceHelper.getToken(AppManager.getInstance()))) {
                // setUserVisibleHint can be called before the view exists; waiting for the first
                // onResume ensures the refresh only touches views that initView has bound. Unlike
                // onResume, this path uses isBlank, so a whitespace-only token also skips the
                // refresh.
                if (resume) {
                    getUserinfo();
                    getNum();
                    getExp();
                    getQueryVip();
                }
            }
        }
    }

    public Animator createRotationInAnimator(View target) {
        // First half of the flip, rotating the view from 0 to 180 degrees about its vertical axis.
        return ObjectAnimator.ofFloat(target, "rotationY", 0, 180).setDuration(ROTATION_DURATION);
    }

    public Animator createRotationOutAnimator(View target) {
        // Second half, from 180 to 360 degrees, leaving the view facing its original way at the
        // end.
        return ObjectAnimator.ofFloat(target, "rotationY", 180, 360).setDuration(ROTATION_DURATION);
    }

    public void setRotationAnimators(View target) {
        AnimatorSet set = new AnimatorSet();
        // The two halves play back to back, taking 2000 ms in total.
        set.playSequentially(createRotationInAnimator(target), createRotationOutAnimator(target));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end builds and starts a fresh set for the same target, so once started the
                // flip repeats indefinitely.
                setRotationAnimators(target);
            }
        });
        set.start();
    }
}
