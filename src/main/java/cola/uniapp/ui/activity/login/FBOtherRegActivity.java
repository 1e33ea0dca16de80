/*
 * Lets a user who arrived with an external auth id link that id to an email or phone account, by
 * requesting a verification code and then submitting it. initView wires the views. The two
 * send-code listeners check the address, store it in the shared username field, call the send
 * endpoint and start a 60-second countdown that locks their button. The onClick handler either
 * switches between email and phone mode through the phone_v flag, or posts username, the typed
 * code and the intent's source and authId to bind them. On a successful bind the returned tokens
 * are saved, an analytics login event is tracked and AppManager.exitFB is called; an account
 * flagged by user0ff first goes through a LoginOFFDialog confirmation and a cancel request.
 */
package cola.uniapp.ui.activity.login;

import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.dialog.LoginOFFDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.ToastUtil;

import com.analysys.AnalysysAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the click listener for tv_submit, ll_login_e and ll_login_h; the country-code label and
 * both send buttons get their own anonymous listeners in initView.
 */
public class FBOtherRegActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_code_e;
    private LinearLayout ll_code_p;
    /**
     * The current country-code popup: set by showPop and set back to null by closePopupWindow
     * after it dismisses a showing popup.
     */
    private PopupWindow pop;

    /**
     * False in email mode and true in phone mode. It chooses which code field submit reads, which
     * empty-field message appears and which success wording a send shows. It starts false.
     */
    private boolean phone_v = false;
    /**
     * The address saved by the last send-code click that passed its checks: the email as typed, or
     * the country code followed by the digits. Submit and the cancel request send this value, not
     * the field's current text. It stays empty until a send passes its checks, and switching modes
     * does not reset it.
     */
    String username = "";


    private TextView tv_phone;
    private EditText et_phone;
    private TextView tv_phone_v;
    private TextView tv_login_e;
    private TextView tv_login_e_im;
    private LinearLayout ll_login_e;
    private TextView tv_login_h;
    private TextView tv_login_h_im;
    private LinearLayout ll_login_h;
    private ImageView iv_poeml;
    private TextView tv_send_code;
    private TextView tv_send_code_p;

    private EditText et_;
    private TextView tv_submit;
    private EditText et_p;
    private LinearLayout ll_bj;
    private LoginOFFDialog loginOffDialog;
    private MyCountDownTimer myCountDownTimer;
    private MyCountDownTimer1 myCountDownTimer1;

    /**
     * The chosen country code without a plus sign. It defaults to "234", changes only through the
     * popup, is placed before the phone digits and decides how many digits are required.
     */
    private String p_status = "234";//region

    /**
     * Looks up every view and attaches the listeners. It must run before any click handler or
     * timer touches these fields.
     */
    private void initView() {
        et_ = findViewById(R.id.et_);
        et_p = findViewById(R.id.et_p);
        tv_submit = findViewById(R.id.tv_submit);
        ll_bj = findViewById(R.id.ll_bj);
        tv_submit.setOnClickListener(this);

        tv_send_code = findViewById(R.id.tv_send_code);
        tv_send_code_p = findViewById(R.id.tv_send_code_p);
        ll_code_e = findViewById(R.id.ll_code_e);
        ll_code_p = findViewById(R.id.ll_code_p);

        tv_phone = findViewById(R.id.tv_phone);
        tv_phone_v = findViewById(R.id.tv_phone_v);
        et_phone = findViewById(R.id.et_phone);
        tv_login_e = findViewById(R.id.tv_login_e);
        tv_login_e_im = findViewById(R.id.tv_login_e_im);
        ll_login_e = findViewById(R.id.ll_login_e);
        tv_login_h = findViewById(R.id.tv_login_h);
        tv_login_h_im = findViewById(R.id.tv_login_h_im);
        ll_login_h = findViewById(R.id.ll_login_h);
        iv_poeml = findViewById(R.id.iv_poeml);
        ll_login_e.setOnClickListener(this);
        ll_login_h.setOnClickListener(this);
        ll_bj = findViewById(R.id.ll_bj);

        // Tapping the shown country code opens the picker popup below it.
        tv_phone_v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPop();
            }
        });

        // Each send button has its own timer, running 60000 ms in 1000 ms steps, so it counts down
        // in seconds and stays locked until onFinish.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer1 = new MyCountDownTimer1(60000, 1000);
        // Email send. The loading dialog is shown first, so every early return must dismiss it
        // again.
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The empty check runs before the format check, so a blank field gets the more
                // specific prompt.
                if (et_phone.getText().toString().equals("")) {
                    ToastUtil.showToast(FBOtherRegActivity.this, "Please enter your email");
                    dismissLoadingDialog();
                    return;
                }
                if (!checkemail(et_phone.getText().toString())) {
                    ToastUtil.showToast(FBOtherRegActivity.this, "the format of email is incorrect");
                    dismissLoadingDialog();
                    return;
                }
                // Stored before the request, so submit later binds this exact address even if the
                // field is edited afterwards.
                username = et_phone.getText().toString();

                // The device time zone id, such as Europe/Berlin, goes in a zoneId header.
                // username travels as a query parameter because this is a GET.
                OkHttpUtils.get()
                        .url("https://api.app.example/api/account/sendBindEmail")
                        .addHeader("zoneId", TimeZone.getDefault().getID())
                        .addParams("username", username)
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                // Only code 0 counts as success. The countdown starts only then,
                                // so a failed send leaves the button usable. A null response just
                                // dismisses the loader without any message.
                                if (response != null && response.code == 0) {
                                    dismissLoadingDialog();
                                    myCountDownTimer.start();
                                    // The wording follows the mode flag, not which send button was
                                    // pressed.
                                    if (phone_v) {
                                        ToastUtil.showToast(FBOtherRegActivity.this, "The verification code has been successfully sent to your telephone.");

                                    } else {
                                        ToastUtil.showToast(FBOtherRegActivity.this, "The verification code has been successfully sent to your email.");

                                    }
                                } else {
                                    if (response != null) {
                                        ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                    }
                                    dismissLoadingDialog();
                                }
                            }
                        });
            }
        });

        // Phone send. It checks the digit count against the chosen country code, then requests a
        // code for the combined number.
        tv_send_code_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                if (et_phone.getText().toString().equals("")) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(FBOtherRegActivity.this, "The format of phone is incorrect");
                    return;

                }
                // Required number length depends on the selected country code
                if (StringUtils.equals(p_status, "234")) {
                    // For "234", exactly ten digits are needed; in phone mode the input filter
                    // also caps typing at 10.
                    if (et_phone.getText().toString().length() != 10) {

                        dismissLoadingDialog();
                        ToastUtil.showToast(FBOtherRegActivity.this, "Enter 10-digit phone number");
                        // Setting the button clickable here leaves it usable after a rejected
                        // number.
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                } else if (StringUtils.equals(p_status, "233")) {
                    // "233" and "254" both need exactly nine digits: nine typed digits pass and
                    // ten are rejected. No other code gets a length check, but the popup only ever
                    // sets these three.
                    if (et_phone.getText().toString().length() != 9) {

                        dismissLoadingDialog();
                        ToastUtil.showToast(FBOtherRegActivity.this, "Enter 9-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                } else if (StringUtils.equals(p_status, "254")) {
                    if (et_phone.getText().toString().length() != 9) {

                        dismissLoadingDialog();
                        ToastUtil.showToast(FBOtherRegActivity.this, "Enter 9-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                }

                // The parts are joined with no plus or separator: code "234" and digits
                // "0123456789" give "2340123456789".
                username = p_status + et_phone.getText().toString();

                // Same endpoint as the email path, but the time zone id goes in an areaZone header
                // instead of zoneId.
                OkHttpUtils.get()
                        .url("https://api.app.example/api/account/sendBindEmail")
                        .addHeader("areaZone", TimeZone.getDefault().getID())
                        .addParams("username", username)
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                if (response != null && response.code == 0) {
                                    dismissLoadingDialog();
                                    // Starts the phone button's own timer, which runs apart from
                                    // the email countdown.
                                    myCountDownTimer1.start();

                                    if (phone_v) {
                                        ToastUtil.showToast(FBOtherRegActivity.this, "The verification code has been successfully sent to your telephone.");

                                    } else {
                                        ToastUtil.showToast(FBOtherRegActivity.this, "The verification code has been successfully sent to your email.");

                                    }
                                } else {
                                    if (response != null) {
                                        ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                    }
                                    dismissLoadingDialog();
                                }
                            }
                        });
            }
        });


    }

    /**
     * popWindow 区号修改
     */
    private void showPop() {
        // A new popup is built on every tap. Its three options are the only places that change
        // p_status.
        View inflate = View.inflate(this, R.layout.layout_phone_bottom, null);

        TextView tv_jn = inflate.findViewById(R.id.tv_jn);//233
        TextView tv_nn = inflate.findViewById(R.id.tv_nn);//234
        TextView tv_kny = inflate.findViewById(R.id.tv_kny);//254
        // Created at full width, then narrowed to 600 pixels by setWidth below.
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable plus outside-touchable lets a tap outside close the popup;
        // focusable lets it receive the back key.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the whole activity window to 0.9 alpha while the picker is open. The dismiss
        // listener sets it back to 1 however the popup closes, including an outside tap.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.alpha = 0.9f;
        this.getWindow().setAttributes(attributes);
        pop.setWidth(600);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                FBOtherRegActivity.this.getWindow().setAttributes(attributes);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored just below the country-code label.
        pop.showAsDropDown(tv_phone_v);
        pop.setClippingEnabled(true);


        // One listener for all three options. It sets p_status from the tapped view's id, shows it
        // with a leading plus such as "+254", and closes the popup.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_jn) {
                    p_status = "233";
                } else if (id == R.id.tv_nn) {
                    p_status = "234";

                } else if (id == R.id.tv_kny) {
                    p_status = "254";

                }
                tv_phone_v.setText("+" + p_status);
                closePopupWindow();
            }

        };

        tv_jn.setOnClickListener(onClick);
        tv_nn.setOnClickListener(onClick);
        tv_kny.setOnClickListener(onClick);
    }

    /**
     * Dismisses the popup only if it is showing, then drops the reference. A popup already closed
     * by an outside tap keeps its reference until the next showPop replaces it.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected View getContentView() {
        // Supplies the screen layout to BaseActivity.
        return inflate(R.layout.activity_fb_other2);
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops further ticks from updating views after the activity is
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (myCountDownTimer1 != null) {
            myCountDownTimer1.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onContentAdded() {
        // Hides the base header and blanks the title, then wires the views.
        needHeader(false);
        setTitle("");
        initView();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * The verification code read at submit time: from et_p in phone mode, from et_ in email mode.
     */
    String code = "";

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit: shows the loader, checks that the address field and the current mode's code
        // field are not empty, then posts the bind request.
        if (id == R.id.tv_submit) {
            showLoadingDialog();
            // Only emptiness is checked here; the format check happens when a code is requested.
            if (StringUtils.equals(et_phone.getText().toString(), "")) {
                if (phone_v) {
                    ToastUtil.showToast(FBOtherRegActivity.this, "Please enter your telephone");
                } else {
                    ToastUtil.showToast(FBOtherRegActivity.this, "Please enter your email");
                }
                dismissLoadingDialog();
                return;
            }
            if (!phone_v) {
                if (StringUtils.equals(et_.getText().toString(), "")) {
                    ToastUtil.showToast(FBOtherRegActivity.this, "Please enter your verification code");
                    dismissLoadingDialog();
                    return;
                }
            } else {
                if (StringUtils.equals(et_p.getText().toString(), "")) {
                    ToastUtil.showToast(FBOtherRegActivity.this, "Please enter your verification code");
                    dismissLoadingDialog();
                    return;
                }
            }
            if (phone_v) {
                code = et_p.getText().toString();
            } else {
                code = et_.getText().toString();
            }
            // source and authId come from the launching intent's extras. username is the value
            // saved at send time, so it is still empty if no send passed its checks on this
            // screen.
            OkHttpUtils.post()
                    .url("https://api.app.example/api/account/bindAuth")
                    .addParams("username", username)
                    .addParams("code", code)
                    .addParams("source", getIntent().getStringExtra("source"))
                    .addParams("authId", getIntent().getStringExtra("authId"))
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse response, int id) {
                            // Outcomes: code 0 with data true logs the user in; code 0 with data
                            // false only shows the server message; any other code shows the
                            // message when a response exists.
                            if (response != null && response.code == 0) {
                                dismissLoadingDialog();
                                if (response.data) {
                                    dismissLoadingDialog();
                                    // A user0ff of "1" goes through the confirmation dialog first;
                                    // null or any other value logs in directly.
                                    if (response.user0ff != null) {
                                        if (response.user0ff.equals("1")) {

                                            dismissLoadingDialog();
                                            // The dialog receives response.offTime. Confirming
                                            // posts a cancel request with the same username,
                                            // source and authId. Cancelling does nothing, so the
                                            // user stays on this screen.
                                            loginOffDialog = new LoginOFFDialog(FBOtherRegActivity.this, response.offTime, new LoginOFFDialog.DialogCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    OkHttpUtils.post()
                                                            .url("https://api.app.example/api/account/cancel")
                                                            .addParams("username", username)
                                                            .addParams("source", getIntent().getStringExtra("source"))
                                                            .addParams("authId", getIntent().getStringExtra("authId"))
                                                            .build()
                                                            .execute(new AjaxCallback<BaseResponse>() {
                                                                @Override
                                                                public void onResponse(BaseResponse response, int id) {
                                                                    // If the cancel call fails, the server message is
                                                                    // shown when present and no tokens are stored.
                                                                    if (response == null || response.code != 0) {
                                                                        if (response != null) {
                                                                            ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                                                        }
                                                                        return;
                                                                    }
                                                                    // The session token goes to the app preferences. The
                                                                    // userSig goes to both the app preferences and the
                                                                    // chat kit's preference helper.
                                                                    SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                                                    SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                                                    com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);

                                                                    // Analytics step: the typed address becomes the
                                                                    // alias. It also fills both the login and register
                                                                    // method fields of a LoginResult event, which
                                                                    // carries fixed type and success values.
                                                                    AnalysysAgent.alias(FBOtherRegActivity.this, et_phone.getText().toString());
                                                                    Map<String, Object> infos = new HashMap<>();
                                                                    infos.put("login_method", et_phone.getText().toString());
                                                                    infos.put("login_type", "登录");
                                                                    infos.put("register_method", et_phone.getText().toString());
                                                                    infos.put("is_success", "成功");
                                                                    AnalysysAgent.track(FBOtherRegActivity.this, "LoginResult", infos);

                                                                    ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                                                    // Passes the typed address and true to
                                                                    // AppManager.exitFB as the last step of a successful
                                                                    // login.
                                                                    AppManager.getInstance().exitFB(et_phone.getText().toString(), true);
                                                                }
                                                            });

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            loginOffDialog.show();

                                        } else {
                                            dismissLoadingDialog();
                                            // The same login steps as the confirmed-cancel path,
                                            // reached when user0ff is set but is not "1".
                                            Log.e("bindAuth", "response.msg=" + response.msg);


                                            SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                            SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                            AnalysysAgent.alias(FBOtherRegActivity.this, et_phone.getText().toString());
                                            Map<String, Object> infos = new HashMap<>();
                                            infos.put("login_method", et_phone.getText().toString());
                                            infos.put("login_type", "登录");
                                            infos.put("register_method", et_phone.getText().toString());
                                            infos.put("is_success", "成功");
                                            AnalysysAgent.track(FBOtherRegActivity.this, "LoginResult", infos);

                                            ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                            AppManager.getInstance().exitFB(et_phone.getText().toString(), true);

                                        }
                                    } else {
                                        // The same login steps again, for a null user0ff.
                                        dismissLoadingDialog();
                                        Log.e("bindAuth", "response.msg=" + response.msg);


                                        SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                        SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                        AnalysysAgent.alias(FBOtherRegActivity.this, et_phone.getText().toString());
                                        Map<String, Object> infos = new HashMap<>();
                                        infos.put("login_method", et_phone.getText().toString());
                                        infos.put("login_type", "登录");
                                        infos.put("register_method", et_phone.getText().toString());
                                        infos.put("is_success", "成功");
                                        AnalysysAgent.track(FBOtherRegActivity.this, "LoginResult", infos);

                                        ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                        AppManager.getInstance().exitFB(et_phone.getText().toString(), true);

                                    }
                                } else {
                                    // Code 0 with data false: the bind did not happen, so only the
                                    // server message is shown.
                                    dismissLoadingDialog();
                                    Log.e("bindAuth", "ffffff=" + response.msg);
                                    ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                }
                            } else {
                                dismissLoadingDialog();
                                if (response != null) {
                                    ToastUtil.showToast(FBOtherRegActivity.this, response.msg);
                                }
                            }
                        }
                    });
        } else if (id == R.id.ll_login_e) {
            // Email mode: clears all three inputs, accepts free text up to 50 characters and hides
            // the country-code label. The timers, p_status and username keep their values.
            phone_v = false;
            tv_phone.setText("E-mail");
            tv_phone_v.setVisibility(View.GONE);
            et_phone.setText("");
            et_phone.setHint("Email");
            et_.setText("");
            et_p.setText("");
            et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            ll_code_e.setVisibility(View.VISIBLE);
            ll_code_p.setVisibility(View.GONE);
            tv_login_e_im.setVisibility(View.VISIBLE);
            tv_login_h_im.setVisibility(View.GONE);
            // Both tab labels get the same color; the selected tab shows through the _im views,
            // the ll_bj background and the icon.
            tv_login_e.setTextColor(getResources().getColor(R.color.black));
            tv_login_h.setTextColor(getResources().getColor(R.color.black));
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_l1));
            iv_poeml.setImageResource(R.mipmap.ic_login_eml);
        } else if (id == R.id.ll_login_h) {
            // Phone mode: numeric input capped at 10 characters, the longest length the send check
            // accepts. The country-code label becomes visible.
            phone_v = true;
            tv_phone.setText("Phone");
            tv_phone_v.setVisibility(View.VISIBLE);
            et_phone.setText("");
            et_phone.setHint("Phone");
            et_.setText("");
            et_p.setText("");
            et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            ll_code_p.setVisibility(View.VISIBLE);
            ll_code_e.setVisibility(View.GONE);
            tv_login_e_im.setVisibility(View.GONE);
            tv_login_h_im.setVisibility(View.VISIBLE);
            tv_login_e.setTextColor(getResources().getColor(R.color.black));
            tv_login_h.setTextColor(getResources().getColor(R.color.black));
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_r1));
            iv_poeml.setImageResource(R.mipmap.ic_login_phone);
        }
    }

    /**
     * Accepts 6 to 20 ASCII letters or digits that are neither all digits nor all letters.
     * "abc123" passes; "123456" and "abcdef" fail; "abc12" fails on length. The pattern is
     * compiled again on every call.
     */
    public boolean checkPassword(String password) {
        Pattern regex = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
        Matcher matcher = regex.matcher(password);
        return matcher.matches();

    }

    public boolean checkemail(String email) {
        Pattern regex = Pattern.compile("^\\w+(\\.\\w+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$");
        Matcher matcher = regex.matcher(email);
        return matcher.matches();

    }

    /**
     * Drives the email send button. The text set in onFinish tells the user another code can be
     * requested.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables clicks and shows the whole seconds left; integer division drops the rest,
            // so 45500 ms shows "45s".
            tv_send_code.setClickable(false);
            tv_send_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again once the 60 seconds have run out.
            tv_send_code.setText("Reacquire");
            tv_send_code.setClickable(true);

        }
    }

    /**
     * The same countdown for tv_send_code_p, started only by the phone send path.
     */
    private class MyCountDownTimer1 extends CountDownTimer {

        public MyCountDownTimer1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_send_code_p.setClickable(false);
            tv_send_code_p.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tv_send_code_p.setText("Reacquire");
            tv_send_code_p.setClickable(true);

        }
    }
}
