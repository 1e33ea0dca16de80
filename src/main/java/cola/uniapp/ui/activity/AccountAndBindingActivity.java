/*
 * Shows the account-security screen: it fills the transaction-password label from values stored
 * through SharedPreferenceHelper and sends taps on its rows to other screens. Tapping the Facebook
 * row either starts a Facebook login or, once the bindings flag is true, opens UnbindingActivity.
 * A successful login posts the Facebook user id, with the stored token, to the bind endpoint. The
 * login result reaches the registered callback only because onActivityResult forwards it to the
 * CallbackManager created in initView, so initView must run before any login result arrives.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.login.TransactionPassWordActivity;
import cola.uniapp.ui.activity.login.UnbindingActivity;
import cola.uniapp.utils.ToastUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class AccountAndBindingActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_account, ll_nickname,ll_sqzx;
    private TextView tv_set,tv_Bindings, tv_Bindings_fb;
    private RelativeLayout rl_Bindings;
    /**
     * Starts false each time the activity is created and becomes true only after a bind request
     * returns code 0; it decides whether the Facebook row logs in or opens UnbindingActivity.
     */
    private boolean bindings = false;
    /**
     * Filled from preferences by getUserinfo and passed as the "username" extra to both password
     * screens; it stays empty until getUserinfo first runs.
     */
    private String username = "";
    CallbackManager callbackManager;
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_account_and_binding);
    }

    @Override
    protected void onContentAdded() {

        setTitle("Account Security");
        initView();
    }

    public void initView() {
        // Created before registerCallback so that the same manager gets the callback here and the
        // login results in onActivityResult; a different instance in either place would leave the
        // callback unreachable.
        callbackManager = CallbackManager.Factory.create();
        ll_account = (LinearLayout) findViewById(R.id.ll_account);
        ll_nickname = (LinearLayout) findViewById(R.id.ll_nickname);
        ll_sqzx = (LinearLayout) findViewById(R.id.ll_sqzx);
        ll_account.setOnClickListener(this);
        ll_nickname.setOnClickListener(this);
        ll_sqzx.setOnClickListener(this);
        tv_Bindings = (TextView) findViewById(R.id.tv_Bindings);
        tv_Bindings_fb = (TextView) findViewById(R.id.tv_Bindings_fb);
        rl_Bindings = (RelativeLayout) findViewById(R.id.rl_Bindings);
        tv_set = (TextView) findViewById(R.id.tv_set);
        tv_Bindings_fb.setOnClickListener(this);
        // After a successful Facebook login, bind the Facebook account to the current user
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        OkHttpUtils
                                .post()
                                .url("https://api.shop.example/api/auth/bind")
                                .addHeader("token",SharedPreferenceHelper.getToken(mContext))
                                .addParams("source","facebook")
                                .addParams("authId",loginResult.getAccessToken().getUserId())
                                .build()
                                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                                    @Override
                                    public void onResponse(BaseDataResponse<UserInfoBean> baseResponse, int i) {
                                        // Code 0 means the bind succeeded: the flag flips so the
                                        // next tap opens the unbinding screen, and the labels are
                                        // refreshed.
                                        if (baseResponse!=null&&baseResponse.code==0) {
                                            bindings = true;
                                            getUserinfo();
                                        }
                                        // The server message is toasted whether or not code is 0;
                                        // a null response shows nothing.
                                        if (baseResponse!=null)
                                        ToastUtil.showToast(AccountAndBindingActivity.this,baseResponse.msg);
                                    }
                                });
                    }

                    // A cancelled or failed login leaves bindings false, so the next tap on the
                    // Facebook row simply starts the login again.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
    }

    /**
     * Reads only local preferences and makes no network call; any non-blank stored transaction
     * password, such as "1234", shows "Set", while a null, empty or whitespace-only value shows
     * "Not Set".
     */
    private void getUserinfo() {
        username = SharedPreferenceHelper.getUsername(mContext);
        if (!StringUtils.isBlank(SharedPreferenceHelper.getTransPwd(mContext))){
            tv_set.setText("Set");
        }else {
            tv_set.setText("Not Set");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads preferences each time the screen becomes visible, so values stored while
        // another screen was on top show up after returning.
        getUserinfo();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.ll_account:
                intent = new Intent(this,TransactionPassWordActivity.class);
                intent.putExtra("username",username);
                startActivity(intent);
                break;
            case R.id.ll_nickname:
                intent = new Intent(this,SetPassWordActivity.class);
                intent.putExtra("username",username);
                startActivity(intent);
                break;
            case R.id.ll_sqzx:
                intent = new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent.putExtra("code", "zhuxiao");
                startActivity(intent);
                break;
            case R.id.tv_Bindings_fb:
                if (!bindings){
                    // Asks for the email and public_profile read permissions; the outcome comes
                    // back through onActivityResult to the callback registered in initView.
                    LoginManager.getInstance().logInWithReadPermissions(
                            this,
                            Arrays.asList("email", "public_profile"));
                }else {
                    startActivity(new Intent(mContext, UnbindingActivity.class));
                }

                break;


                default:
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook SDK only delivers the login outcome when the result is passed to its
        // CallbackManager here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
