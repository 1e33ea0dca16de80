/*
 * Binds a phone number to the account in two steps: tv_send_code posts the number from et_ems to
 * request an SMS code, then tv_submit posts that number together with the text from et_ as vcode.
 * Both taps go through the single onClick switch on the view id. A toast appears on any failure,
 * and on success only for the send step.
 */
package cola.uniapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_ems;
    private EditText et_;
    private TextView tv_send_code;
    private TextView tv_submit;
    private LinearLayout ll_bj;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_bind_phone);
    }

    @Override
    protected void onContentAdded() {
        setTitle("绑定手机号");
        initView();
    }

    public void initView() {
        et_ems = findViewById(R.id.et_ems);
        et_ = findViewById(R.id.et_);
        tv_send_code = findViewById(R.id.tv_send_code);
        tv_submit = findViewById(R.id.tv_submit);
        ll_bj = findViewById(R.id.ll_bj);
        // The activity itself handles both buttons; onClick tells them apart by id.
        tv_send_code.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                // The number is sent exactly as typed, with no trimming or format check; a null
                // response shows no message.
                OkHttpUtils.post().url("https://api.demo-shop.example/api/appConfig/smsBindPhone").addParams("telphone", et_ems.getText().toString()).build().execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.code == 0) {
                            ToastUtil.showToast(BindPhoneActivity.this, "The verification code has been successfully sent to your phone.");
                        } else if (response != null) {
                            ToastUtil.showToast(BindPhoneActivity.this, response.msg);
                        }
                    }
                });
                break;
            case R.id.tv_submit:
                OkHttpUtils.post().url("https://api.demo-shop.example/api/appConfig/bindPhone").addParams("telphone", et_ems.getText().toString())
                        .addParams("vcode", et_.getText().toString()).
                        build().execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                // A code 0 reply produces no toast and leaves the screen open;
                                // only non-zero codes surface the server's msg.
                                if (response != null && response.code == 0) {
                                } else if (response != null) {
                                    ToastUtil.showToast(BindPhoneActivity.this, response.msg);
                                }
                            }
                        });
                break;
        }
    }
}
