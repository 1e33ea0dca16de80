/*
 * Lets a user reset a forgotten password by requesting a verification code by email or by SMS,
 * then submitting that code with a new password. initView wires every view, and phone_v switches
 * the form between email and phone mode by swapping hints, input types, length caps and which code
 * row is visible. A code request stores username (the email, or p_status followed by the typed
 * digits), and the submit handler later posts that username with the code and the processed
 * password to the reset endpoint. After a successful send, each send button is locked by its own
 * 60-second countdown timer, and both timers are cancelled in onDestroy.
 */
package cola.uniapp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.ConstantsWebActivity;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.utils.UiUtils;

import com.analysys.AnalysysAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the click listener only for the submit button and the password-visibility icon; every
 * other view gets an anonymous listener inside initView.
 */
public class ForgetPassWordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True while the password is shown as plain text; it starts false to match the masked field
     * and is reset to false whenever the field is emptied.
     */
    private boolean isHidePassword = false;
    private EditText et_p,et_,et_ps,et_ems;
    private TextView tv_submit,tv_send_code,tv_send_code_p,tv_title,tv_phone_v,tv_Verification;
    private ImageView iv_show_password,iv_poeml;
    public ImageView left_image;
    private LinearLayout ll_bj,tv_privacyClause,ll_code_e,ll_code_p;
    public View left_fl2;
    private PopupWindow pop;
    /**
     * Label sent with the analytics events; it starts as the first-send label, and either timer's
     * onFinish switches it to the resend label, which is never switched back here.
     */
    public String get_type="首次发送";
    /**
     * Account identifier captured on each code request that passes validation, set before the
     * request is sent; submit refuses to run while it is blank, so a code must be requested on
     * this screen first.
     */
    String username="";
    /**
     * Selected phone prefix, 234 by default; it chooses the required number length (10 digits for
     * 234, 9 for 233 and 254) and is prepended to username.
     */
    private String p_status="234";
    /**
     * True in phone mode; it starts from the "phone" intent extra and flips on each tap of
     * tv_Verification.
     */
    private boolean phone_v =false;
    /**
     * Verification code read at submit time, from et_ in email mode or from et_p in phone mode.
     */
    String code = "";
    private MyCountDownTimer timer;
    private MyCountDownTimer1 timer1;
    /**
     * Finds all views, applies the starting mode, and attaches the listeners and timers; nothing
     * else in this class works until it has run.
     */
    private void initView() {
        // A missing extra defaults to email mode.
        phone_v = getIntent().getBooleanExtra("phone",false);
        et_ems = (EditText) findViewById(R.id.et_ems);
        et_ = (EditText) findViewById(R.id.et_);
        et_p = (EditText) findViewById(R.id.et_p);
        et_ps = (EditText) findViewById(R.id.et_ps);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        ll_bj = (LinearLayout) findViewById(R.id.ll_bj);
        iv_show_password = (ImageView) findViewById(R.id.iv_show_password);
        tv_submit.setOnClickListener(this);
        iv_show_password.setOnClickListener(this);
        tv_send_code = findViewById(R.id.tv_send_code);
        left_image = findViewById(R.id.left_image);
        tv_send_code_p = findViewById(R.id.tv_send_code_p);
        ll_code_e = findViewById(R.id.ll_code_e);
        ll_code_p = findViewById(R.id.ll_code_p);
        left_fl2 = findViewById(R.id.left_fl2);
        tv_title = findViewById(R.id.tv_title);
        iv_poeml = findViewById(R.id.iv_poeml);
        tv_Verification = findViewById(R.id.tv_Verification);
        tv_privacyClause = findViewById(R.id.tv_privacyClause);
        tv_Verification.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_Verification.getPaint().setAntiAlias(true);//抗锯齿

        tv_privacyClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent1.putExtra("code","privacyClause");
                startActivity(intent1);
            }
        });
        left_fl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_phone_v = findViewById(R.id.tv_phone_v);
        // Starting layout for the chosen mode; the tv_Verification toggle below repeats these same
        // two branches, so a change to either mode's layout has to be made in both places.
        if (!phone_v){
            tv_title.setText("Email");
            tv_phone_v.setVisibility(View.GONE);
            tv_Verification.setText("Phone Verification");
            iv_poeml.setImageResource(R.mipmap.ic_login_eml);
            et_ems.setText("");
            et_ems.setHint("Email");
            et_.setText("");
            et_p.setText("");
            ll_code_e.setVisibility(View.VISIBLE);
            ll_code_p.setVisibility(View.GONE);
            et_ems.setInputType(InputType.TYPE_CLASS_TEXT);
            // setFilters replaces any earlier filter, so email mode gets a plain 500-character cap
            // no matter which phone prefix was picked before.
            InputFilter[] filters = {new InputFilter.LengthFilter(500)};
            et_ems.setFilters(filters);
            et_.setText("");
            et_.setHint("Verification code");
            et_ps.setText("");
        }else{
            tv_title.setText("Phone");
            tv_phone_v.setVisibility(View.VISIBLE);
            tv_Verification.setText("Email Verification");
            iv_poeml.setImageResource(R.mipmap.ic_login_phone);
            et_ems.setText("");
            et_ems.setHint("Phone");
            et_.setText("");
            et_p.setText("");

            ll_code_p.setVisibility(View.VISIBLE);
            ll_code_e.setVisibility(View.GONE);
            // Digits only, capped at 10 to match the default 234 prefix; the prefix popup later
            // sets the cap to 9 for the other prefixes.
            et_ems.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(10)};
            et_ems.setFilters(filters);
            et_.setText("");
            et_p.setHint("Verification code");
            et_ps.setText("");
        }
        // Flips phone_v first, then rebuilds the form for the new mode, clearing every input so
        // text typed in one mode never carries over to the other.
        tv_Verification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phone_v){
                    phone_v=false;
                    tv_title.setText("Email");
                    tv_phone_v.setVisibility(View.GONE);
                    tv_Verification.setText("Phone Verification");
                    iv_poeml.setImageResource(R.mipmap.ic_login_eml);
                    et_ems.setText("");
                    et_ems.setHint("Email");
                    et_.setText("");
                    et_p.setText("");
                    ll_code_e.setVisibility(View.VISIBLE);
                    ll_code_p.setVisibility(View.GONE);
                    et_ems.setInputType(InputType.TYPE_CLASS_TEXT);
                    InputFilter[] filters = {new InputFilter.LengthFilter(500)};
                    et_ems.setFilters(filters);
                    et_.setText("");
                    et_.setHint("Verification code");
                    et_ps.setText("");
                }else{
                    phone_v=true;
                    tv_title.setText("Phone");
                    tv_phone_v.setVisibility(View.VISIBLE);
                    tv_Verification.setText("Email Verification");
                    iv_poeml.setImageResource(R.mipmap.ic_login_phone);
                    et_ems.setText("");
                    et_ems.setHint("Phone");
                    et_.setText("");
                    et_p.setText("");

                    ll_code_p.setVisibility(View.VISIBLE);
                    ll_code_e.setVisibility(View.GONE);
                    et_ems.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] filters = {new InputFilter.LengthFilter(10)};
                    et_ems.setFilters(filters);
                    et_.setText("");
                    et_p.setHint("Verification code");
                    et_ps.setText("");
                }
            }
        });
        // Tapping the prefix label opens the popup that changes p_status.
        tv_phone_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });
        // Masked from the start, which matches isHidePassword starting as false.
        et_ps.setTransformationMethod(PasswordTransformationMethod.getInstance()); //隐藏密码
        et_ps.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The eye icon shows only while there is text; clearing the field masks it again and
            // resets isHidePassword, so the next tap on the icon reveals the password.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword = false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(ForgetPassWordActivity.this,et_ps,iv_show_password,true);
                }
            }
        });
        // Both timers run for 60000 ms with 1000 ms ticks; for example, 45500 ms left shows "45s"
        // because the integer division truncates.
        timer = new MyCountDownTimer(60000, 1000);
        timer1=new MyCountDownTimer1(60000,1000);
        // Email code request: it records the GetCode event before validating, so the event fires
        // even when the input is then rejected, and each rejection closes the loading dialog
        // before returning.
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                Map<String, Object> getCode = new HashMap<>();
                // 服务类型
                getCode.put("service_type", "找回密码");
                // 获取类型
                getCode.put("get_type", get_type);
                AnalysysAgent.track(ForgetPassWordActivity.this,"GetCode",getCode);
                if (et_ems.getText().toString().equals("")) {
                    dismissLoadingDialog();
                    whatsapp("Please input the E-mail");
                    return;
                }
                if (!checkemail(et_ems.getText().toString())){
                    dismissLoadingDialog();
                    whatsapp("the format of email is incorrect");
                    return;
                }
                // username is captured here, before the request, so it holds this address even if
                // the send later fails.
                username = et_ems.getText().toString();

                // The device's time zone ID is sent in the zoneId header along with the username
                // parameter.
                OkHttpUtils.get().url("https://api.example/api/account/sendResetEmail")
                        .addHeader("zoneId", TimeZone.getDefault().getID())
                        .addParams("username", username)
                        .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        dismissLoadingDialog();
                        // Code 0 means success and starts the email timer; code 88 shows the
                        // server's message; any other code or a null response only closes the
                        // dialog, as onError does.
                        if (response != null && response.code == 0) {
                            //邮箱发送
                            timer.start();
                            Map<String, Object> getCodeResult = new HashMap<>();
                            // 服务类型
                            getCodeResult.put("service_type", "找回密码");
                            // 获取类型
                            getCodeResult.put("get_type", get_type);
                            AnalysysAgent.track(ForgetPassWordActivity.this,"GetCodeResult",getCodeResult);
                            if (phone_v){
                                ToastUtil.showToast(ForgetPassWordActivity.this, "The verification code has been successfully sent to your telephone.");
                            }else {
                                ToastUtil.showToast(ForgetPassWordActivity.this, "The verification code has been successfully sent to your email.");
                            }
                        } else if (response != null && response.code == 88) {
                            whatsapp(response.msg);
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                    }
                });
            }
        });
        // Phone code request: unlike the email handler, it records no GetCode event before
        // validating, and an empty field is rejected first.
        tv_send_code_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                if (et_ems.getText().toString().equals("")) {
                    dismissLoadingDialog();
                    whatsapp("Please enter your telephone");
                    return;
                }
                // The required length depends on p_status; for example, prefix 233 with 10 typed
                // digits is rejected with the 9-digit message, and a p_status outside the three
                // known values skips the length check.
                if (StringUtils.equals(p_status,"234")){
                    if (et_ems.getText().toString().length()!=10){
                        dismissLoadingDialog();
                        whatsapp("Enter 10-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                }else if (StringUtils.equals(p_status,"233")){
                    if (et_ems.getText().toString().length()!=9){
                        dismissLoadingDialog();
                        whatsapp("Enter 9-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                }else if (StringUtils.equals(p_status,"254")){
                    if (et_ems.getText().toString().length()!=9){
                        dismissLoadingDialog();
                        whatsapp("Enter 9-digit phone number");
                        tv_send_code_p.setClickable(true);
                        return;
                    }
                }
                // For example, p_status 254 and input 123456789 give the username 254123456789.
                username =p_status+et_ems.getText().toString();
                OkHttpUtils.get().url("https://api.example/api/account/resetSms")
                        .addParams("username", username)
                        .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        dismissLoadingDialog();
                        // Success starts timer1, which locks only the phone send button and leaves
                        // the email one alone.
                        if (response != null && response.code == 0) {
                            //短信发送
                            timer1.start();
                            Map<String, Object> getCodeResult = new HashMap<>();
                            // 服务类型
                            getCodeResult.put("service_type", "找回密码");
                            // 获取类型
                            getCodeResult.put("get_type", get_type);
                            AnalysysAgent.track(ForgetPassWordActivity.this,"GetCodeResult",getCodeResult);
                            if (phone_v){
                                ToastUtil.showToast(ForgetPassWordActivity.this, "The verification code has been successfully sent to your telephone.");
                            }else {
                                ToastUtil.showToast(ForgetPassWordActivity.this, "The verification code has been successfully sent to your email.");
                            }

                        } else if (response != null && response.code == 88) {
                            whatsapp(response.msg);
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }
    /**
     * Shows a toast through mContext; every validation and server error message on this screen
     * goes through here.
     */
    public void whatsapp(String string){
        ToastUtil.showToast(mContext,string);
    }

    /**
     * Builds a new prefix popup on each call and shows it below tv_phone_v, setting the window
     * alpha to 0.9 while it is open.
     */
    private void showPop() {
        View contentView = View.inflate(this, R.layout.layout_phone_bottom, null);
        TextView tv_jn = (TextView) contentView.findViewById(R.id.tv_jn);
        TextView tv_nn = (TextView) contentView.findViewById(R.id.tv_nn);
        TextView tv_kny = (TextView) contentView.findViewById(R.id.tv_kny);
        // 设置Pop内容和宽高
        pop = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击空外侧消失，设置了背景才可以生效
        pop.setOutsideTouchable(true);
        //获取焦点
        pop.setFocusable(true);
        // 获取窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置背景半透明 背景颜色不变 只是内容半透明
        lp.alpha = 0.9f;
        // 设置窗口属性
        getWindow().setAttributes(lp);
        // The fixed width of 600 px overrides the MATCH_PARENT width passed to the constructor.
        pop.setWidth(600);
        //窗体消失监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Puts the window alpha back to 1.0 however the popup closes, by an outside tap or by
            // closePopupWindow.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAsDropDown(tv_phone_v);
        pop.setClippingEnabled(true);
        // Each option sets p_status and the matching length cap, shows the prefix after a plus
        // sign on tv_phone_v, then closes the popup; a new cap limits only further typing, and the
        // length check at send time still rejects text that was already longer.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_jn:
                        p_status="233";
                        InputFilter[] filters = {new InputFilter.LengthFilter(9)};
                        et_ems.setFilters(filters);
                        break;

                    case R.id.tv_nn:
                        p_status="234";
                        InputFilter[] filters1 = {new InputFilter.LengthFilter(10)};
                        et_ems.setFilters(filters1);
                        break;

                    case R.id.tv_kny:
                        p_status="254";
                        InputFilter[] filters2 = {new InputFilter.LengthFilter(9)};
                        et_ems.setFilters(filters2);
                        break;
                }
                tv_phone_v.setText("+"+p_status);
                closePopupWindow();
            }
        };
        tv_jn.setOnClickListener(listener);
        tv_nn.setOnClickListener(listener);
        tv_kny.setOnClickListener(listener);
    }
    /**
     * Clears pop after dismissing, so a repeat call does nothing; dismissing also fires the
     * listener that restores window alpha.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    /** 计时器 */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * millisInFuture 总时间
         * countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // Takes the total duration and the tick interval, both in milliseconds.
            super(millisInFuture, countDownInterval);
        }

        /**
         * Keeps the email send button unclickable on every tick and shows the whole seconds
         * remaining.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tv_send_code.setClickable(false);
            tv_send_code.setText(millisUntilFinished / 1000 + "s");
        }

        /**
         * Makes the email button clickable again with the "Reacquire" label and switches get_type
         * to the resend label for later analytics events.
         */
        @Override
        public void onFinish() {
            tv_send_code.setText("Reacquire");
            tv_send_code.setClickable(true);
            get_type="重新发送";
        }
    }
    /** 计时器 */
    private class MyCountDownTimer1 extends CountDownTimer {
        /**
         * Same behaviour as MyCountDownTimer, but it drives tv_send_code_p.
         */
        public MyCountDownTimer1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Keeps the phone send button unclickable on every tick while it counts down.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tv_send_code_p.setClickable(false);
            tv_send_code_p.setText(millisUntilFinished / 1000 + "s");
        }

        /**
         * Releases the phone button and also switches get_type to the resend label.
         */
        @Override
        public void onFinish() {
            tv_send_code_p.setText("Reacquire");
            tv_send_code_p.setClickable(true);
            get_type="重新发送";
        }
    }
    /**
     * Supplies the layout whose view IDs initView looks up.
     */
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_forget_pw_2);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Hides the base header, then wires the views; initView finds views by ID, so it needs the
     * layout from getContentView to be attached by now.
     */
    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
    }

    /**
     * Cancels both timers so no tick or finish callback touches the views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        super.onDestroy();
    }


    /**
     * The submit branch validates in a fixed order and stops at the first failure: address,
     * verification code, password presence, password format, then the username captured at send
     * time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit: {
                if (!phone_v){
                    code = et_.getText().toString();
                    if (et_ems.getText().toString().trim().equals("")) {
                        whatsapp("Please input the E-mail");
                        return;
                    }
                    if (!checkemail(et_ems.getText().toString())){
                        whatsapp("the format of email is incorrect");
                        return;
                    }
                }else{
                    code = et_p.getText().toString();
                    // Phone mode only checks that the field is not empty here; the number's length
                    // is checked when the code is requested.
                    if (et_ems.getText().toString().equals("")) {
                        whatsapp("Please input the telephone");
                        return;
                    }
                }
                if (!phone_v){
                    if (et_.getText().toString().equals("")) {
                        whatsapp("please input the verification code");
                        return;
                    }
                }else {
                    if (et_p.getText().toString().equals("")) {
                        whatsapp("please input the verification code");
                        return;
                    }
                }

                if (et_ps.getText().toString().equals("")) {
                    whatsapp("please input password");
                    return;
                }
                if (!checkPassword(et_ps.getText().toString())){
                    whatsapp("The password must be a combination of 6 to 20 digits in English and numbers.");
                    return;
                }
                // A blank username means no code request passed validation on this screen, so the
                // code could not have been sent for this form.
                if (StringUtils.isBlank(username)){
                    whatsapp("The verification code has expired. Please resend it");
                    return;
                }
                // The password is passed through Md5Util.get before posting; the username comes
                // from the send step rather than the current field, so it is whatever was captured
                // at the last code request.
                OkHttpUtils.post().url("https://api.example/api/account/resetPassword")
                        .addParams("password", Md5Util.get(et_ps.getText().toString()))
                        .addParams("username", username)
                        .addParams("code", code)
                        .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // On code 0 it shows the server message and closes the screen; code 88
                        // shows the message; no loading dialog is used for this request.
                        if (response != null && response.code == 0) {
                            ToastUtil.showToast(ForgetPassWordActivity.this,response.msg);
                            finish();
                        } else if (response != null && response.code == 88) {
                            whatsapp(response.msg);
                        }
                    }
                });
            }
            break;
            // Flips isHidePassword and applies the matching masking through UiUtils.
            case R.id.iv_show_password: {
                if (isHidePassword) {
                    isHidePassword = false;
                    UiUtils.setHidePassword(this, et_ps, iv_show_password, true);
                } else {
                    isHidePassword = true;
                    UiUtils.setHidePassword(this, et_ps, iv_show_password, false);
                }
                // Puts the cursor back at the end of the text after the toggle.
                et_ps.setSelection(et_ps.getText().toString().length());
            }
            break;
        }
    }
    /**
     * 验证密码是否是6至20位，并且包含有字母和数字
     */
    public boolean checkPassword(String password) {
        // The lookaheads reject all-digit and all-letter strings, so abc123 passes, 123456 and
        // abcdef fail, and abc12 fails for being only 5 characters.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
        return pattern.matcher(password).matches();
    }
    //邮箱验证
    public boolean checkemail(String email) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$");
        return pattern.matcher(email).matches();
    }
}
