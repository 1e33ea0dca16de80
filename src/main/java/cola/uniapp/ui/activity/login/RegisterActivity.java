/*
 * Registration screen that collects an email address or a phone number, a verification code, a
 * nickname, a password and an optional `scode`, then posts them to the account service and hands
 * off to `LoginActivity` on success. The `phone_v` flag picks the mode, and it decides which code
 * field, hint, length filter and username form each step reads. Two send-code buttons each run
 * their own 60-second `CountDownTimer`, which keeps the button disabled until it finishes. Google
 * sign-in goes through `onActivityResult` to `getfblogin`, which either stores tokens and calls
 * `getMain` to load the profile and open `MainAppActivity`, or opens `FBOtherRegActivity` for an
 * unlinked account. The shared `ed` flag records that the user has typed something, and back
 * navigation uses it to decide whether to ask before leaving.
 */
package cola.uniapp.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseLoginResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.LoginOFFDialog;
import cola.uniapp.dialog.RegisterDialog;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.ConstantsWebActivity;
import cola.uniapp.ui.activity.HelpActivity;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.utils.UiUtils;

import com.analysys.AnalysysAgent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

/**
 * 注册页
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Verification code input read in email mode; `onClick` uses it as `code` when `phone_v` is
     * false.
     */
    private EditText et_;
    /**
     * Verification code input read in phone mode; `onClick` uses it as `code` when `phone_v` is
     * true.
     */
    private EditText et_p;
    private EditText et_user_name;
    /**
     * Holds either the email address or the bare phone digits, depending on `phone_v`; both
     * send-code buttons and the register button read it.
     */
    private EditText et_ems;
    private EditText et_ps;
    /**
     * Optional field whose text is sent unchecked as the `scode` parameter of the register
     * request.
     */
    private EditText et_yaoq;
    public TextView tv_register;
    public TextView tv_x;
    private TextView tv_send_code;
    private TextView tv_send_code_p;
    private TextView tv_login_register;
    /**
     * Analytics label for the email send-code button; it starts as the first-send label and
     * `MyCountDownTimer.onFinish` switches it to the resend label.
     */
    public String get_type = "首次发送";
    /**
     * Same as `get_type`, but for the phone send-code button; `MyCountDownTimer1.onFinish` updates
     * it.
     */
    public String get_type1 = "首次发送";
    private ImageView iv_help;
    /**
     * Identifier built in `onClick` and in the register callbacks: the raw email in email mode, or
     * `p_status` followed by the digits in phone mode.
     */
    String username = "";
    private ImageView iv_show_password;
    private ImageView iv_poeml;
    private ImageView login_fb;
    private ImageView login_gg;
    private TextView tv_phone_v;
    private TextView tv_login_e_im;
    private TextView tv_login_h_im;
    private LinearLayout ll_login_e;
    private LinearLayout ll_login_h;
    private LinearLayout ll_code_e;
    private LinearLayout ll_code_p;
    private LinearLayout ll_bj;


    private LinearLayout ll_login_register;
    private LinearLayout tv_privacyClause;
    private TextView tv_login_register_h;
    private PopupWindow pop;

    /**
     * Flipped only by the eye icon and reset to false when the password field is emptied, so it
     * tracks which mode was last passed to `UiUtils.setHidePassword`.
     */
    private boolean isHidePassword = false;//密码是否明文显示 默认false
    /**
     * True in phone mode; set only by the `ll_login_h` and `ll_login_e` clicks.
     */
    private boolean phone_v = false;//是否选择手机号
    /**
     * Prefix joined to the phone digits. It also selects the required digit count: "234" needs 10
     * digits, while "233" and "254" need 9. Changed only through the picker in `showPop`.
     */
    private String p_status = "234";
    /**
     * Becomes true once any watched input gets text, and no shown code sets it back to false, even
     * after the mode switch clears the fields. The back arrow and the back key use it to decide
     * whether to show `RegisterDialog`.
     */
    private boolean ed = false;
    private Dialog dialog;
    /**
     * Verification code copied from `et_p` or `et_` just before the register request is built.
     */
    String code = "";
    private LoginOFFDialog loginOffDialog;
    /**
     * Drives the email send-code button's countdown.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Drives the phone send-code button's countdown.
     */
    private MyCountDownTimer1 myCountDownTimer1;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Back arrow in the top bar; it follows the same confirm-before-leave rule as `onKeyDown`.
     */
    public View left_fl2;//顶部返回键布局


    @Override
    protected View getContentView() {

        // Layout inflated through the base class helper; `onContentAdded` then wires it up.
        return inflate(R.layout.activity_register);
    }

    @Override
    protected void onContentAdded() {
        // Hides the base class header before the views are looked up.
        needHeader(false);
        initView();

    }
    /**
     * Value from the account-cancel response, forwarded to `MainAppActivity` as the `cc` extra by
     * `getMain`; the direct login path sets it to empty.
     */
    private String cc="";

    /**
     * Looks up every view, creates the analytics and Google sign-in clients, starts both countdown
     * timers' objects, and attaches all click and text listeners. It runs once from
     * `onContentAdded`.
     */
    private void initView() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Built with an ID token request, because `onLoginResp` later sends `getIdToken()` to the
        // server for validation.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build());
        et_user_name = findViewById(R.id.et_user_name);
        et_ems = findViewById(R.id.et_ems);
        et_ = findViewById(R.id.et_);
        et_p = findViewById(R.id.et_p);
        et_ps = findViewById(R.id.et_ps);
        et_yaoq = findViewById(R.id.et_yaoq);
        tv_register = findViewById(R.id.tv_register);
        ll_bj = findViewById(R.id.ll_bj);
        ll_login_register = findViewById(R.id.ll_login_register);
        tv_privacyClause = findViewById(R.id.tv_privacyClause);
        tv_login_register_h = findViewById(R.id.tv_login_register_h);
        iv_help = findViewById(R.id.iv_help);
        tv_login_register = findViewById(R.id.tv_login_register);
        tv_register.setOnClickListener(this);
        tv_login_register.setOnClickListener(this);
        tv_send_code = findViewById(R.id.tv_send_code);
        tv_send_code_p = findViewById(R.id.tv_send_code_p);
        iv_show_password = findViewById(R.id.iv_show_password);
        login_gg = findViewById(R.id.login_gg);
        iv_show_password.setOnClickListener(this);
        ll_login_e = findViewById(R.id.ll_login_e);
        ll_login_h = findViewById(R.id.ll_login_h);
        ll_code_e = findViewById(R.id.ll_code_e);
        ll_code_p = findViewById(R.id.ll_code_p);
        tv_phone_v = findViewById(R.id.tv_phone_v);
        tv_login_e_im = findViewById(R.id.tv_login_e_im);
        tv_login_h_im = findViewById(R.id.tv_login_h_im);
        iv_poeml = findViewById(R.id.iv_poeml);
        ll_login_e.setOnClickListener(this);
        ll_login_h.setOnClickListener(this);
        left_fl2 = findViewById(R.id.left_fl2);
        left_fl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After any input has been typed, the dialog's cancel callback finishes the
                // activity and its confirm callback does nothing, so confirming keeps the user on
                // the screen.
                if (ed) {
                    new RegisterDialog(RegisterActivity.this, "", new RegisterDialog.DialogCallback() {
                        @Override
                        public void onCancel() {

                            finish();
                        }

                        @Override
                        public void onConfirm() {
                        }
                    }).show();
                } else {
                    finish();
                }

            }
        });
        tv_x = findViewById(R.id.tv_x);
        // Closes the screen at once, with no unsaved-input prompt.
        tv_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });
        login_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed again right after the sign-in intent starts, so it only
                // covers launching the picker; `getfblogin` shows its own dialog once a result
                // arrives.
                showLoadingDialog();
                try {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // The result comes back in `onActivityResult` under `RC_SIGN_IN`.
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                }

            }
        });
        //验证码发送后的60秒倒计时
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        // Both timers run 60000 ms with a tick every 1000 ms; `start()` is called only after the
        // server accepts a send request.
        myCountDownTimer1 = new MyCountDownTimer1(60000, 1000);


        // Sends an email verification code. Clickability acts as a lock: it is cleared first,
        // restored on every validation failure, network error or rejected response, and after a
        // success it stays off until the countdown finishes.
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_send_code.setClickable(false);
                Map<String, Object> map = new HashMap<>();
                map.put("service_type", "注册");
                map.put("get_type", get_type);
                // The `GetCode` event is tracked before validation, so taps that fail the email
                // checks are still counted.
                AnalysysAgent.track(RegisterActivity.this, "GetCode", map);
                if (et_ems.getText().toString().equals("")) {
                    whatsapp("Please enter your email");

                    tv_send_code.setClickable(true);
                    return;

                }
                if (!checkemail(et_ems.getText().toString())) {
                    whatsapp("the format of email is incorrect");

                    tv_send_code.setClickable(true);
                    return;
                }
                // The device's default time zone ID goes in the `areaZone` header of the send
                // request.
                String zoneId = TimeZone.getDefault().getID();
                // The nickname goes along with the address, even though the register step
                // validates neither of them here.
                OkHttpUtils.get()
                        .url("https://api.app.example/api/account/sendMail")
                        .addParams("username", et_ems.getText().toString())
                        .addParams("nickname", et_user_name.getText().toString())
                        .addHeader("areaZone", zoneId)
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                super.onError(call, e, i);
                                ToastUtil.showToast(RegisterActivity.this, "Request  time out,please exit and try agin!");
                                tv_send_code.setClickable(true);

                            }

                            @Override
                            public void onResponse(BaseResponse response, int id) {

                                // Code 0 is success: the timer starts, so `onTick` keeps the
                                // button disabled and shows the seconds left.
                                if (response != null && response.code == 0) {
                                    myCountDownTimer.start();

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("service_type", "注册");
                                    map.put("get_type", get_type);
                                    AnalysysAgent.track(RegisterActivity.this, "GetCodeResult", map);
                                    ToastUtil.showToast(RegisterActivity.this, "The verification code has been successfully sent to your email.");
                                } else {
                                    // Only code 88 shows the server's message; any other failure,
                                    // or a null response, just re-enables the button without
                                    // feedback.
                                    if (response != null && response.code == 88) {
                                        whatsapp(response.msg);
                                    }
                                    tv_send_code.setClickable(true);

                                }
                            }
                        });


            }
        });
        // Phone variant of the send-code flow. It reads the digits from `et_ems` and applies the
        // same clickability lock, with `MyCountDownTimer1` instead.
        tv_send_code_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_send_code_p.setClickable(false);

                Map<String, Object> map = new HashMap<>();
                map.put("service_type", "注册");
                map.put("get_type", get_type1);
                AnalysysAgent.track(RegisterActivity.this, "GetCode", map);
                if (et_ems.getText().toString().equals("")) {
                    whatsapp("Please enter your telephone");

                    tv_send_code_p.setClickable(true);
                    return;

                }
                // The required length depends on `p_status`. For example, with the default "234",
                // an entry of "801234567" (9 digits) is rejected, while "8012345678" passes. Any
                // other prefix would skip the length check.
                if (StringUtils.equals(p_status, "234")) {
                    if (et_ems.getText().toString().length() != 10) {
                        whatsapp("Enter 10-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                } else if (StringUtils.equals(p_status, "233")) {
                    if (et_ems.getText().toString().length() != 9) {

                        whatsapp("Enter 9-digit phone number");

                        tv_send_code_p.setClickable(true);
                        return;
                    }
                } else if (StringUtils.equals(p_status, "254")) {
                    if (et_ems.getText().toString().length() != 9) {
                        whatsapp("Enter 9-digit phone number");

                        tv_send_code_p.setClickable(true);
                        return;
                    }
                }

                // The username sent is the prefix joined to the digits, e.g. "233" + "123456789"
                // gives "233123456789", the same form that `onClick` registers.
                OkHttpUtils.get()
                        .url("https://api.app.example/api/account/sendSms")
                        .addParams("username", p_status + et_ems.getText().toString())
                        .addParams("nickname", et_user_name.getText().toString())
                        .addHeader("areaZone", TimeZone.getDefault().getID())
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                super.onError(call, e, i);
                                tv_send_code_p.setClickable(true);
                                ToastUtil.showToast(RegisterActivity.this, "Request  time out,please exit and try agin!");
                            }

                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                // On success the phone countdown starts and the resend label is
                                // tracked; on failure the same code-88 rule as the email flow
                                // applies.
                                if (response != null && response.code == 0) {
                                    myCountDownTimer1.start();

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("service_type", "注册");
                                    map.put("get_type", get_type1);
                                    AnalysysAgent.track(RegisterActivity.this, "GetCodeResult", map);
                                    ToastUtil.showToast(RegisterActivity.this, "The verification code has been successfully sent to your telephone.");
                                } else {
                                    if (response != null && response.code == 88) {
                                        whatsapp(response.msg);
                                    }
                                    tv_send_code_p.setClickable(true);

                                }
                            }
                        });

            }
        });

        tv_privacyClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent.putExtra("code", "privacyClause");
                startActivity(intent);
            }
        });

        // The password starts masked, which matches `isHidePassword` starting false.
        et_ps.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_ps.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye toggle is visible only while the password field has text.
                if (s.length() > 0) {
                    ed = true;

                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field resets the toggle state and applies the same
                    // `UiUtils.setHidePassword(..., true)` call that the toggle's false branch
                    // uses, so the next typed password starts in the default mode.
                    isHidePassword = false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(RegisterActivity.this, et_ps, iv_show_password, true);
                }
            }
        });
        // This watcher, and the four after it, exist only to set `ed` once their field holds at
        // least one character.
        et_yaoq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ed = true;
                }
            }
        });
        et_ems.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ed = true;
                }
            }
        });
        et_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ed = true;
                }
            }
        });
        et_p.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ed = true;
                }
            }
        });
        et_user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ed = true;
                }
            }
        });
        // The prefix label opens the picker that changes `p_status`.
        tv_phone_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });

    }

    /**
     * Shows a toast through `ToastUtil` with the base class context; it is used for all validation
     * and code-88 messages.
     */
    public void whatsapp(String string) {
        ToastUtil.showToast(mContext, string);

    }

    /**
     * Builds a new prefix-picker popup on each call. It dims the window while open and restores it
     * on dismiss, and each option updates `p_status`, the length filter on `et_ems` and the label
     * text.
     */
    private void showPop() {
        View view = View.inflate(this, R.layout.layout_phone_bottom, null);
        TextView tv_jn = view.findViewById(R.id.tv_jn);
        TextView tv_nn = view.findViewById(R.id.tv_nn);
        TextView tv_kny = view.findViewById(R.id.tv_kny);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        //设置可触
        pop.setFocusable(true);
        // Lowers the window alpha to 0.9 while the popup is open; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);

        // Overrides the MATCH_PARENT width passed to the constructor with a fixed 600 pixels.
        pop.setWidth(600);
        //监听pop关闭
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAsDropDown(tv_phone_v);
        pop.setClippingEnabled(true);

        // The length filter is set with the prefix so the field cannot accept more digits than the
        // send-code check requires: 9 for "233" and "254", 10 for "234".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();
                if (id == R.id.tv_jn) {
                    p_status = "233";
                    et_ems.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                } else if (id == R.id.tv_nn) {
                    p_status = "234";
                    et_ems.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (id == R.id.tv_kny) {
                    p_status = "254";
                    et_ems.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                tv_phone_v.setText("+" + p_status);
                closePopupWindow();
            }
        };
        tv_jn.setOnClickListener(listener);
        tv_nn.setOnClickListener(listener);
        tv_kny.setOnClickListener(listener);
    }

    // 关闭弹窗
    public void closePopupWindow() {

        // Dismissing triggers the listener that restores the window alpha; clearing `pop` lets the
        // next `showPop` build a fresh one.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Handles register, go-to-login, the email/phone mode switch and the password visibility
     * toggle, all by matching the view ID.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_register) {
            // The loading dialog is shown before validation, so every early return below must
            // dismiss it first.
            showLoadingDialog();

            String zoneId = TimeZone.getDefault().getID();
            // Checks run in this order: identifier present, email format (email mode only), code
            // present, password present, password pattern. The first failure shows its message and
            // stops.
            if (et_ems.getText().toString().equals("")) {
                dismissLoadingDialog();
                if (!phone_v) {
                    whatsapp("Please enter your email");
                    return;
                } else {
                    whatsapp("Please enter your telephone");

                    return;
                }
            }
            if (!phone_v) {
                if (!checkemail(et_ems.getText().toString())) {
                    dismissLoadingDialog();
                    whatsapp("the format of email is incorrect");

                    return;
                }
            }

            // The code is read from whichever field matches the current mode; the other, hidden
            // field is ignored.
            if (phone_v) {
                if (et_p.getText().toString().equals("")) {
                    dismissLoadingDialog();
                    whatsapp("Please enter your verification code");

                    return;

                }
            } else {
                if (et_.getText().toString().equals("")) {
                    dismissLoadingDialog();
                    whatsapp("Please enter your verification code");

                    return;
                }
            }

            if (et_ps.getText().toString().equals("")) {
                dismissLoadingDialog();
                whatsapp("Please enter your password");

                return;
            } else if (!checkPassword(et_ps.getText().toString())) {
                dismissLoadingDialog();
                whatsapp("The password must be a combination of 6 to 20 digits in English and numbers.");

                return;
            }

            // In phone mode no length check runs here; the username is just `p_status` plus the
            // digits as typed.
            if (phone_v) {
                username = p_status + et_ems.getText().toString();
                code = et_p.getText().toString();
            } else {
                username = et_ems.getText().toString();
                code = et_.getText().toString();
            }


            // The request sends Md5Util output for the password instead of the typed text. It also
            // sends the country stored by the chat helper as a header, and the time zone ID
            // captured above as `zoneId`.
            OkHttpUtils.post()
                    .url("https://api.app.example/api/account/register")
                    .addHeader("country", SharedPreferenceHelper.getCountry(mContext))
                    .addParams("password", Md5Util.get(et_ps.getText().toString()))
                    .addParams("nickname", et_user_name.getText().toString() + "")
                    .addParams("username", username)
                    .addParams("scode", et_yaoq.getText().toString() + "")
                    .addParams("zoneId", zoneId)
                    .addParams("code", code)
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse response, int id) {
                            // On success this screen finishes and `LoginActivity` opens, so the
                            // user signs in separately after registering.
                            if (response != null && response.code == 0) {
                                dismissLoadingDialog();
                                ToastUtil.showToast(RegisterActivity.this, response.msg);
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                                // The Firebase event reuses the key `fail_reason` for the server's
                                // message, even on success.
                                Bundle bundle = new Bundle();

                                if (phone_v) {
                                    username = p_status + et_ems.getText().toString();
                                    bundle.putString("method", "Phone");
                                } else {
                                    username = et_ems.getText().toString();
                                    bundle.putString("method", "Email");
                                }
                                bundle.putString("username", username);

                                bundle.putString("fail_reason", response.msg);
                                mFirebaseAnalytics.logEvent("registerAND", bundle);

                            } else {
                                // As with the send-code flows, only code 88 surfaces the server
                                // message; other failures only dismiss the dialog.
                                dismissLoadingDialog();
                                if (response != null && response.code == 88) {
                                    whatsapp(response.msg);
                                }
                            }
                            // Runs after both branches, so the `register` event is tracked for
                            // every response; `fail_reason` is null when the response itself is
                            // null.
                            Map<String, Object> map = new HashMap<>();
                            if (phone_v) {
                                username = p_status + et_ems.getText().toString();
                                map.put("method", "Phone");
                            } else {
                                username = et_ems.getText().toString();
                                map.put("method", "Email");
                            }
                            map.put("username", username);
                            map.put("fail_reason", response == null ? null : response.msg);
                            AnalysysAgent.track(RegisterActivity.this, "register", map);
                        }
                    });


        } else if (viewId == R.id.tv_login_register) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        } else if (viewId == R.id.ll_login_e) {
            // Switching modes clears all six inputs, shows the email code row, sets text input and
            // allows up to 50 characters for the address.
            phone_v = false;
            tv_phone_v.setVisibility(View.GONE);
            et_ems.setText("");
            et_user_name.setText("");
            et_ps.setText("");
            et_.setText("");
            et_p.setText("");
            et_yaoq.setText("");
            ll_code_e.setVisibility(View.VISIBLE);
            ll_code_p.setVisibility(View.GONE);
            et_ems.setHint("Email");
            et_ems.setInputType(InputType.TYPE_CLASS_TEXT);

            // Replaces any digit limit that the phone mode or the picker left behind.
            et_ems.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            tv_login_e_im.setVisibility(View.VISIBLE);
            tv_login_h_im.setVisibility(View.GONE);
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_l1));
            iv_poeml.setImageResource(R.mipmap.ic_login_eml);

        } else if (viewId == R.id.ll_login_h) {
            // Phone mode shows the prefix label and the phone code row, sets numeric input and
            // applies a 10-character limit.
            phone_v = true;
            tv_phone_v.setVisibility(View.VISIBLE);

            et_ems.setText("");
            et_user_name.setText("");
            et_ps.setText("");
            et_.setText("");
            et_p.setText("");
            et_yaoq.setText("");
            ll_code_p.setVisibility(View.VISIBLE);
            ll_code_e.setVisibility(View.GONE);
            et_ems.setHint("Phone");
            et_ems.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_ems.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            tv_login_e_im.setVisibility(View.GONE);
            tv_login_h_im.setVisibility(View.VISIBLE);
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_r1));
            iv_poeml.setImageResource(R.mipmap.ic_login_phone);

        } else if (viewId == R.id.iv_show_password) {
            // Flips the flag and passes the opposite value to `UiUtils.setHidePassword`: true when
            // the flag turns false, false when it turns true.
            if (isHidePassword) {
                isHidePassword = false;
                UiUtils.setHidePassword(this, et_ps, iv_show_password, true);
            } else {
                isHidePassword = true;
                UiUtils.setHidePassword(this, et_ps, iv_show_password, false);
            }
            //调整ET游标到末尾
            et_ps.setSelection(et_ps.getText().toString().length());
        }
    }


    /**
     * Requires 6 to 20 ASCII letters or digits, and the two lookaheads reject strings made only of
     * digits or only of letters. For example, "pass12" matches, "pass_12" fails because of the
     * underscore, and "12345678" fails for being all digits.
     */
    public boolean checkPassword(String password) {
        Pattern pat = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");  //校验密码
        Matcher mat = pat.matcher(password);
        return mat.matches();// return true密码满足规则
    }

    /**
     * 正则：邮箱是否合法
     */
    public boolean checkemail(String email) {
        Pattern pat = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$");  //校验邮箱
        Matcher mat = pat.matcher(email);
        return mat.matches();// return true email满足规则
    }

    /**
     * Cancelling both timers stops later ticks from updating the send buttons after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (myCountDownTimer1 != null) {
            myCountDownTimer1.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown for the email send button. Each tick keeps it disabled and shows whole seconds,
     * and finishing re-enables it with the resend label.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_send_code.setClickable(false);
            // Integer division truncates; for example, 45300 ms left is shown as "45s".
            tv_send_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // From here on the `GetCode` events for this button carry the resend value of
            // `get_type`.
            tv_send_code.setText("Reacquire");
            tv_send_code.setClickable(true);
            get_type = "重新发送";
        }
    }

    /**
     * Same countdown as `MyCountDownTimer`, bound to the phone send button and `get_type1`.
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

            get_type1 = "重新发送";

        }
    }

    /**
     * Sends a third-party token and its source to the authorize endpoint. If the server reports an
     * existing account, it stores the session tokens and continues through `getMain`, or first
     * asks through `LoginOFFDialog` when the account is flagged off. If the account is not linked,
     * it opens `FBOtherRegActivity`.
     */
    public void getfblogin(String token, String source) {
        showLoadingDialog();
        OkHttpUtils.post()
                .url("https://api.app.example/api/account/authorizeLogin")
                .addParams("token", token)
                .addParams("source", source)
                .build()
                .execute(new AjaxCallback<BaseLoginResponse>() {

                    @Override
                    public void onResponse(BaseLoginResponse response, int id) {
                        // A null response or a non-zero code only closes the loading dialog; the
                        // `login` event below is tracked in every case.
                        if (response != null && response.code == 0) {
                            dismissLoadingDialog();
                            // `data` is true when the server matched an existing account;
                            // otherwise the `authId` branch starts the third-party registration
                            // screen.
                            if (response.data) {
                                dismissLoadingDialog();
                                // A `userOff` of "1" shows `LoginOFFDialog` with `offTime` instead
                                // of logging in; cancelling it does nothing more.
                                if (!(response.userOff == null) && response.userOff.equals("1")) {
                                    dismissLoadingDialog();
                                    loginOffDialog = new LoginOFFDialog(RegisterActivity.this, response.offTime, new LoginOFFDialog.DialogCallback() {
                                        @Override
                                        public void onCancel() {


                                        }

                                        @Override
                                        public void onConfirm() {

                                            // On confirm, this posts to the cancel endpoint with
                                            // empty username and password, the third-party token
                                            // as `authId`, and the same source.
                                            OkHttpUtils.post()
                                                    .url("https://api.app.example/api/account/cancel")
                                                    .addParams("username", "")
                                                    .addParams("password", "")
                                                    .addParams("authId", token)
                                                    .addParams("source", source)
                                                    .build()
                                                    .execute(new AjaxCallback<BaseResponse>() {
                                                        @Override
                                                        public void onResponse(BaseResponse response, int id) {
                                                            // The session token goes into the app helper, and
                                                            // `userSig` goes into both the app helper and the
                                                            // chat helper, before `getMain` runs. `getMain`
                                                            // reads the stored token for its header.
                                                            if (response != null && response.token != null) {
                                                                cola.uniapp.helper.SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                                                cola.uniapp.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                                                SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                                                //匹配数据上传
                                                                AnalysysAgent.alias(RegisterActivity.this, "");
                                                                cc = response.cc;
                                                                // Passes the response's `firstLogin` flag and the
                                                                // literal "username" as the `login` extra; the
                                                                // direct path below passes false and the token
                                                                // instead.
                                                                getMain(response.firstLogin, "username");
                                                                ToastUtil.showToast(RegisterActivity.this, response.msg);
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                    loginOffDialog.show();
                                } else {
                                    dismissLoadingDialog();
                                    // With no token, nothing further happens and the user stays on
                                    // this screen.
                                    if (response.token != null) {
                                        cola.uniapp.helper.SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                        cola.uniapp.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                        SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                        //匹配数据上传
                                        AnalysysAgent.alias(RegisterActivity.this, token);
                                        cc = "";
                                        getMain(false, token);
                                    }
                                }
                            } else {
                                dismissLoadingDialog();
                                if (!(response.authId == null)) {
                                    if (!response.authId.equals("")) {
                                        Intent intent = new Intent(getApplicationContext(), FBOtherRegActivity.class);
                                        // For Google, the server's `authId` is forwarded; for any
                                        // other source, the original token is forwarded.
                                        if (source.equals("google")) {
                                            intent.putExtra("authId", response.authId);

                                        } else {
                                            intent.putExtra("authId", token);

                                        }
                                        intent.putExtra("source", source);
                                        startActivity(intent);
                                    }
                                }
                            }

                        } else {
                            dismissLoadingDialog();
                        }
                        // Tracked once per authorize response with an empty username;
                        // `fail_reason` is null only when the response is null.
                        Map<String, Object> map = new HashMap<>();
                        map.put("method", "第三方登录");
                        map.put("username", "");
                        map.put("fail_reason", response == null ? null : response.msg);
                        AnalysysAgent.track(RegisterActivity.this, "login", map);
                    }
                });


    }

    /**
     * Loads the current user with the stored session token, so it must run after the token has
     * been saved. On code 0 it copies the level and profile fields into both preference helpers,
     * then opens `MainAppActivity` and finishes; otherwise nothing happens.
     */
    public void getMain(boolean firstLogin, String login) {
        OkHttpUtils.post()
                .url("https://api.app.example/api/appConfig/loadCurUser")
                .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                        if (response != null && response.code == 0) {
                            // The `vip` level is cast to float before being stored in both
                            // helpers.
                            cola.uniapp.helper.SharedPreferenceHelper.setVip(getApplicationContext(), (float) (response.data.level.vip));
                            cola.uniapp.helper.SharedPreferenceHelper.setPri(getApplicationContext(), response.data.level.pri);
                            cola.uniapp.helper.SharedPreferenceHelper.setBordIcon(getApplicationContext(), response.data.level.bordIcon);
                            cola.uniapp.helper.SharedPreferenceHelper.setIcon1(getApplicationContext(), response.data.level.icon1);
                            cola.uniapp.helper.SharedPreferenceHelper.setIcon(getApplicationContext(), response.data.level.icon);
                            cola.uniapp.helper.SharedPreferenceHelper.setTitle(getApplicationContext(), response.data.level.title);
                            cola.uniapp.helper.SharedPreferenceHelper.setTransPwd(getApplicationContext(), response.data.transPwd);
                            cola.uniapp.helper.SharedPreferenceHelper.setHeadImg(getApplicationContext(), response.data.headImg);
                            cola.uniapp.helper.SharedPreferenceHelper.setNickname(getApplicationContext(), response.data.nickname);
                            cola.uniapp.helper.SharedPreferenceHelper.setUsername(getApplicationContext(), response.data.username);

                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setVip(getApplicationContext(), (float) (response.data.level.vip));
                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setTitle(getApplicationContext(), response.data.level.title);

                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setUserName(getApplicationContext(), response.data.username);
                            // `firstLogin`, `cc` and `login` are forwarded as extras for the main
                            // screen.
                            Intent intent = new Intent(getApplicationContext(), MainAppActivity.class);
                            intent.putExtra("firstLogin", firstLogin);
                            intent.putExtra("cc", cc);
                            intent.putExtra("login", login);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Forwards the Google account's ID token with the source "google" to `getfblogin`.
     */
    private void onLoginResp(GoogleSignInAccount account) {
        //send ID Token to server and validate
        getfblogin(account.getIdToken(), "google");

    }

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code matched in `onActivityResult` for the Google sign-in intent.
     */
    private static final int RC_SIGN_IN = 2;

    private static final int REQ_ONE_TAP = 2;

    private boolean showOneTapUI = true;

    /**
     * Handles only `RC_SIGN_IN`; any other request code falls through with no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {

                    // `getResult` throws `ApiException` when sign-in failed or was cancelled; the
                    // catch only prints it, so the screen stays as it was.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // An expired or missing account is dropped without calling the server.
                    if (account != null && !account.isExpired()) {
                        onLoginResp(account);
                    }
                } catch (ApiException e) {
                    // The ApiException status code indicates the detailed failure reason.
                    e.printStackTrace();

                }
                break;
        }
    }

    /**
     * Applies the same rule as the top back arrow: if `ed` is set, show `RegisterDialog`,
     * otherwise finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ed) {
                new RegisterDialog(RegisterActivity.this, "", new RegisterDialog.DialogCallback() {
                    @Override
                    public void onCancel() {

                        finish();
                    }

                    @Override
                    public void onConfirm() {

                    }
                }).show();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling never finishes the
            // activity behind the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true to turn on the immersion bar handling that `BaseActivity` checks.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


}
