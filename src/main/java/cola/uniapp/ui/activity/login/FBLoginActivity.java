/*
 * Binds a third-party account sign-in to this app by collecting a password, a nickname and an
 * optional code, then posting them with identifiers from the launching intent. The layout is
 * inflated and wired in initView once content is added. The password field, its visibility toggle
 * and the isHidePassword flag are kept in step by a text watcher and the click handler. The login
 * response either stores the returned tokens and hands off to AppManager, or records a failure
 * event and shows the server message.
 */
package cola.uniapp.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.dialog.LoginOFFDialog;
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

public class FBLoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_show_password;
    private EditText et_ps;
    private EditText et_nkname;
    private EditText et_yqm;
    private TextView tv_login;
    private LoginOFFDialog loginOffDialog;


    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_fb_login);
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {

        // Runs after the layout is added, so every findViewById lookup here finds its view.
        initView();

    }

    public void initView() {
        et_nkname = (EditText) findViewById(R.id.et_nkname);
        et_ps = (EditText) findViewById(R.id.et_ps);
        iv_show_password = (ImageView) findViewById(R.id.iv_show_password);
        et_yqm = (EditText) findViewById(R.id.et_yqm);
        tv_login = (TextView) findViewById(R.id.tv_login);
        iv_show_password.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        // The password starts masked, which matches the initial isHidePassword value of false.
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
                // Emptying the field resets the toggle: the flag goes back to false and
                // setHidePassword is called with true. The next typed password then starts in the
                // same state as a fresh screen.
                if (s.length() > 0) {
                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword = false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(FBLoginActivity.this, et_ps, iv_show_password, true);
                }
            }
        });
    }

    /**
     * Flipped on each tap of iv_show_password. A value of false is always paired with
     * setHidePassword(..., true), and true with setHidePassword(..., false).
     */
    private boolean isHidePassword = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show_password:
                if (isHidePassword) {
                    isHidePassword = false;
                    UiUtils.setHidePassword(this, et_ps, iv_show_password, true);
                } else {
                    isHidePassword = true;
                    UiUtils.setHidePassword(this, et_ps, iv_show_password, false);

                }
                // Moves the caret to the end of the text after the toggle, e.g. to position 6 for
                // a six-character password.
                et_ps.setSelection(et_ps.getText().toString().length());
                break;

            case R.id.tv_login:
                // The loading dialog is dismissed in both branches of onResponse.
                showLoadingDialog();
                // authId, username and code come from the launching intent's extras. The password
                // is sent through Md5Util.get rather than as typed, and zoneId is the device's
                // default time-zone ID, such as "Europe/London".
                OkHttpUtils.post()
                        .url("https://api.example/api/account/bindLogin")
                        .addParams("source", "google")
                        .addParams("authId", getIntent().getStringExtra("authId"))
                        .addParams("username", getIntent().getStringExtra("username"))
                        .addParams("code", getIntent().getStringExtra("code"))
                        .addParams("password", Md5Util.get(et_ps.getText().toString()))
                        .addParams("nickname", et_nkname.getText().toString())
                        .addParams("zoneId", TimeZone.getDefault().getID())
                        .addParams("scode", et_yqm.getText().toString())
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                Log.e("login", String.valueOf(response));
                                // Success requires both a non-null response and code 0. Any other
                                // code, or a null response, goes to the failure branch.
                                if (response != null && response.code == 0) {
                                    dismissLoadingDialog();
                                    // The token and userSig from the response are stored for later
                                    // requests and messaging.
                                    SharedPreferenceHelper.setToken(getApplicationContext(), response.token);
                                    SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                    // The same userSig is also written to the chat kit's own
                                    // preference helper, so both stores hold the identical value.
                                    com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), response.userSig);
                                    // Links the analytics identity to the username before the
                                    // success event is tracked.
                                    AnalysysAgent.alias(FBLoginActivity.this, getIntent().getStringExtra("username"));
                                    Map<String, Object> properties1 = new HashMap<String, Object>();
                                    properties1.put("login_method", getIntent().getStringExtra("username"));
                                    properties1.put("login_type", "google登录");
                                    properties1.put("register_method",getIntent().getStringExtra("username"));
                                    properties1.put("is_success", "成功");
                                    AnalysysAgent.track(FBLoginActivity.this, "LoginResult",properties1);
                                    ToastUtil.showToast(FBLoginActivity.this, response.msg);
                                    // Hands control to AppManager with the username and true; this
                                    // activity does nothing further after this call.
                                    AppManager.getInstance().exitFB(getIntent().getStringExtra("username"), true);


                                } else {
                                    dismissLoadingDialog();
                                    Map<String, Object> properties1 = new HashMap<String, Object>();
                                    properties1.put("login_method", getIntent().getStringExtra("username"));
                                    properties1.put("login_type", "google登录");
                                    properties1.put("register_method",getIntent().getStringExtra("username"));
                                    properties1.put("is_success", "失败");
                                    // When the response is null, fail_reason is recorded as null.
                                    properties1.put("fail_reason", response != null ? response.msg : null);
                                    AnalysysAgent.track(FBLoginActivity.this, "LoginResult", properties1);
                                    // Without a response no toast is shown, so the user sees only
                                    // the loading dialog close.
                                    if (response != null) {
                                        ToastUtil.showToast(FBLoginActivity.this, response.msg);
                                    }
                                }
                            }
                        });
                break;
        }
    }
}
