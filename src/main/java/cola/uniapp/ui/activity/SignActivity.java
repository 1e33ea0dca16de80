/*
 * Shows a seven-slot sign-in streak board and, when asked, a sign-in result dialog. onContentAdded
 * reads the launching intent's extras into fields, shows SignDialog or SignCouponDialog when a
 * "data" string is present, binds every view in initView and then calls getData. getData fetches
 * the per-day EXP values from the server and hands them to getContent. getContent splits the total
 * signDay count into completed weeks (signD) and a 1–7 position (day), then relabels and recolors
 * the slots. The "hc" extra picks one of two layouts: a plain seven-card row, or a row whose slots
 * 4–7 are coupon cards with their own views.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseSignExpResponse;
import cola.uniapp.bean.LuckyCouponBean;
import cola.uniapp.dialog.SignCouponDialog;
import cola.uniapp.dialog.SignDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps a separate field for every per-slot view rather than arrays, so each slot change in
 * getContent is written out once per branch; adding a slot means adding fields, lookups in
 * initView and lines in every day branch.
 */
public class SignActivity extends BaseActivity {  //签到详情
    /**
     * Reached-slot cards: getContent makes cv_com_yN visible for every slot up to the current day
     * and hides it for later slots.
     */
    private CardView cv_com_y1, cv_com_y2, cv_com_y3, cv_com_y4
            , cv_com_y5, cv_com_y6, cv_com_y7;
    /**
     * Not-yet-reached cards, the mirror of the y set: in the plain layout, after a day branch
     * runs, exactly one of yN and nN is visible for each of slots 1–6.
     */
    private CardView cv_com_n1, cv_com_n2, cv_com_n3, cv_com_n4
            , cv_com_n5, cv_com_n6, cv_com_n7;
    /**
     * Coupon-layout versions of the reached and not-reached cards for slots 4–7; the coupon branch
     * writes these instead of cv_com_y4..y7 and cv_com_n4..n7.
     */
    private CardView cv_com_con_y4, cv_com_con_y5, cv_com_con_y6, cv_com_con_y7;
    private CardView cv_com_con_n4, cv_com_con_n5, cv_com_con_n6, cv_com_con_n7;
    /**
     * EXP labels for plain slots 1–6; plain slot 7 has no EXP label field, so its EXP text is
     * never set by this class.
     */
    private TextView tv_exp1, tv_exp2, tv_exp3, tv_exp4, tv_exp5
            , tv_exp6;
    /**
     * EXP labels for the four coupon slots, which stand for days 4–7 of the cycle.
     */
    private TextView tv_exp_cou4, tv_exp_cou5, tv_exp_cou6, tv_exp_cou7;
    /**
     * Slot backgrounds, switched between ic_sign_bg_y for reached and ic_sign_bg_n for not
     * reached; the coupon branch only writes the first three, because slots 4–7 there use
     * ll_sign_cou_bg_1..4.
     */
    private LinearLayout ll_sign_bg_1, ll_sign_bg_2, ll_sign_bg_3, ll_sign_bg_4
            , ll_sign_bg_5, ll_sign_bg_6;
    /**
     * Coupon slot backgrounds, numbered from 1 but standing for days 4–7: ll_sign_cou_bg_1 turns
     * ic_sign_coup_y at day 4 and ll_sign_cou_bg_4 at day 7.
     */
    private LinearLayout ll_sign_cou_bg_1, ll_sign_cou_bg_2, ll_sign_cou_bg_3, ll_sign_cou_bg_4;
    /**
     * Row containers: ll_sign_1 and ll_sign_2 belong to the plain layout (hc == 1), ll_sign_cou_1
     * and ll_sign_cou_2 to the coupon layout; getContent shows one pair and hides the other.
     */
    private LinearLayout ll_sign_1, ll_sign_2, ll_sign_cou_1, ll_sign_cou_2;
    private CardView cv_1, cv_2, cv_3, cv_4, cv_5, cv_6;
    private CardView cv_cou_1, cv_cou_2, cv_cou_3, cv_cou_4;
    /**
     * Labels under each plain slot; getContent writes "Next Day" into the one just after the
     * current day, so tv_next1 is never written, since a branch only runs for day 1 or more.
     */
    private TextView tv_next1, tv_next2, tv_next3, tv_next4, tv_next5
            , tv_next6, tv_next7;
    /**
     * "Next Day" targets for coupon slots 4–7, written when day is 3, 4, 5 or 6 respectively.
     */
    private TextView tv_next_cou4, tv_next_cou5, tv_next_cou6, tv_next_cou7;
    /**
     * Absolute day-number labels computed from signD, so the row reads days 8–14 in the second
     * week, 15–21 in the third, and so on.
     */
    private TextView tv_day_1, tv_day_2, tv_day_3, tv_day_4, tv_day_5
            , tv_day_6, tv_day_7;
    /**
     * Coupon-layout copies of the day-number labels for slots 4–7; they get the same numbers as
     * tv_day_4..7.
     */
    private TextView tv_day_cou_4, tv_day_cou_5, tv_day_cou_6, tv_day_cou_7;
    /**
     * right_im opens the calendar web page when tapped (listener set in initView).
     */
    private ImageView left_image, right_im;
    /**
     * Whole board container; getContent shows it only when the server list has at least seven
     * entries and hides it otherwise.
     */
    private LinearLayout ll_sign;
    /**
     * tv_day_num shows the raw signDay total, not the position within the week.
     */
    private TextView sign_title, tv_day_num;
    /**
     * Tapping left_sign finishes the activity.
     */
    private FrameLayout left_sign;
    /**
     * Coupon passed in the "coupon" extra; a non-null value switches the result dialog from
     * SignDialog to SignCouponDialog.
     */
    public LuckyCouponBean luckyCouponBean;
    /**
     * signDay is the total streak from the intent; getContent derives signD as the number of
     * completed weeks before the current one and day as the 1–7 slot within it. Example: signDay
     * 10 gives signD 1 and day 3; signDay 14 gives signD 1 and day 7, not 2 and 0. Both derived
     * values stay 0 until getContent runs.
     */
    public long signD = 0, day = 0, signDay;
    /**
     * EXP text put on every slot once the streak passes seven days; starts as "20" and is replaced
     * by any non-blank "topExp" extra.
     */
    private String topExp = "20";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_sign);
    }

    /**
     * Order matters: the extras must be read before initView, which prints signDay into
     * tv_day_num, and initView must run before getData, whose response callback writes into the
     * bound views.
     */
    @Override
    protected void onContentAdded() {
        needHeader(false);
        // A missing "signDay" reads as 0; then day stays 0, no day branch in getContent matches,
        // and the slots keep their layout defaults. getLongExtra also returns the default when the
        // extra was stored as an int, so callers must put a long.
        signDay = getIntent().getLongExtra("signDay", 0);
        // isBlank is true for null, empty and whitespace-only strings, so an absent or blank
        // "topExp" keeps the default.
        if (!StringUtils.isBlank(getIntent().getStringExtra("topExp"))) {
            topExp = getIntent().getStringExtra("topExp");
        }
        // Null when no "coupon" extra was put; the cast throws at runtime if another Serializable
        // type was stored under that key.
        luckyCouponBean = (LuckyCouponBean) getIntent().getSerializableExtra("coupon");
        // A result dialog is shown only when a non-blank "data" string was passed; the string is
        // handed to the dialog unchanged.
        if (!StringUtils.isBlank(getIntent().getStringExtra("data"))) {
            if (luckyCouponBean == null) {
                // Without a coupon the plain SignDialog is used; both callbacks are empty, so this
                // activity does nothing in response to either.
                new SignDialog(this, getIntent().getStringExtra("data"), new SignDialog.DialogCallback() {
                    @Override
                    public void onCancel(int taskId) {

                    }

                    @Override
                    public void onConfirm() {

                    }
                }).show();
            } else {
                // With a coupon, SignCouponDialog receives both the coupon and the data string;
                // its callbacks are likewise empty here.
                new SignCouponDialog(this, luckyCouponBean, getIntent().getStringExtra("data"), new SignCouponDialog.DialogCallback() {
                    @Override
                    public void onCancel(int taskId) {

                    }

                    @Override
                    public void onConfirm() {

                    }
                }).show();
            }
        }
        initView();
        getData();
    }

    /**
     * Requests the per-day EXP list, sending the stored login token in a "token" header. Only a
     * response with code 0 and a non-empty data list reaches getContent; any other reply is
     * dropped silently and the board keeps its layout state, including ll_sign's initial
     * visibility.
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.example/api/user/sign/record/signExp")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build().execute(new AjaxCallback<BaseSignExpResponse>() {
            @Override
            public void onResponse(BaseSignExpResponse response, int id) {
                if (null != response && response.code==0) {
                    // An empty data list stops here, so getContent never sees zero entries; one to
                    // six entries still reach it and cause the board to be hidden.
                    if (null != response.data && response.data.size()>0) {
                        getContent(response.data);
                    }
                }
            }
        });
    }

    /**
     * Fills the board from the server list. Entries are copied into a List<String> through the raw
     * type, so no element check happens at the copy; each printed entry gets " EXP" appended. List
     * positions 0–6 map to slots 1–7.
     */
    private void getContent(List bookList) {
        //初始化页面数据
        List<String> list = new ArrayList<>();
        list.addAll(bookList);
        // Only streaks longer than seven days are split into weeks; for 1–7, day equals signDay
        // and signD stays 0, so the row shows days 1–7.
        if (signDay > 7) {
            signD = signDay / 7;
            day = signDay % 7;
            // An exact multiple of seven would give day 0, which matches no branch; it becomes the
            // last slot of the previous week instead. Example: signDay 21 gives 3 and 0, turned
            // into signD 2 and day 7, so the row shows days 15–21, all reached.
            if (day == 0) {
                day = 7;
                signD = signD - 1;
            }
        } else {
            day = signDay;
        }

        // At least seven entries are required because the first-week branch reads indices 0
        // through 6; with fewer, the whole board is hidden in the else branch.
        if (list.size() > 6) {
            // From the second week on, every slot shows topExp instead of the server values,
            // though the list must still hold seven entries to get here.
            if (signDay > 7) {
                tv_exp1.setText(topExp + " EXP");
                tv_exp2.setText(topExp + " EXP");
                tv_exp3.setText(topExp + " EXP");
                tv_exp4.setText(topExp + " EXP");
                tv_exp5.setText(topExp + " EXP");
                tv_exp6.setText(topExp + " EXP");

                tv_exp_cou4.setText(topExp + " EXP");
                tv_exp_cou5.setText(topExp + " EXP");
                tv_exp_cou6.setText(topExp + " EXP");
                tv_exp_cou7.setText(topExp + " EXP");
            } else {
                // First week: slot N shows list entry N-1. Coupon slots 4–7 reuse entries 3–6, so
                // entry 6 appears only on coupon slot 7, since plain slot 7 has no EXP label.
                tv_exp1.setText(list.get(0) + " EXP");
                tv_exp2.setText(list.get(1) + " EXP");
                tv_exp3.setText(list.get(2) + " EXP");
                tv_exp4.setText(list.get(3) + " EXP");
                tv_exp5.setText(list.get(4) + " EXP");
                tv_exp6.setText(list.get(5) + " EXP");

                tv_exp_cou4.setText(list.get(3) + " EXP");
                tv_exp_cou5.setText(list.get(4) + " EXP");
                tv_exp_cou6.setText(list.get(5) + " EXP");
                tv_exp_cou7.setText(list.get(6) + " EXP");
            }

            // Day numbers follow signD: with signD 1 the labels read "8 Day" to "14 Day"; with
            // signD 0 they read "1 Day" to "7 Day".
            tv_day_1.setText((signD * 7 + 1) + " Day");
            tv_day_2.setText((signD * 7 + 2) + " Day");
            tv_day_3.setText((signD * 7 + 3) + " Day");
            tv_day_4.setText((signD * 7 + 4) + " Day");
            tv_day_5.setText((signD * 7 + 5) + " Day");
            tv_day_6.setText((signD * 7 + 6) + " Day");
            tv_day_7.setText((signD * 7 + 7) + " Day");

            // Coupon day labels repeat the numbers of plain slots 4–7, so both layouts show the
            // same days.
            tv_day_cou_4.setText((signD * 7 + 4) + " Day");
            tv_day_cou_5.setText((signD * 7 + 5) + " Day");
            tv_day_cou_6.setText((signD * 7 + 6) + " Day");
            tv_day_cou_7.setText((signD * 7 + 7) + " Day");

            // Only an "hc" of exactly 1 selects the plain layout; a missing extra, 0 or any other
            // value falls to the coupon layout in the else branch.
            if (getIntent().getLongExtra("hc", 0) == 1) {
                ll_sign_1.setVisibility(View.VISIBLE);
                ll_sign_2.setVisibility(View.VISIBLE);
                ll_sign_cou_1.setVisibility(View.GONE);
                ll_sign_cou_2.setVisibility(View.GONE);

                // Each day branch marks slots 1..day as reached (y background, y card shown, n
                // card hidden) and the rest as not reached, then writes "Next Day" under slot
                // day+1. Example: day 3 sets backgrounds 1–3 to y and 4–6 to n and labels
                // tv_next4. Slot 7's cards are written only in the day 7 branch, so on days 1–6
                // they keep their layout state.
                if (day == 1) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.GONE);
                    cv_com_y3.setVisibility(View.GONE);
                    cv_com_y4.setVisibility(View.GONE);
                    cv_com_y5.setVisibility(View.GONE);
                    cv_com_y6.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.VISIBLE);
                    cv_com_n3.setVisibility(View.VISIBLE);
                    cv_com_n4.setVisibility(View.VISIBLE);
                    cv_com_n5.setVisibility(View.VISIBLE);
                    cv_com_n6.setVisibility(View.VISIBLE);

                    tv_next2.setText("Next Day");
                } else if (day == 2) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.GONE);
                    cv_com_y4.setVisibility(View.GONE);
                    cv_com_y5.setVisibility(View.GONE);
                    cv_com_y6.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.VISIBLE);
                    cv_com_n4.setVisibility(View.VISIBLE);
                    cv_com_n5.setVisibility(View.VISIBLE);
                    cv_com_n6.setVisibility(View.VISIBLE);

                    tv_next3.setText("Next Day");
                } else if (day == 3) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_y4.setVisibility(View.GONE);
                    cv_com_y5.setVisibility(View.GONE);
                    cv_com_y6.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_n4.setVisibility(View.VISIBLE);
                    cv_com_n5.setVisibility(View.VISIBLE);
                    cv_com_n6.setVisibility(View.VISIBLE);

                    tv_next4.setText("Next Day");
                } else if (day == 4) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_y4.setVisibility(View.VISIBLE);
                    cv_com_y5.setVisibility(View.GONE);
                    cv_com_y6.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_n4.setVisibility(View.GONE);
                    cv_com_n5.setVisibility(View.VISIBLE);
                    cv_com_n6.setVisibility(View.VISIBLE);

                    tv_next5.setText("Next Day");
                } else if (day == 5) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_y4.setVisibility(View.VISIBLE);
                    cv_com_y5.setVisibility(View.VISIBLE);
                    cv_com_y6.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_n4.setVisibility(View.GONE);
                    cv_com_n5.setVisibility(View.GONE);
                    cv_com_n6.setVisibility(View.VISIBLE);

                    tv_next6.setText("Next Day");
                } else if (day == 6) {
                    // Day 6 marks all six backgrounded slots reached; slot 7 has no background
                    // field, so only its "Next Day" label changes.
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_y4.setVisibility(View.VISIBLE);
                    cv_com_y5.setVisibility(View.VISIBLE);
                    cv_com_y6.setVisibility(View.VISIBLE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_n4.setVisibility(View.GONE);
                    cv_com_n5.setVisibility(View.GONE);
                    cv_com_n6.setVisibility(View.GONE);

                    tv_next7.setText("Next Day");
                } else if (day == 7) {
                    // The only branch that writes cv_com_y7 and cv_com_n7; it writes no "Next Day"
                    // label because slot 7 is the last in the row.
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_4.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_5.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_6.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_y4.setVisibility(View.VISIBLE);
                    cv_com_y5.setVisibility(View.VISIBLE);
                    cv_com_y6.setVisibility(View.VISIBLE);
                    cv_com_y7.setVisibility(View.VISIBLE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_n4.setVisibility(View.GONE);
                    cv_com_n5.setVisibility(View.GONE);
                    cv_com_n6.setVisibility(View.GONE);
                    cv_com_n7.setVisibility(View.GONE);
                }
            } else {
                // Coupon layout: slots 1–3 reuse the plain cards and backgrounds, while slots 4–7
                // switch to the con cards, ll_sign_cou_bg_1..4 and the cou labels. ll_sign_bg_4..6
                // and cv_com_y4..y7 are not written in this branch.
                ll_sign_cou_1.setVisibility(View.VISIBLE);
                ll_sign_cou_2.setVisibility(View.VISIBLE);
                ll_sign_1.setVisibility(View.GONE);
                ll_sign_2.setVisibility(View.GONE);

                // Days 1–3 leave every coupon background at ic_sign_coup_n and every con card in
                // its not-reached state.
                if (day == 1) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_n);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.GONE);
                    cv_com_y3.setVisibility(View.GONE);
                    cv_com_con_y4.setVisibility(View.GONE);
                    cv_com_con_y5.setVisibility(View.GONE);
                    cv_com_con_y6.setVisibility(View.GONE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.VISIBLE);
                    cv_com_n3.setVisibility(View.VISIBLE);
                    cv_com_con_n4.setVisibility(View.VISIBLE);
                    cv_com_con_n5.setVisibility(View.VISIBLE);
                    cv_com_con_n6.setVisibility(View.VISIBLE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    tv_next2.setText("Next Day");
                } else if (day == 2) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_n);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.GONE);
                    cv_com_con_y4.setVisibility(View.GONE);
                    cv_com_con_y5.setVisibility(View.GONE);
                    cv_com_con_y6.setVisibility(View.GONE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.VISIBLE);
                    cv_com_con_n4.setVisibility(View.VISIBLE);
                    cv_com_con_n5.setVisibility(View.VISIBLE);
                    cv_com_con_n6.setVisibility(View.VISIBLE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    tv_next3.setText("Next Day");
                } else if (day == 3) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_con_y4.setVisibility(View.GONE);
                    cv_com_con_y5.setVisibility(View.GONE);
                    cv_com_con_y6.setVisibility(View.GONE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_con_n4.setVisibility(View.VISIBLE);
                    cv_com_con_n5.setVisibility(View.VISIBLE);
                    cv_com_con_n6.setVisibility(View.VISIBLE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    // Day 3's next slot is coupon slot 4, so the label goes to tv_next_cou4 rather
                    // than tv_next4.
                    tv_next_cou4.setText("Next Day");
                } else if (day == 4) {
                    // From day 4, coupon background k turns ic_sign_coup_y once day reaches k+3.
                    // Example: day 5 sets ll_sign_cou_bg_1 and 2 to y and 3 and 4 to n, shows
                    // con_y4 and con_y5, and labels tv_next_cou6.
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_con_y4.setVisibility(View.VISIBLE);
                    cv_com_con_y5.setVisibility(View.GONE);
                    cv_com_con_y6.setVisibility(View.GONE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_con_n4.setVisibility(View.GONE);
                    cv_com_con_n5.setVisibility(View.VISIBLE);
                    cv_com_con_n6.setVisibility(View.VISIBLE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    tv_next_cou5.setText("Next Day");
                } else if (day == 5) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_n);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_con_y4.setVisibility(View.VISIBLE);
                    cv_com_con_y5.setVisibility(View.VISIBLE);
                    cv_com_con_y6.setVisibility(View.GONE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_con_n4.setVisibility(View.GONE);
                    cv_com_con_n5.setVisibility(View.GONE);
                    cv_com_con_n6.setVisibility(View.VISIBLE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    tv_next_cou6.setText("Next Day");
                } else if (day == 6) {
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_n);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_con_y4.setVisibility(View.VISIBLE);
                    cv_com_con_y5.setVisibility(View.VISIBLE);
                    cv_com_con_y6.setVisibility(View.VISIBLE);
                    cv_com_con_y7.setVisibility(View.GONE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_con_n4.setVisibility(View.GONE);
                    cv_com_con_n5.setVisibility(View.GONE);
                    cv_com_con_n6.setVisibility(View.GONE);
                    cv_com_con_n7.setVisibility(View.VISIBLE);

                    tv_next_cou7.setText("Next Day");
                } else if (day == 7) {
                    // Day 7 marks all four coupon slots reached and writes no "Next Day" label, as
                    // slot 7 is the last.
                    ll_sign_bg_1.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_2.setBackgroundResource(R.mipmap.ic_sign_bg_y);
                    ll_sign_bg_3.setBackgroundResource(R.mipmap.ic_sign_bg_y);

                    ll_sign_cou_bg_1.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_2.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_3.setBackgroundResource(R.mipmap.ic_sign_coup_y);
                    ll_sign_cou_bg_4.setBackgroundResource(R.mipmap.ic_sign_coup_y);

                    cv_com_y1.setVisibility(View.VISIBLE);
                    cv_com_y2.setVisibility(View.VISIBLE);
                    cv_com_y3.setVisibility(View.VISIBLE);
                    cv_com_con_y4.setVisibility(View.VISIBLE);
                    cv_com_con_y5.setVisibility(View.VISIBLE);
                    cv_com_con_y6.setVisibility(View.VISIBLE);
                    cv_com_con_y7.setVisibility(View.VISIBLE);

                    cv_com_n1.setVisibility(View.GONE);
                    cv_com_n2.setVisibility(View.GONE);
                    cv_com_n3.setVisibility(View.GONE);
                    cv_com_con_n4.setVisibility(View.GONE);
                    cv_com_con_n5.setVisibility(View.GONE);
                    cv_com_con_n6.setVisibility(View.GONE);
                    cv_com_con_n7.setVisibility(View.GONE);
                }
            }
            // Shown once the slots are filled; both layouts sit inside this container.
            ll_sign.setVisibility(View.VISIBLE);
        } else {
            // Reached with one to six entries, since getData filters out empty lists; the whole
            // board is hidden rather than partly filled.
            ll_sign.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view by id and must run before getContent, because these fields are null
     * until then. Lookups are grouped per slot: day label, EXP label, reached and not-reached
     * cards, "Next Day" label, background and outer card. Plain slot 7 has no EXP label or
     * background lookup, and the coupon backgrounds are numbered 1–4.
     */
    public void initView() {
        left_image = findViewById(R.id.left_image);
        left_sign = findViewById(R.id.left_sign);
        sign_title = findViewById(R.id.sign_title);
        right_im = findViewById(R.id.right_im);
        tv_day_num = findViewById(R.id.tv_day_num);

        tv_day_1 = findViewById(R.id.tv_day_1);
        tv_exp1 = findViewById(R.id.tv_exp1);
        cv_com_y1 = findViewById(R.id.cv_com_y1);
        tv_next1 = findViewById(R.id.tv_next1);
        cv_com_n1 = findViewById(R.id.cv_com_n1);
        ll_sign_bg_1 = findViewById(R.id.ll_sign_bg_1);
        cv_1 = findViewById(R.id.cv_1);

        tv_day_2 = findViewById(R.id.tv_day_2);
        tv_exp2 = findViewById(R.id.tv_exp2);
        cv_com_y2 = findViewById(R.id.cv_com_y2);
        tv_next2 = findViewById(R.id.tv_next2);
        cv_com_n2 = findViewById(R.id.cv_com_n2);
        ll_sign_bg_2 = findViewById(R.id.ll_sign_bg_2);
        cv_2 = findViewById(R.id.cv_2);

        tv_day_3 = findViewById(R.id.tv_day_3);
        tv_exp3 = findViewById(R.id.tv_exp3);
        cv_com_y3 = findViewById(R.id.cv_com_y3);
        tv_next3 = findViewById(R.id.tv_next3);
        cv_com_n3 = findViewById(R.id.cv_com_n3);
        ll_sign_bg_3 = findViewById(R.id.ll_sign_bg_3);
        cv_3 = findViewById(R.id.cv_3);

        tv_day_4 = findViewById(R.id.tv_day_4);
        tv_exp4 = findViewById(R.id.tv_exp4);
        cv_com_y4 = findViewById(R.id.cv_com_y4);
        tv_next4 = findViewById(R.id.tv_next4);
        cv_com_n4 = findViewById(R.id.cv_com_n4);
        ll_sign_bg_4 = findViewById(R.id.ll_sign_bg_4);
        cv_4 = findViewById(R.id.cv_4);

        tv_day_5 = findViewById(R.id.tv_day_5);
        tv_exp5 = findViewById(R.id.tv_exp5);
        cv_com_y5 = findViewById(R.id.cv_com_y5);
        tv_next5 = findViewById(R.id.tv_next5);
        cv_com_n5 = findViewById(R.id.cv_com_n5);
        ll_sign_bg_5 = findViewById(R.id.ll_sign_bg_5);
        cv_5 = findViewById(R.id.cv_5);

        tv_day_6 = findViewById(R.id.tv_day_6);
        tv_exp6 = findViewById(R.id.tv_exp6);
        cv_com_y6 = findViewById(R.id.cv_com_y6);
        tv_next6 = findViewById(R.id.tv_next6);
        cv_com_n6 = findViewById(R.id.cv_com_n6);
        ll_sign_bg_6 = findViewById(R.id.ll_sign_bg_6);
        cv_6 = findViewById(R.id.cv_6);

        ll_sign_1 = findViewById(R.id.ll_sign_1);

        tv_day_7 = findViewById(R.id.tv_day_7);
        cv_com_y7 = findViewById(R.id.cv_com_y7);
        tv_next7 = findViewById(R.id.tv_next7);
        cv_com_n7 = findViewById(R.id.cv_com_n7);
        ll_sign_2 = findViewById(R.id.ll_sign_2);

        tv_day_cou_4 = findViewById(R.id.tv_day_cou_4);
        tv_exp_cou4 = findViewById(R.id.tv_exp_cou4);
        cv_com_con_y4 = findViewById(R.id.cv_com_con_y4);
        tv_next_cou4 = findViewById(R.id.tv_next_cou4);
        cv_com_con_n4 = findViewById(R.id.cv_com_con_n4);
        ll_sign_cou_bg_1 = findViewById(R.id.ll_sign_cou_bg_1);
        cv_cou_1 = findViewById(R.id.cv_cou_1);

        tv_day_cou_5 = findViewById(R.id.tv_day_cou_5);
        tv_exp_cou5 = findViewById(R.id.tv_exp_cou5);
        cv_com_con_y5 = findViewById(R.id.cv_com_con_y5);
        tv_next_cou5 = findViewById(R.id.tv_next_cou5);
        cv_com_con_n5 = findViewById(R.id.cv_com_con_n5);
        ll_sign_cou_bg_2 = findViewById(R.id.ll_sign_cou_bg_2);
        cv_cou_2 = findViewById(R.id.cv_cou_2);

        ll_sign_cou_1 = findViewById(R.id.ll_sign_cou_1);
        tv_day_cou_6 = findViewById(R.id.tv_day_cou_6);
        tv_exp_cou6 = findViewById(R.id.tv_exp_cou6);
        cv_com_con_y6 = findViewById(R.id.cv_com_con_y6);
        tv_next_cou6 = findViewById(R.id.tv_next_cou6);
        cv_com_con_n6 = findViewById(R.id.cv_com_con_n6);
        ll_sign_cou_bg_3 = findViewById(R.id.ll_sign_cou_bg_3);
        cv_cou_3 = findViewById(R.id.cv_cou_3);

        tv_day_cou_7 = findViewById(R.id.tv_day_cou_7);
        tv_exp_cou7 = findViewById(R.id.tv_exp_cou7);
        cv_com_con_y7 = findViewById(R.id.cv_com_con_y7);
        tv_next_cou7 = findViewById(R.id.tv_next_cou7);
        cv_com_con_n7 = findViewById(R.id.cv_com_con_n7);
        ll_sign_cou_bg_4 = findViewById(R.id.ll_sign_cou_bg_4);
        cv_cou_4 = findViewById(R.id.cv_cou_4);

        ll_sign_cou_2 = findViewById(R.id.ll_sign_cou_2);
        ll_sign = findViewById(R.id.ll_sign);

        // Shows the total streak exactly as given in the intent, e.g. "10 Days" for signDay 10,
        // while the row itself shows the week containing that day.
        tv_day_num.setText(signDay + " Days");

        // Opens the calendar page in SonicTestActivity with an empty title and a url whose query
        // carries the login token; the token is read at tap time, so the current stored value is
        // used.
        right_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SonicTestActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://web.example#/Calendar?token=" + SharedPreferenceHelper.getToken(mContext));
                startActivity(intent);
            }
        });
        left_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
