/*
 * Lets a signed-in user set a transaction password. The send-code button asks the backend for a
 * verification code, by phone when the stored username has no "@" and by e-mail otherwise, and on
 * success starts a 60-second timer that locks the button. Submit requires at least 6 characters
 * and posts the password's MD5 hash with the typed code. On success it fires a reload of the
 * current user to store its transaction-password value, then closes. initView must run, from
 * onContentAdded, before any click, because the handlers and timer use the views and username it
 * fills in.
 */
package cola.uniapp.ui.activity.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.utils.UiUtils;

import com.analysys.AnalysysAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransactionPassWordActivity extends BaseActivity implements View.OnClickListener {
    private EditText  et_ps;
    private EditText  et_;
    private TextView  tv_send_code,tv_name;
    private TextView tv_submit;
    private LinearLayout ll_bj;
    private ImageView iv_show_password;
    /**
     * Each toggle flips this flag and passes UiUtils.setHidePassword the opposite value, so a flag
     * of false goes with an argument of true, the same pair used when the field is emptied.
     */
    private boolean isHidePassword = false;
    private MyCountDownTimer myCountDownTimer;

    private void initView(){

        et_ps = findViewById(R.id.et_ps);
        et_ = findViewById(R.id.et_);
        tv_submit = findViewById(R.id.tv_submit);
        tv_name = findViewById(R.id.tv_name);
        ll_bj = findViewById(R.id.ll_bj);
        tv_submit.setOnClickListener(this);
        tv_send_code = findViewById(R.id.tv_send_code);
        iv_show_password = findViewById(R.id.iv_show_password);
        iv_show_password.setOnClickListener(this);
        name = SharedPreferenceHelper.getUsername(mContext);
        tv_name.setText("Current Account: "+name);
        // 60 000 ms counted down in 1 000 ms steps; the one instance is restarted after each
        // successful send.
        myCountDownTimer = new MyCountDownTimer(60*1000,1000);
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accounts without "@" get the code by phone, the others by e-mail
                if (!name.contains("@")){
                    // Phone branch; the device's time-zone ID and the stored token go as headers,
                    // and no code or address is sent in the request itself.
                    OkHttpUtils.get().url("https://backend.example/api/appConfig/sendTranPveri")
                            .addHeader("zoneId", TimeZone.getDefault().getID())
                            .addHeader("token", SharedPreferenceHelper.getToken(TransactionPassWordActivity.this))
                            .build().execute(new AjaxCallback<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse response, int id) {
                            Map<String, Object> props=new HashMap<>();
                            // Only code 0 counts as sent; both outcomes track the same event with
                            // a different fail_reason, and a null reply is tracked but shows no
                            // toast.
                            if (response != null && response.code == 0) {
                                props.put("fail_reason", "成功");
                                AnalysysAgent.track(mContext,"Clickftpsend",props);
                                // The timer keeps the button unclickable until onFinish, so a
                                // second send needs the full 60 seconds.
                                myCountDownTimer.start();
                                ToastUtil.showToast(TransactionPassWordActivity.this, "The verification code has been successfully sent to your telephone.");
                            }else {
                                props.put("fail_reason", "shib");
                                AnalysysAgent.track(mContext,"Clickftpsend",props);
                                if (response != null) ToastUtil.showToast(TransactionPassWordActivity.this, response.msg);
                            }
                        }
                    });
                }else {
                    // E-mail branch; the zone ID goes under the areaZone header here rather than
                    // zoneId.
                    OkHttpUtils.get().url("https://backend.example/api/appConfig/sendTranEveri")
                            .addHeader("areaZone", TimeZone.getDefault().getID())
                            .addHeader("token", SharedPreferenceHelper.getToken(TransactionPassWordActivity.this))
                            .build().execute(new AjaxCallback<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse response, int id) {
                            Map<String, Object> props=new HashMap<>();
                            if (response != null && response.code == 0) {
                                props.put("fail_reason", "成功");
                                AnalysysAgent.track(mContext,"Clickftpsend",props);
                                myCountDownTimer.start();
                                ToastUtil.showToast(TransactionPassWordActivity.this, "The verification code has been successfully sent to your email.");
                            }else {
                                props.put("fail_reason", "shib");
                                AnalysysAgent.track(mContext,"Clickftpsend",props);
                                if (response != null) ToastUtil.showToast(TransactionPassWordActivity.this, response.msg);
                            }
                        }
                    });
                }

            }
        });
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
                // Emptying the field hides the eye icon and resets the flag and field through the
                // same call the toggle makes when clearing the flag, so the next typing starts
                // from the initial state.
                if (s.length() > 0) {
                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword = false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(TransactionPassWordActivity.this, et_ps, iv_show_password, true);
                }
            }
        });
    }

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_transaction_password);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Set transaction password");
        initView();
    }
    /**
     * Filled from preferences in initView; the send-code handler reads it to pick the phone or
     * e-mail branch.
     */
    private String name ="";
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_submit:

                if (!et_ps.getText().toString().equals("")){
                    // Empty input and input under 6 characters get the same message; there is no
                    // upper limit here, e.g. "12345" is rejected but a 25-character entry is sent.
                    if (et_ps.getText().toString().length()<6){
                        ToastUtil.showToast(this,"Please enter a six Transaction password");
                    }else {
                        // Only the MD5 hash of the password is posted; the code field is sent as
                        // typed, even if empty.
                        OkHttpUtils.post().url("https://backend.example/api/appConfig/setTranPwd")
                                .addHeader("token",SharedPreferenceHelper.getToken(this))
                                .addParams("tranPwd",Md5Util.get(et_ps.getText().toString()))
                                .addParams("vcode",et_.getText().toString())
                                .build().execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                if (response!=null&&response.code==0){
                                    ToastUtil.showToast(TransactionPassWordActivity.this,response.msg);
                                    // This refresh is only fired, and finish() follows without
                                    // waiting for it, so its callback can run after the activity
                                    // has closed; it therefore stores through the application
                                    // context.
                                    OkHttpUtils.post().url("https://backend.example/api/appConfig/loadCurUser")
                                            .addHeader("token", SharedPreferenceHelper.getToken(mContext)).build()
                                            .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                                                @Override
                                                public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                                                    if (response != null && response.code == 0) {
                                                        SharedPreferenceHelper.setTransPwd(getApplicationContext(),response.data.transPwd);
                                                    }
                                                }
                                            });
                                    finish();
                                }else if (response != null) {
                                    ToastUtil.showToast(TransactionPassWordActivity.this,response.msg);
                                }
                                // Tracked after every reply, success, failure or null alike.
                                AnalysysAgent.track(mContext,"Clickftppassword");

                            }
                        });
                    }
                }else {
                    ToastUtil.showToast(this,"Please enter a six Transaction password");
                }
                break;
            case R.id.iv_show_password:
                // E.g. flag false at start: first tap sets it true and passes false; the next tap
                // sets it false and passes true.
                if (isHidePassword) {
                    isHidePassword = false;
                    UiUtils.setHidePassword(TransactionPassWordActivity.this, et_ps, iv_show_password, true);
                } else {
                    isHidePassword = true;
                    UiUtils.setHidePassword(TransactionPassWordActivity.this, et_ps, iv_show_password, false);
                }
                // Puts the cursor back after the last character once the display mode has changed.
                et_ps.setSelection(et_ps.getText().toString().length());
                break;
        }
    }
    // 6 to 20 letters and digits, neither only digits nor only letters
    public boolean checkPassword(String passWord) {
        // E.g. "abc123" matches; "123456" fails the first lookahead, "abcdef" the second, and
        // "abc12" is too short.
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
        Matcher m = p.matcher(passWord);
        return m.matches();
    }
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-disabled on every tick; e.g. 45 300 ms left shows "45s" because the division
            // truncates.
            tv_send_code.setClickable(false);
            tv_send_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tv_send_code.setText("Reacquire");
            tv_send_code.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update the send-code button after the activity is
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
