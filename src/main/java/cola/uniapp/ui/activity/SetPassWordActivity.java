/*
 * Lets a user set a new password in one of two modes that an underlined link switches between: old
 * password plus new password, or a verification code plus new password. The pw flag holds the
 * mode, and initView connects the mode switch, the two show/hide eye icons and the send-code
 * button. A successful send starts a 60-second countdown that keeps the button unclickable. On
 * submit, onClick checks the fields for the current mode, tests the new password with
 * checkPassword, MD5-hashes the passwords and posts them. A response code of 0 calls AppManager's
 * exit.
 */
package cola.uniapp.ui.activity;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.utils.UiUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class SetPassWordActivity extends BaseActivity implements View.OnClickListener{
    /**
     * et_ps holds the new password in both modes, and its eye icon serves both; et_ps_o is the old
     * password and is read only in old-password mode.
     */
    private EditText et_ps,et_ps_o;
    private TextView tv_register,tv_name,tv_name2,tv_no_ps;
    private LinearLayout ll_bj,ll_pw,ll_code;
    private EditText et_;
    private TextView tv_send_code;
    private ImageView iv_show_password,iv_show_password_o;
    /**
     * Each eye-icon tap flips this flag. When it is true, the next tap passes true as the last
     * argument to UiUtils.setHidePassword. Emptying the field resets it to false.
     */
    private boolean isHidePassword = false;
    private boolean isHidePassword_o = false;
    /**
     * Overwritten in initView from the "username" intent extra. It is shown after "Account:" in
     * code mode, and whether it contains "@" picks the toast text after a code is sent.
     */
    private String username="";
    /**
     * Starts as one label and is replaced with a second one by the countdown's onFinish.
     */
    public String get_type="首次发送";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_set_password);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Change Password");
        initView();
    }

    /**
     * False means old-password mode (ll_pw shown); true means verification-code mode (ll_code
     * shown). onClick reads it to decide which fields to check and which endpoint to post to.
     */
    private boolean pw=false;
    /**
     * Built once in initView with 60000 ms total and 1000 ms ticks. It is started only after a
     * successful code send and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    private void initView() {
        username=getIntent().getStringExtra("username");
        et_ps=(EditText)findViewById(R.id.et_ps);
        et_ps_o=(EditText)findViewById(R.id.et_ps_o);
        tv_register=(TextView)findViewById(R.id.tv_register);
        tv_name=(TextView)findViewById(R.id.tv_name);
        tv_name2=(TextView)findViewById(R.id.tv_name2);
        ll_bj=(LinearLayout)findViewById(R.id.ll_bj);
        ll_pw=(LinearLayout)findViewById(R.id.ll_pw);
        et_=(EditText)findViewById(R.id.et_);
        tv_send_code=(TextView)findViewById(R.id.tv_send_code);
        ll_code=(LinearLayout)findViewById(R.id.ll_code);
        tv_no_ps=(TextView)findViewById(R.id.tv_no_ps);
        // Underlines the mode-switch link; anti-aliasing smooths the drawn text.
        tv_no_ps.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_no_ps.getPaint().setAntiAlias(true);
        tv_register.setOnClickListener(this);
        iv_show_password = findViewById(R.id.iv_show_password);
        iv_show_password_o = findViewById(R.id.iv_show_password_o);
        iv_show_password.setOnClickListener(this);
        iv_show_password_o.setOnClickListener(this);
        tv_no_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode and swaps which input group is visible. It also swaps
                // the link text, so the link always names the other mode.
                if(pw){
                    pw=false;
                    tv_name.setText("After changing the password, you need to log in again");
                    tv_name2.setVisibility(View.GONE);
                    ll_pw.setVisibility(View.VISIBLE);
                    ll_code.setVisibility(View.GONE);
                    tv_no_ps.setText("Forget Old Password?");
                }else{
                    pw=true;
                    tv_name.setText("Account:"+username);
                    tv_name2.setVisibility(View.VISIBLE);
                    ll_pw.setVisibility(View.GONE);
                    ll_code.setVisibility(View.VISIBLE);
                    tv_no_ps.setText("Remember Used");
                }
            }
        });

       // Both password fields start masked.
       et_ps.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_ps.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The eye icon is visible only while the field has text. Clearing the field hides
                // the icon, resets the flag and makes the same setHidePassword(..., true) call an
                // eye tap makes when the flag is true, so the field returns to its starting state.
                if (s.length() > 0) {
                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword = false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(SetPassWordActivity.this,et_ps, iv_show_password, true);
                }
            }
        });

        et_ps_o.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_ps_o.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same behaviour as the new-password watcher, applied to the old-password field
                // and its own flag and icon.
                if (s.length() > 0) {
                    iv_show_password_o.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword_o = false;
                    iv_show_password_o.setVisibility(View.GONE);
                    UiUtils.setHidePassword(SetPassWordActivity.this,et_ps_o, iv_show_password_o, true);
                }
            }
        });

        /**
         * 验证码
         * */
        myCountDownTimer =new MyCountDownTimer(60000, 1000);
        // Shows the loading dialog, then posts the send request with the device time-zone ID and
        // the stored token as headers. The dialog is dismissed on both the response and the error
        // path.
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                boolean contains =username.contains("@");
                OkHttpUtils.post()
                        .url("https://api.example/api/config/forgotSend")
                        .addHeader("zoneId", TimeZone.getDefault().getID())
                        .addHeader("token",SharedPreferenceHelper.getToken(SetPassWordActivity.this))
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse (BaseResponse response, int id){
                                dismissLoadingDialog();
                                // Only code 0 starts the countdown. Any other non-null response
                                // shows the server's msg; a null response shows nothing. In both
                                // of these cases the button stays clickable.
                                if(response != null && response.code == 0){
                                    myCountDownTimer.start();
                                    if(!contains) {
                                        ToastUtil.showToast(SetPassWordActivity.this, "The verification code has been successfully sent to your telephone.");
                                    }else{
                                        ToastUtil.showToast(SetPassWordActivity.this, "The verification code has been successfully sent to your email.");
                                    }
                                }else if (response != null) {
                                    ToastUtil.showToast(SetPassWordActivity.this, response.msg);
                                }
                            }
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The base callback handles the error first. Because the timer was
                                // not started, the user can tap send again.
                                super.onError(call, e, id);
                                dismissLoadingDialog();
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The submit button and both eye icons share this handler, which dispatches on the view
        // id.
        if(v.getId()==R.id.tv_register){

            if(pw) {
                // Code mode checks in order: empty code, then empty new password, then the
                // password pattern. Only the first failing check shows a toast.
                if(et_.getText().toString().equals("")){
                    ToastUtil.showToast(mContext,"please input the verification code");
                }else if (et_ps.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "The password must be a combination of 6 to 20 digits in English and numbers.");
                }else{
                    if(!checkPassword(et_ps.getText().toString())) {
                        ToastUtil.showToastLong(mContext, "The password must be a combination of 6 to 20 digits in English and numbers.");
                    }else{
                        // Sends the raw code with the MD5 of the new password. Any non-null
                        // response shows its msg, and code 0 also calls AppManager's exit.
                        OkHttpUtils.post()
                                .url("https://api.example/api/config/forgotReset")
                                .addHeader("token",SharedPreferenceHelper.getToken(this))
                                .addParams("code",et_.getText().toString())
                                .addParams("password",Md5Util.get(et_ps.getText().toString()))
                                .build()
                                .execute(new AjaxCallback<BaseResponse>() {
                                    @Override
                                    public void onResponse (BaseResponse response, int id){
                                        if (response != null) {
                                            ToastUtil.showToast(mContext, response.msg);
                                        }
                                        if(response != null && response.code == 0){
                                            AppManager.getInstance().exit("", true);
                                        }
                                    }
                                });
                    }
                }

            }else{
                // Old-password mode checks only that the old password is non-empty. The pattern is
                // applied to the new password alone.
                if(et_ps_o.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "The password must be a combination of 6 to 20 digits in English and numbers.");
                }else if (et_ps.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "The password must be a combination of 6 to 20 digits in English and numbers.");
                }else{
                    if(!checkPassword(et_ps.getText().toString())) {
                        ToastUtil.showToastLong(mContext, "The password must be a combination of 6 to 20 digits in English and numbers.");
                    }else{
                        // Both the old and new passwords are MD5-hashed before sending, as "pwd"
                        // and "newPwd".
                        OkHttpUtils.post()
                                .url("https://api.example/api/appConfig/modifyPwd")
                                .addHeader("token",SharedPreferenceHelper.getToken(this))
                                .addParams("pwd",Md5Util.get(et_ps_o.getText().toString()))
                                .addParams("newPwd",Md5Util.get(et_ps.getText().toString()))
                                .build()
                                .execute(new AjaxCallback<BaseResponse>() {
                                    @Override
                                    public void onResponse (BaseResponse response, int id){
                                        if (response != null) {
                                            ToastUtil.showToast(mContext, response.msg);
                                        }
                                        if(response != null && response.code == 0){
                                            AppManager.getInstance().exit("", true);
                                        }
                                    }
                                });

                    }
                }
            }
        }else if(v.getId()==R.id.iv_show_password){
            // Toggles the visibility flag and calls setHidePassword with the matching argument:
            // true when the flag was true, false otherwise.
            if (isHidePassword) { // 隐藏密码
                isHidePassword = false;
                UiUtils.setHidePassword(SetPassWordActivity.this,et_ps, iv_show_password, true);
            } else {
                isHidePassword = true;
                UiUtils.setHidePassword(SetPassWordActivity.this,et_ps, iv_show_password, false);
            }

            // Puts the cursor after the last character so typing continues at the end after a
            // toggle.
            et_ps.setSelection(et_ps.getText().toString().length());

        }else if(v.getId()==R.id.iv_show_password_o){
            if (isHidePassword_o) { // 隐藏密码
                isHidePassword_o = false;
                UiUtils.setHidePassword(SetPassWordActivity.this,et_ps_o, iv_show_password_o, true);
            } else {
                isHidePassword_o = true;
                UiUtils.setHidePassword(SetPassWordActivity.this,et_ps_o, iv_show_password_o, false);
            }

            et_ps_o.setSelection(et_ps_o.getText().toString().length());

        }
    }


    // 正则，由字母和数字组成；6-20位
    public boolean checkPassword(String password){
        // The two lookaheads reject strings made only of digits or only of letters, and the body
        // allows 6 to 20 ASCII letters or digits. "abc123" passes, "123456" and "abcdef" fail,
        // "ab12" fails on length and "abc_12" fails on the underscore.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks, which would otherwise keep writing to tv_send_code after the
        // activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the seconds left on the send button and re-enables it when time runs out.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick so the button cannot be tapped while the countdown runs.
            tv_send_code.setClickable(false);
            // Integer division drops the remainder: 59600 ms shows "59s", and 900 ms shows "0s".
            tv_send_code.setText( (millisUntilFinished / 1000)+ "s");
        }

        @Override
        public void onFinish() {
            // Restores the button as "Reacquire" and makes it clickable for another send.
            tv_send_code.setText("Reacquire");
            tv_send_code.setClickable(true);
            get_type="重新发送";
        }
    }
}
