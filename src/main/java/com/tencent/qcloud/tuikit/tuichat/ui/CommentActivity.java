/*
 * Screen for writing either a first comment or a follow-up review on a trade, chosen by intent
 * extras. initView reads the extras, binds the views and starts one detail request: an order
 * lookup or a withdraw lookup. That response fills the header (amount, avatar, names) and the
 * shared fields orderId and currency, and logs a CommentClick analytics event. The rating rows set
 * source. The release button then posts the text, with orderId and the rating, to one of two
 * comment endpoints and reports CommentResult. The submit step depends on the detail load having
 * filled orderId first.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseData2Response;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.WithdrawDeBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CommentActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_zp;
    private TextView tv_money, tv_satisfied, tv_just, tv_disappointment, tv_release, tv_name, tv_uname;
    private ImageView iv_satisfied, iv_just, iv_disappointment, head_iv, iv_head;
    private LinearLayout ll_satisfied, ll_just, ll_disappointment;
    private EditText ed_cc;
    /**
     * Shared state: type selects the detail endpoint and is sent as commentType; id_2 is the
     * intent id as text; orderId and currency come from the detail response; source is the rating
     * ("1", "2" or "3"), defaulting to "1"; ip_name is the analytics label.
     */
    private String type = "", id_2 = "", orderId = "", source = "1", status_type = "", currency = "", ip_name = "";

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_comment);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {
        initView();
    }

    /**
     * Runs once from onContentAdded. The status_type extra picks the mode: "0" is a first comment,
     * any other value is a follow-up. The type extra picks the detail source: "0" is an order, any
     * other value is a withdraw.
     */
    public void initView() {
        type = getIntent().getStringExtra("type");
        // The id extra is read as a long, so a missing extra becomes "0", and an id of 42 becomes
        // "42".
        id_2 = String.valueOf(getIntent().getLongExtra("id", 0));
        status_type = getIntent().getStringExtra("status_type");
        if (status_type.equals("0")) {
            ip_name = "评论";
            setTitle("Comment");
        } else {
            ip_name = "追评";
            setTitle("Publish a review");
        }
        tv_money = findViewById(R.id.tv_money);
        iv_satisfied = findViewById(R.id.iv_satisfied);
        tv_satisfied = findViewById(R.id.tv_satisfied);
        ll_satisfied = findViewById(R.id.ll_satisfied);
        iv_just = findViewById(R.id.iv_just);
        tv_just = findViewById(R.id.tv_just);
        ll_just = findViewById(R.id.ll_just);
        iv_disappointment = findViewById(R.id.iv_disappointment);
        tv_disappointment = findViewById(R.id.tv_disappointment);
        ll_disappointment = findViewById(R.id.ll_disappointment);
        tv_release = findViewById(R.id.tv_release);
        head_iv = findViewById(R.id.head_iv);
        tv_name = findViewById(R.id.tv_name);
        iv_head = findViewById(R.id.iv_head);
        tv_uname = findViewById(R.id.tv_uname);
        ed_cc = findViewById(R.id.ed_cc);
        ll_zp = findViewById(R.id.ll_zp);

        ll_satisfied.setOnClickListener(this);
        ll_just.setOnClickListener(this);
        ll_disappointment.setOnClickListener(this);
        tv_release.setOnClickListener(this);
        // The ll_zp block is shown only for a first comment. A follow-up review hides it, and
        // onClick then sends no rating.
        if (status_type.equals("0")) {
            ll_zp.setVisibility(View.VISIBLE);
        } else if (status_type.equals("1")) {
            ll_zp.setVisibility(View.GONE);
        }
        if (type.equals("0")) {
            getOrderData();
        } else {
            getWithdrawData();
        }
    }

    /**
     * Loads withdraw details by id with the stored token. On code 0 it fills the amount, avatar
     * and nickname, and stores orderId. It leaves currency empty, so both analytics events on this
     * path carry an empty moments_name.
     */
    private void getWithdrawData() {
        OkHttpUtils.get().addHeader("token", SharedPreferenceHelper.getToken(this))
                .url("https://api.example/api/withdraw/detail")
                .addParams("id", id_2)
                .build()
                .execute(new AjaxCallback<BaseDataResponse<WithdrawDeBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<WithdrawDeBean> data, int id) {
                        if (data != null && data.code == 0) {
                            WithdrawDeBean result = data.data;
                            // The money string is trimmed by subZeroAndDot, so "50.00" shows as
                            // "Trade:50CC".
                            tv_money.setText("Trade:" + subZeroAndDot(result.money) + "CC");
                            // Glide throws IllegalArgumentException when a load starts for a
                            // destroyed activity. The isFinishing check and the catch stop a late
                            // response from crashing the screen.
                            if (!CommentActivity.this.isFinishing()) {
                                try {
                                    Glide.with(CommentActivity.this).load(result.u.head_img).
                                            transform(new CenterCrop(), new GlideRoundTransform(5)).into(head_iv);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                            tv_name.setText(result.u.nickname);
                            // orderId comes from the response's own id, not from the intent id,
                            // and it is what takeComment or takeReview receives later.
                            orderId = result.id + "";
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("ip_id", id_2);
                            properties.put("ip_name", ip_name);
                            properties.put("moments_name", "");
                            AnalysysAgent.track(mContext, "CommentClick", properties);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Looks up an order by the intent id. Besides the fields the withdraw path fills, it loads the
     * card image and title and stores currency. Later analytics use that currency as moments_name.
     */
    private void getOrderData() {
        OkHttpUtils.get().addHeader("token", SharedPreferenceHelper.getToken(getApplicationContext())).
                url("https://api.example/api/order/queryByOrder").
                addParams("orderId", id_2).build().
                execute(new AjaxCallback<BaseDataResponse<WithdrawDeBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<WithdrawDeBean> data, int id) {
                        if (data != null && data.code == 0) {
                            WithdrawDeBean result = data.data;
                            // This path shows giveAmount, not money. For example, "12.500"
                            // displays as "Trade:12.5CC".
                            tv_money.setText("Trade:" + subZeroAndDot(result.giveAmount) + "CC");
                            tv_name.setText(result.u.nickname);
                            if (mContext != null && !mContext.isFinishing()) {
                                try {
                                    Glide.with(mContext).load(result.u.head_img).
                                            transform(new CenterCrop(), new GlideRoundTransform(5)).into(head_iv);
                                    Glide.with(mContext).load(result.cardImg).
                                            transform(new CenterCrop(), new GlideRoundTransform(5)).into(iv_head);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                            tv_uname.setText(result.title);
                            orderId = result.id + "";
                            currency = result.currency;
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("ip_id", id_2);
                            properties.put("ip_name", ip_name);
                            properties.put("moments_name", currency);
                            AnalysysAgent.track(mContext, "CommentClick", properties);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    // Strips trailing zeros after the decimal point, then a trailing dot
    public static String subZeroAndDot(String s) {
        // Runs only when a dot appears after the first character, so "100" keeps its zeros. The
        // first regex removes the whole trailing run of zeros: in "10.00" the match starting at
        // index 1 fails to reach the end, and the one at index 3 takes "00", giving "10.". The
        // second regex then drops the dot, giving "10". For "12.50" the result is "12.5".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        // The three rating rows act as one single choice. The tapped row gets its plain drawable
        // and the other two get their variant drawables. source records 1, 2 or 3, which
        // CommentListAdapter maps back to satisfied, just so so and disappointment.
        int i = v.getId();
        if (i == R.id.ll_satisfied) {
            source = "1";
            iv_satisfied.setImageResource(R.drawable.ic_manyi);
            iv_just.setImageResource(R.drawable.ic_yiban2);
            iv_disappointment.setImageResource(R.drawable.ic_shiw2);
        } else if (i == R.id.ll_just) {
            source = "2";
            iv_satisfied.setImageResource(R.drawable.ic_many2);
            iv_just.setImageResource(R.drawable.ic_yiban);
            iv_disappointment.setImageResource(R.drawable.ic_shiw2);
        } else if (i == R.id.ll_disappointment) {
            source = "3";
            iv_satisfied.setImageResource(R.drawable.ic_many2);
            iv_just.setImageResource(R.drawable.ic_yiban2);
            iv_disappointment.setImageResource(R.drawable.ic_shiw);
        } else if (i == R.id.tv_release) {
            // Text that is blank after trimming is rejected with a toast before any request is
            // built.
            if (ed_cc.getText().toString().trim().equals("")) {
                ToastUtil.showToast(CommentActivity.this, "Please fill in the comment");
                return;
            }
            Map<String, Object> addCommentMap = new HashMap<>();
            addCommentMap.put("orderId", orderId);
            addCommentMap.put("commentType", type);
            String url = "https://api.example/api/comment/takeComment";
            // A first comment sends source and content to takeComment. A follow-up sends the text
            // as review to takeReview and omits source. For any other status_type, only orderId
            // and commentType are posted to takeComment.
            if (status_type.equals("0")) {
                addCommentMap.put("source", source);
                addCommentMap.put("content", ed_cc.getText().toString().trim());
            } else if (status_type.equals("1")) {
                addCommentMap.put("review", ed_cc.getText().toString().trim());
                url = "https://api.example/api/comment/takeReview";
            }
            // The map is serialised with fastjson and posted as a raw string body. The same token
            // header used by the detail loads goes with it.
            String jsonString = JSON.toJSONString(addCommentMap);
            Log.e("order_submit", jsonString);
            OkHttpUtils.postString().url(url).addHeader("token", SharedPreferenceHelper.getToken(this))
                    .content(jsonString).build()
                    .execute(new AjaxCallback<BaseData2Response>() {
                        @Override
                        public void onResponse(BaseData2Response data2, int id) {
                            // Any loading dialog is dismissed before the result is checked, so the
                            // dialog closes on success and on failure alike.
                            dismissLoadingDialog();
                            if (data2 != null && data2.code == 0) {
                                Map<String, Object> comment_rs = new HashMap<>();
                                comment_rs.put("ip_id", id_2);
                                comment_rs.put("ip_name", ip_name);
                                comment_rs.put("moments_name", currency);
                                comment_rs.put("is_success", "1");
                                AnalysysAgent.track(mContext, "CommentResult", comment_rs);
                                ToastUtil.showToast(CommentActivity.this, data2.msg);
                                finish();
                            } else {
                                Map<String, Object> comment_rs = new HashMap<>();
                                comment_rs.put("ip_id", id_2);
                                comment_rs.put("ip_name", ip_name);
                                comment_rs.put("moments_name", currency);
                                comment_rs.put("is_success", "0");
                                comment_rs.put("fail_reason", data2.msg);
                                AnalysysAgent.track(mContext, "CommentResult", comment_rs);
                                ToastUtil.showToast(CommentActivity.this, data2.msg);
                            }
                        }
                    });
        }
    }
}
