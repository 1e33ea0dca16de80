/*
 * Runs the sign-in screen, where the user logs in with an email or phone number plus a password,
 * or through Facebook or Google. Every successful path stores the session token and IM signature,
 * registers the push token through push, and then calls getMain, which loads the current user's
 * profile into preferences, starts MainAppActivity and finishes this activity. When the server
 * marks an account as switched off, a LoginOFFDialog appears, and confirming it sends a cancel
 * request that can also return a token. When a third-party login is not recognised,
 * NewRegisterDialog appears; it either registers through another request or forwards to
 * FBOtherRegActivity. The fields phone_v, p_status, username and cc carry the login mode and its
 * values from the click handlers into the asynchronous callbacks.
 */
package cola.uniapp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseLoginResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.UserInfoBean;
import cola.uniapp.dialog.LoginOFFDialog;
import cola.uniapp.dialog.NewRegisterDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.ConstantsWebActivity;
import cola.uniapp.ui.activity.HelpActivity;
import cola.uniapp.utils.Md5Util;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.utils.UiUtils;

import com.analysys.AnalysysAgent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * onClick handles the login button, both mode tabs, the password eye, forgot-password and
 * register. The social buttons, privacy link, help icon and country-code label use their own
 * anonymous listeners, which initView sets.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView login_fb;
    private ImageView login_gg;
    /**
     * Facebook callback manager. onActivityResult forwards every result to it, and that is how the
     * LoginManager callback registered in initView gets called.
     */
    CallbackManager callbackManager;
    /**
     * The country-code popup. closePopupWindow sets it to null after dismissing it, and showPop
     * builds a fresh one on each call.
     */
    private PopupWindow pop;

    private LinearLayout tv_privacyClause;

    private TextView tv_phone;
    private TextView tv_phone_v;
    private ImageView iv_help;
    private EditText et_phone;
    private EditText et_ps;
    private ImageView iv_show_password;
    private ImageView iv_poeml;
    private TextView tv_login;
    private TextView tv_no_ps;
    private TextView tv_register_login;
    private TextView tv_login_e;
    private TextView tv_login_e_im;
    private LinearLayout ll_login_e;
    private TextView tv_login_h;
    private TextView tv_login_h_im;
    private LinearLayout ll_login_h;
    private LinearLayout ll_register_login;
    private LinearLayout ll_bj;
    private TextView tv_help;
    private GoogleSignInClient mGoogleSignInClient;
    private static final int REQ_ONE_TAP = 2;
    private boolean showOneTapUI = true;
    /**
     * Request code for the Google sign-in intent. onActivityResult handles Google results only
     * when the request code equals this value.
     */
    private static final int RC_SIGN_IN = 2;

    /**
     * Tracks the eye toggle. Setting it to true pairs with UiUtils.setHidePassword(..., false),
     * and setting it to false pairs with (..., true). Emptying the password field resets it to
     * false.
     */
    private boolean isHidePassword = false;
    /**
     * True in phone mode and false in email mode, which is the default. It decides whether
     * p_status is prefixed to the username, which empty-field message is shown, which analytics
     * method label is used and what the forgot-password screen receives.
     */
    private boolean phone_v = false;
    /**
     * Built when the login button is clicked and read later by the asynchronous callbacks. The
     * third-party analytics event also reads it, so there it holds whatever the last password
     * attempt left, or "" if there was none.
     */
    String username = "";
    private LoginOFFDialog loginOffDialog;
    private boolean firstLogin = false;
    /**
     * Calling-code digits without the plus sign. They are prefixed to the phone number to form the
     * username and also choose the length limit. With the default "234" and input "8012345678",
     * the username is "2348012345678".
     */
    private String p_status = "234";

    /**
     * Binds the views, builds the Google and Facebook clients and wires every listener.
     * onContentAdded calls it first, before any click or activity result can reach the fields it
     * sets.
     */
    private void initView() {


        // Asks for an ID token and the email address. The ID token is what onLoginResp sends as
        // the auth id for the "google" source, and getIdToken only carries a value when these
        // options request it.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Must exist before the registerCallback below and before any result reaches
        // onActivityResult, which uses it without a null check.
        callbackManager = CallbackManager.Factory.create();
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_phone_v = (TextView) findViewById(R.id.tv_phone_v);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_ps = (EditText) findViewById(R.id.et_ps);
        iv_show_password = (ImageView) findViewById(R.id.iv_show_password);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login_e = (TextView) findViewById(R.id.tv_login_e);
        tv_login_e_im = (TextView) findViewById(R.id.tv_login_e_im);
        ll_login_e = (LinearLayout) findViewById(R.id.ll_login_e);
        tv_login_h = (TextView) findViewById(R.id.tv_login_h);
        tv_login_h_im = (TextView) findViewById(R.id.tv_login_h_im);
        ll_login_h = (LinearLayout) findViewById(R.id.ll_login_h);
        tv_no_ps = (TextView) findViewById(R.id.tv_no_ps);
        tv_register_login = (TextView) findViewById(R.id.tv_register_login);
        tv_help = (TextView) findViewById(R.id.tv_help);
        iv_help = (ImageView) findViewById(R.id.iv_help);
        iv_poeml = (ImageView) findViewById(R.id.iv_poeml);
        ll_register_login = (LinearLayout) findViewById(R.id.ll_register_login);
        tv_privacyClause = (LinearLayout) findViewById(R.id.tv_privacyClause);

        // Only these views route to this activity's onClick. The other clickable views get their
        // own listeners further down.
        tv_login.setOnClickListener(this);
        ll_login_e.setOnClickListener(this);
        ll_login_h.setOnClickListener(this);
        iv_show_password.setOnClickListener(this);
        // Background container whose drawable onClick swaps between the email-tab and phone-tab
        // images.
        ll_bj = (LinearLayout) findViewById(R.id.ll_bj);
        tv_no_ps.setOnClickListener(this);
        tv_register_login.setOnClickListener(this);

        // Underlines the forgot-password link and turns on anti-aliasing for its text paint.
        tv_no_ps.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_no_ps.getPaint().setAntiAlias(true);



        login_fb = (ImageView) findViewById(R.id.login_fb);
        login_gg = (ImageView) findViewById(R.id.login_gg);


        login_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until one of the three Facebook callbacks registered
                // below dismisses it.
                showLoadingDialog();
                // The Facebook result comes back through onActivityResult, then callbackManager,
                // then the FacebookCallback registered below.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));


            }
        });

        login_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For Google the dialog is dismissed right after the sign-in intent is launched,
                // so no spinner shows while the Google UI is up. The result is handled in
                // onActivityResult under RC_SIGN_IN.
                showLoadingDialog();

                try {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                    dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                }


            }
        });

        // Success, cancel and error all dismiss the loading dialog. Only success continues the
        // login, passing the Facebook user id to getfblogin.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        dismissLoadingDialog();

                        // The Facebook user id, not the access token string, is what gets sent as
                        // the "token" parameter with source "facebook".
                        String fb_id= loginResult.getAccessToken().getUserId();
                        getfblogin(fb_id, "facebook");

                    }


                    @Override
                    public void onCancel() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        dismissLoadingDialog();
                    }
                });
        // The password field starts masked.
        et_ps.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_ps.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon shows only while the field has text. Emptying the field hides the
                // icon, masks the field again and resets isHidePassword, so the next input always
                // starts hidden.
                if (s.length() > 0) {

                    iv_show_password.setVisibility(View.VISIBLE);
                } else {
                    isHidePassword=false;
                    iv_show_password.setVisibility(View.GONE);
                    UiUtils.setHidePassword(LoginActivity.this,et_ps,iv_show_password,true);
                }

            }
        });


        tv_privacyClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web page screen with code "privacyClause" so it knows which page to
                // load.
                Intent intent = new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent.putExtra("code", "privacyClause");
                startActivity(intent);
            }
        });

        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });


        // The "+code" label opens the country-code picker. The label is visible only in phone
        // mode.
        tv_phone_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPop();

            }
        });

    }

    /**
     * Inflates the picker layout into a new popup anchored under the code label. While the popup
     * is open the window is dimmed to alpha 0.9, and the dismiss listener sets it back to 1.
     */
    private void showPop() {
        View view = View.inflate(this, R.layout.layout_phone_bottom, null);
        TextView tv_jn = view.findViewById(R.id.tv_jn);
        TextView tv_nn = view.findViewById(R.id.tv_nn);
        TextView tv_kny = view.findViewById(R.id.tv_kny);

        // 设置弹窗的宽和高
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        pop.setBackgroundDrawable(drawable);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);
        // Replaces the MATCH_PARENT width given to the constructor with a fixed 600 pixels.
        pop.setWidth(600);
        // Runs on every dismissal, whether from an outside touch or from closePopupWindow, so the
        // dimming is always undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // 设置弹窗的动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAsDropDown(tv_phone_v);
        pop.setClippingEnabled(true);
        // Country calling code picker; each code limits the phone number length
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets p_status and replaces all input filters with a single length
                // limit. For example, tapping tv_nn gives p_status "234", a 10-character limit and
                // the label "+234"; the other two options allow 9 characters.
                int id = view.getId();
                if (id == R.id.tv_jn) {
                    p_status = "233";
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                } else if (id == R.id.tv_nn) {
                    p_status = "234";
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (id == R.id.tv_kny) {
                    p_status = "254";
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                tv_phone_v.setText("+" + p_status);
                closePopupWindow();
            }
        };
        tv_jn.setOnClickListener(o);
        tv_nn.setOnClickListener(o);
        tv_kny.setOnClickListener(o);

    }

    /**
     * Does nothing when no popup exists or it is already hidden. Otherwise it dismisses the popup
     * and drops the reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    /**
     * Shared by Facebook and Google: authId is the Facebook user id or the Google ID token, and
     * source is "facebook" or "google". A success response with data true either opens the
     * switched-off dialog or logs in directly, and data false opens the registration dialog. A
     * null response or non-zero code only hides the spinner, and an analytics event is sent in
     * every case.
     */
    public void getfblogin(String authId, String source) {


        showLoadingDialog();
        // The device's time zone id, such as "Europe/London", is captured here. Only the
        // registration request uses it.
        String zoneId = TimeZone.getDefault().getID();

        OkHttpUtils
                .post()
                .url("https://api.app.example/api/account/authorizeLogin")
                .addParams("token", authId)
                .addParams("source", source)
                .build()
                .execute(new AjaxCallback<BaseLoginResponse>() {
                    @Override
                    public void onResponse(BaseLoginResponse baseResponse, int i) {

                        // 请求成功时执行的方法
                        if (baseResponse != null && baseResponse.code == 0) {
                            // data is a boolean flag. True leads to the login or switched-off
                            // handling, and false leads to the registration dialog.
                            if (baseResponse.data) {
                                boolean blank = false;
                                dismissLoadingDialog();

                                // Here userOff is a string, and only an exact "1" counts. Null or
                                // any other value leaves blank false and takes the direct login
                                // path.
                                if (baseResponse.userOff != null) {
                                    blank = baseResponse.userOff.equals("1");
                                }


                                if (blank) {


                                    long offTime = baseResponse.offTime;


                                    // The dialog receives the server's offTime. Its cancel button
                                    // does nothing, which leaves the user on this screen.
                                    loginOffDialog = new LoginOFFDialog(LoginActivity.this, offTime, new LoginOFFDialog.DialogCallback() {
                                        @Override
                                        public void onConfirm() {


                                            // Identifies the account by authId and source, with
                                            // empty username and password fields.
                                            OkHttpUtils
                                                    .post()
                                                    .url("https://api.app.example/api/account/cancel")
                                                    .addParams("username", "")
                                                    .addParams("password", "")
                                                    .addParams("authId", authId)
                                                    .addParams("source", source)
                                                    .build()
                                                    .execute(new AjaxCallback<BaseResponse>() {
                                                        @Override
                                                        public void onResponse(BaseResponse baseResponse1, int i) {
                                                            // Only a response with a non-null token continues.
                                                            // Otherwise nothing happens, and the spinner was
                                                            // already dismissed before the dialog opened.
                                                            if (baseResponse1 != null && baseResponse1.token != null) {

                                                                SharedPreferenceHelper.setToken(getApplicationContext(), baseResponse1.token);
                                                                SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse1.userSig);
                                                                // The IM signature is written to both the app's
                                                                // preferences and the chat module's preferences, so
                                                                // each side reads the same value.
                                                                com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse1.userSig);

                                                                // Ties the analytics identity to the third-party id.
                                                                AnalysysAgent.alias(LoginActivity.this, authId);
                                                                // cc must be set before getMain, because getMain
                                                                // reads the field when it builds the MainAppActivity
                                                                // intent.
                                                                cc = baseResponse1.cc;
                                                                push(baseResponse1.token);


                                                                // The third-party paths pass the literal string
                                                                // "username" as the login name that goes to
                                                                // MainAppActivity.
                                                                getMain(baseResponse1.firstLogin, "username", baseResponse1.country);
                                                                ToastUtil.showToast(LoginActivity.this, baseResponse1.msg);


                                                            }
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
                                    // If the token is null, the spinner is already gone and the
                                    // user stays on this screen with no message.
                                    if (baseResponse.token != null) {

                                        SharedPreferenceHelper.setToken(getApplicationContext(), baseResponse.token);
                                        SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);

                                        AnalysysAgent.alias(LoginActivity.this, authId);
                                        push(baseResponse.token);
                                        // The direct path clears cc to "" and always passes
                                        // firstLogin false, unlike the cancel and register paths,
                                        // which use the server's values.
                                        cc = "";
                                        getMain(false, "username", baseResponse.country);


                                    }
                                }
                            } else {

                                dismissLoadingDialog();

                                // Offers to register the third-party account. The follow-up
                                // request reuses the email, vcode and authId that this response
                                // returned.
                                new NewRegisterDialog(LoginActivity.this, "", new NewRegisterDialog.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // A GET request carrying the server-supplied email and
                                        // code, the third-party ids and the zone id captured
                                        // above.
                                        OkHttpUtils
                                                .get()
                                                .url("https://api.app.example/api/account/thirdRegisterLogin")
                                                .addParams("username", baseResponse.email)
                                                .addParams("code", baseResponse.vcode)
                                                .addParams("authId", baseResponse.authId)
                                                .addParams("source", source)
                                                .addParams("zoneId", zoneId)
                                                .build()
                                                .execute(new AjaxCallback<BaseResponse>() {
                                                    @Override
                                                    public void onResponse(BaseResponse baseResponse1, int i) {
                                                        // As with the cancel flow, only a non-null token
                                                        // leads on to storing credentials, push registration
                                                        // and getMain.
                                                        if (baseResponse1 != null && baseResponse1.token != null) {

                                                            SharedPreferenceHelper.setToken(getApplicationContext(), baseResponse1.token);
                                                            SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse1.userSig);
                                                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse1.userSig);

                                                            AnalysysAgent.alias(LoginActivity.this, authId);

                                                            push(baseResponse1.token);
                                                            cc = baseResponse1.cc;
                                                            getMain(baseResponse1.firstLogin, "username", baseResponse1.country);
                                                            ToastUtil.showToast(LoginActivity.this, baseResponse1.msg);


                                                        }


                                                    }
                                                });


                                    }

                                    @Override
                                    public void onCancel() {

                                        // Declining registration opens FBOtherRegActivity only
                                        // when the server sent a non-empty authId. For Google the
                                        // server's authId is passed on; for Facebook the original
                                        // user id is passed on.
                                        if (baseResponse.authId != null && !StringUtils.equals(baseResponse.authId, "")) {
                                            Intent intent = new Intent(getApplicationContext(), FBOtherRegActivity.class);
                                            if (source.equals("google")) {
                                                intent.putExtra("authId", baseResponse.authId);
                                            } else {
                                                intent.putExtra("authId", authId);
                                            }

                                            intent.putExtra("source", source);


                                            startActivity(intent);
                                        }

                                    }
                                }).show();

                            }

                        } else {
                            dismissLoadingDialog();

                        }

                        // Sent after every response, including failures. fail_reason is the server
                        // message, or null when the response itself is null.
                        Map<String, Object> event = new HashMap<String, Object>();
                        event.put("method", "第三方登录");
                        event.put("username", username);
                        event.put("fail_reason", baseResponse != null ? baseResponse.msg : null);


                        //提交事件
                        AnalysysAgent.track(LoginActivity.this, "login", event);

                    }
                });

    }


    @Override
    protected View getContentView() {
        // Inflates the login layout as this activity's content.
        return inflate(R.layout.activity_login);
    }

    /**
     * Empties the app's cache directory recursively and then deletes the directory itself through
     * deleteFile.
     */
    private void clearCache() {
        //获取缓存文件路径
        File file = getCacheDir().getAbsoluteFile();
        //递归删除下面的文件
        deleteFile(file);
    }
    /**
     * Deletes depth-first, so each directory is emptied before its own delete call, because a
     * non-empty directory cannot be deleted. A path that does not exist is ignored.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            //文件存在
            if (file.isFile()) {
                //如果是文件-->直接删除
                file.delete();
            } else if (file.isDirectory()) {
                //如果是文件夹-->遍历下面的文件
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    //递归删除
                    deleteFile(files[i]);
                }
            }
            //删除文件夹
            file.delete();
        }
    }


    /**
     * Hides the header and builds the views first. It then wipes WebView cookies and web storage
     * each time the screen opens, and shows any "login" extra as a toast.
     */
    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
        String login = getIntent().getStringExtra("login");
        CookieSyncManager.createInstance(mContext.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null means no callback is waited on. flush writes the cleared cookie state to
        // storage.
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();


        // A non-empty "login" extra is shown to the user and also blanks the stored token. When
        // the extra is null or empty, the token is left as it was.
        if (login != null && !login.equals("")) {


            ToastUtil.showToast(this, login);
            SharedPreferenceHelper.setToken(AppManager.getInstance(), "");


        }
        // Clears all WebView web storage, whatever the "login" extra held.
        WebStorage.getInstance().deleteAllData();


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {
            // The spinner is shown first, so each early return below must dismiss it.
            showLoadingDialog();


            // The checks compare with "" exactly, so input made only of spaces passes them.
            if (et_phone.getText().toString().equals("")) {


                // This event carries no properties, unlike the ButtonClick sent with the username
                // further down.
                AnalysysAgent.track(this, "ButtonClick");

                if (phone_v) {
                    whatsapp("please enter your phone number");

                } else {
                    whatsapp("Please enter your email");

                }

                dismissLoadingDialog();
                return;
            }

            if (et_ps.getText().toString().equals("")) {
                whatsapp("please enter your password");


                dismissLoadingDialog();

                return;
            }


            // In phone mode the calling code is prepended: p_status "254" with input "712345678"
            // gives "254712345678". In email mode the text is used as typed.
            if (phone_v) {

                username = p_status + et_phone.getText().toString();

            } else {

                username = et_phone.getText().toString();

            }
            Map<String, Object> map = new HashMap<>();
            map.put("button_name", username);

            //提交事件
            AnalysysAgent.track(this, "ButtonClick", map);


            // The country header comes from the chat module's preferences, and the password is
            // sent as its MD5 hash from Md5Util rather than as typed.
            OkHttpUtils
                    .post()
                    .addHeader("country", com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.getCountry(mContext))
                    .url("https://api.app.example/api/account/loginApp")
                    .addParams("username", username)
                    .addParams("password", Md5Util.get(et_ps.getText().toString()))
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse baseResponse, int i) {
                            // 请求成功时执行的方法
                            if (baseResponse != null && baseResponse.code == 0) {

                                // In this response type userOff is compared as the number 1.
                                if (baseResponse.userOff == 1) {

                                    dismissLoadingDialog();
                                    loginOffDialog = new LoginOFFDialog(LoginActivity.this, baseResponse.offTime, new LoginOFFDialog.DialogCallback() {
                                        @Override
                                        public void onConfirm() {


                                            // The username and password are read when the user
                                            // confirms, not when the login started, so any edit
                                            // made to the password field in between is sent.
                                            OkHttpUtils
                                                    .post()
                                                    .url("https://api.app.example/api/account/cancel")
                                                    .addParams("username", username)
                                                    .addParams("password", Md5Util.get(et_ps.getText().toString()))
                                                    .build()
                                                    .execute(new AjaxCallback<BaseResponse>() {
                                                        @Override
                                                        public void onResponse(BaseResponse baseResponse, int i) {
                                                            // 请求成功时执行的方法
                                                            if (baseResponse != null && baseResponse.code == 0) {

                                                                if (baseResponse.token != null) {

                                                                    SharedPreferenceHelper.setToken(getApplicationContext(), baseResponse.token);
                                                                    SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);
                                                                    com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);

                                                                    // Ties the analytics identity to the username, which
                                                                    // may include the calling-code prefix.
                                                                    AnalysysAgent.alias(LoginActivity.this, username);
                                                                    push(baseResponse.token);
                                                                    cc = baseResponse.cc;
                                                                    getMain(baseResponse.firstLogin, username, baseResponse.country);
                                                                    ToastUtil.showToast(LoginActivity.this, baseResponse.msg);


                                                                }


                                                            }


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

                                    // If the token is null the spinner is dismissed and no
                                    // navigation happens.
                                    if (baseResponse.token != null) {

                                        SharedPreferenceHelper.setToken(getApplicationContext(), baseResponse.token);
                                        SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);
                                        com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setIMToken(getApplicationContext(), baseResponse.userSig);

                                        AnalysysAgent.alias(LoginActivity.this, username);
                                        push(baseResponse.token);
                                        cc = baseResponse.cc;
                                        getMain(baseResponse.firstLogin, username, baseResponse.country);
                                        ToastUtil.showToast(LoginActivity.this, baseResponse.msg);
                                    }

                                }
                            } else {


                                dismissLoadingDialog();

                                // Only code 88 shows the server message. A null response or any
                                // other failure code closes the spinner without feedback.
                                if (null != baseResponse && baseResponse.code == 88) {
                                    whatsapp(baseResponse.msg);

                                }


                            }


                            // The method label follows phone_v, so the event records phone or
                            // email login. username holds the value built for this attempt.
                            Map<String, Object> event = new HashMap<String, Object>();
                            if (phone_v) {

                                event.put("method", "手机号");
                            } else {
                                event.put("method", "邮箱");

                            }


                            event.put("username", username);
                            event.put("fail_reason", baseResponse != null ? baseResponse.msg : null);


                            //提交事件
                            AnalysysAgent.track(LoginActivity.this, "login", event);

                        }
                    });

        } else if (id == R.id.ll_login_e) {
            // Email tab: clears the field, switches to plain text input with a 50-character limit
            // and hides the calling-code label.
            phone_v = false;
            tv_phone.setText("E-mail");
            tv_phone_v.setVisibility(View.GONE);
            et_phone.setText("");
            et_phone.setHint("Email");
            et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            tv_login_e_im.setVisibility(View.VISIBLE);
            tv_login_h_im.setVisibility(View.GONE);
            tv_login_e.setTextColor(getResources().getColor(R.color.black));
            tv_login_h.setTextColor(getResources().getColor(R.color.black));
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_l1));
            iv_poeml.setImageResource(R.mipmap.ic_login_eml);


        } else if (id == R.id.ll_login_h) {
            // Phone tab: numeric input with a limit taken from p_status, 10 for "234" and 9
            // otherwise, matching the limits that showPop sets.
            phone_v = true;
            tv_phone.setText("Phone");
            tv_phone_v.setVisibility(View.VISIBLE);
            et_phone.setText("");
            et_phone.setHint("Phone");
            et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(p_status.equals("234") ? 10 : 9)});
            tv_login_e_im.setVisibility(View.GONE);
            tv_login_h_im.setVisibility(View.VISIBLE);
            tv_login_e.setTextColor(getResources().getColor(R.color.black));
            tv_login_h.setTextColor(getResources().getColor(R.color.black));
            ll_bj.setBackground(getDrawable(R.mipmap.ic_login_r1));
            iv_poeml.setImageResource(R.mipmap.ic_login_phone);
        } else if (id == R.id.iv_show_password) {
            // Flips isHidePassword and passes the opposite boolean to UiUtils.setHidePassword.
            if (isHidePassword) {
                isHidePassword = false;
                UiUtils.setHidePassword(this, et_ps, iv_show_password, true);
            } else {
                isHidePassword = true;
                UiUtils.setHidePassword(this, et_ps, iv_show_password, false);
            }
            // Puts the cursor at the end of the text after the toggle.
            et_ps.setSelection(et_ps.getText().toString().length());
        } else if (id == R.id.tv_no_ps) {
            Intent intent = new Intent(getApplicationContext(), ForgetPassWordActivity.class);
            // Passes the current mode as a boolean under "phone", so the forgot-password screen
            // opens in the matching mode.
            intent.putExtra("phone", phone_v);
            startActivity(intent);

        } else if (id == R.id.tv_register_login) {
            startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
        }
    }
    /**
     * Set by each login path just before getMain and read when the MainAppActivity intent is
     * built.
     */
    private String cc = "";
    /**
     * Saves a non-blank country to the chat module's preferences, then loads the current user with
     * the stored token. On code 0 it copies the profile into both preference stores and hands over
     * to MainAppActivity. A null response or non-zero code does nothing, and the user stays here.
     */
    public void getMain(boolean firstLogin, String name, String country) {

        if (StringUtils.isNotBlank(country)) {
            Log.e("country", country);

            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setCountry(mContext, country);
        }
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/appConfig/loadCurUser")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<UserInfoBean> baseDataResponse, int i) {
                        if (baseDataResponse != null && baseDataResponse.code == 0) {


                            SharedPreferenceHelper.setVip(getApplicationContext(), baseDataResponse.data.level.vip);
                            SharedPreferenceHelper.setPri(getApplicationContext(), baseDataResponse.data.level.pri);
                            SharedPreferenceHelper.setBordIcon(getApplicationContext(), baseDataResponse.data.level.bordIcon);
                            SharedPreferenceHelper.setIcon1(getApplicationContext(), baseDataResponse.data.level.icon1);
                            SharedPreferenceHelper.setIcon(getApplicationContext(), baseDataResponse.data.level.icon);
                            SharedPreferenceHelper.setTitle(getApplicationContext(), baseDataResponse.data.level.title);
                            SharedPreferenceHelper.setTransPwd(getApplicationContext(), baseDataResponse.data.transPwd);
                            SharedPreferenceHelper.setHeadImg(getApplicationContext(), baseDataResponse.data.headImg);
                            SharedPreferenceHelper.setNickname(getApplicationContext(), baseDataResponse.data.nickname);
                            SharedPreferenceHelper.setUsername(getApplicationContext(), baseDataResponse.data.username);


                            // Only vip, title and username are copied into the chat module's
                            // preferences. The other fields go only to the app's own store.
                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setVip(getApplicationContext(), baseDataResponse.data.level.vip);

                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setTitle(getApplicationContext(), baseDataResponse.data.level.title);

                            com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper.setUserName(getApplicationContext(), baseDataResponse.data.username);

                            Intent intent = new Intent(getApplicationContext(), MainAppActivity.class);

                            // The new activity receives firstLogin, the login name and cc as
                            // extras.
                            intent.putExtra("firstLogin", firstLogin);
                            intent.putExtra("login", name);
                            intent.putExtra("cc", cc);


                            startActivity(intent);


                            // Finishing removes the login screen, so pressing back from the main
                            // screen does not return to it.
                            finish();


                        }
                    }


                });


    }









    /**
     * Sends the Google ID token, which the options in initView requested, as the auth id with
     * source "google".
     */
    private void onLoginResp(GoogleSignInAccount account) {

        getfblogin(account.getIdToken(), "google");
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Enables the immersion bar for this screen.
        return true;
    }






    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, whatever its request code. Only after
        // that is the Google request code checked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The catch
                // below only logs it, and no message is shown to the user.
                GoogleSignInAccount signInAccount = task.getResult(ApiException.class);
                // A null or expired account is only logged, and the login does not continue.
                if (signInAccount != null && !signInAccount.isExpired()) {
                    // 获取TokenID
                    Log.e("signInResult", "onActivityResult != null" + signInAccount.toString());
                    onLoginResp(signInAccount);
                } else {
                    Log.e("signInResult", "signInResult: null account or expired");
                }
            } catch (ApiException e) {
                Log.e("signInResult", "signInResult:failed code=" + e);
                e.printStackTrace();
            }
        }


    }

    /**
     * Shows the given text as a toast. The login flow uses it for validation messages and for the
     * server message on code 88.
     */
    public void whatsapp(String phone) {

        ToastUtil.showToast(mContext, phone);
    }



    /**
     * Fetches the FCM registration token, stores it, and posts it with the session token as a
     * header. It also subscribes to "priceTopic". These two tasks run independently, and neither
     * result changes the login flow.
     */
    public void push(String token) {


        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {

            @Override
            public void onComplete(Task<String> task) {
                // If the token cannot be fetched, the failure is logged and nothing is sent to the
                // server.
                if (!task.isSuccessful()) {
                    Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String fbToken = task.getResult();


                // The token is stored before the post is sent, so it is kept whatever the server
                // replies.
                SharedPreferenceHelper.setFToken(LoginActivity.this, fbToken);
                OkHttpUtils
                        .post()
                        .url("https://api.app.example/api/config/push")
                        .addHeader("token", token)
                        .addParams("fbToken", fbToken)
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse baseResponse1, int i) {
                                if (baseResponse1 != null) {

                                    if (baseResponse1.code == 0) {


                                    }

                                }
                            }
                        });


            }
        });
        //告诉谷歌服务器你要接收这个主题的推送,订阅一个主题，
        FirebaseMessaging.getInstance().subscribeToTopic("priceTopic")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                        } else {
                        }
                    }
                });

    }

}
