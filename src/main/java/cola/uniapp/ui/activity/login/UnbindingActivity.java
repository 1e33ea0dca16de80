/*
 * Sends an unbind request for the signed-in account after e-mail verification. The send-code
 * button asks the backend for an unbind e-mail and locks itself for 60 seconds on success. The
 * submit button posts the typed code with a fixed source value. initView, called from
 * onContentAdded, must run before either click works, since it looks up the views and creates the
 * timer.
 */
package cola.uniapp.ui.activity.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.TimeZone;

import okhttp3.Call;

public class UnbindingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_register, tv_send_code, tv_name;
    private EditText et_;
    private LinearLayout ll_bj;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_unbinding);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Unbinding");
        initView();
    }

    public void initView() {
        tv_name = findViewById(R.id.tv_name);
        et_ = findViewById(R.id.et_);
        tv_send_code = findViewById(R.id.tv_send_code);
        tv_register = findViewById(R.id.tv_register);
        ll_bj = findViewById(R.id.ll_bj);
        tv_register.setOnClickListener(this);
        tv_name.setText("Current E-mail: " + SharedPreferenceHelper.getUsername(mContext));
        // One 60-second, 1-second-step timer, restarted after each successful send.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps while the request is in flight send nothing
                // more; it becomes clickable again on a failed reply, on a transport error, or
                // through the timer's onFinish after success.
                tv_send_code.setClickable(false);
                OkHttpUtils.get().url("https://backend.example/api/auth/sendUnBindEmail")
                        .addHeader("zoneId", TimeZone.getDefault().getID())
                        .addHeader("token", SharedPreferenceHelper.getToken(UnbindingActivity.this))
                        .build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.code == 0) {
                            myCountDownTimer.start();
                            ToastUtil.showToast(UnbindingActivity.this, "The verification code has been successfully sent to your email.");
                        } else {
                            // A null reply shows no message, but the button is still re-enabled so
                            // the user can retry.
                            if (response != null) {
                                ToastUtil.showToast(UnbindingActivity.this, response.msg);
                            }
                            tv_send_code.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        tv_send_code.setClickable(true);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                // Only an empty code is rejected here; its length and format are left to the
                // server.
                if (et_.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "Please enter your verification code");
                } else {
                    OkHttpUtils.post().url("https://backend.example/api/auth/unBind")
                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .addParams("source", "facebook")
                            .addParams("code", et_.getText().toString())
                            .build().execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                        @Override
                        public void onResponse(BaseDataResponse<UserInfoBean> response, int id) {
                            // On success the activity finishes and the server message is still
                            // shown by the next block; on failure only the message shows and the
                            // screen stays open for another try.
                            if (response != null && response.code == 0) {

                                finish();
                            }
                            if (response != null) {
                                ToastUtil.showToast(UnbindingActivity.this, response.msg);
                            }
                        }
                    });
                }
                break;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // E.g. 12 800 ms left shows "12s"; the button stays unclickable throughout.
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
        // Cancelling stops ticks from touching the send-code button after the activity is gone.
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
