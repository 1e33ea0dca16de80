/*
 * A settings menu in which each row opens another screen or asks for logout confirmation. Every
 * handled row except the currency row also records a "setUp" event with AnalysysAgent.
 * onContentAdded turns off the header, connects the listeners, then loads the stored username into
 * name, which the nickname row passes on to its editor. Confirming logout calls AppManager's exit
 * and then clears the stored token.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.dialog.LogoutDialog;
import cola.uniapp.helper.SharedPreferenceHelper;

import com.analysys.AnalysysAgent;

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    private FrameLayout left_fl;
    private LinearLayout ll_account,ll_nickname,ll_user_xy,ll_ysxy,ll_login_out,ll_sqzx,ll_policy,ll_Currency;
    private LogoutDialog logoutDialog;
    /**
     * Filled by getUserinfo from SharedPreferenceHelper and read only when the nickname row is
     * tapped.
     */
    private String name="";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_setting);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        initView();
        getUserinfo();
    }

    public void initView() {
        ll_account = findViewById(R.id.ll_account);
        ll_nickname = findViewById(R.id.ll_nickname);
        ll_user_xy = findViewById(R.id.ll_user_xy);
        ll_ysxy = findViewById(R.id.ll_ysxy);
        ll_login_out = findViewById(R.id.ll_login_out);
        ll_sqzx = findViewById(R.id.ll_sqzx);
        ll_policy = findViewById(R.id.ll_policy);
        ll_Currency = findViewById(R.id.ll_Currency);


        ll_account.setOnClickListener(this);
        ll_nickname.setOnClickListener(this);
        ll_user_xy.setOnClickListener(this);
        ll_ysxy.setOnClickListener(this);
        ll_login_out.setOnClickListener(this);
        ll_sqzx.setOnClickListener(this);
        ll_policy.setOnClickListener(this);
        ll_Currency.setOnClickListener(this);

        // This layout's own back control finishes the activity, because needHeader(false) was
        // called.
        left_fl=(FrameLayout)findViewById(R.id.left_fl1);

        left_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
    }

    /**
     * The three document rows all open ConstantsWebActivity and differ only in the "code" extra
     * they pass.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_account://账户与绑定
                AnalysysAgent.track(mContext,"setUp");
                startActivity(new Intent(this, AccountAndBindingActivity.class));
                break;
            case R.id.ll_nickname://修改昵称
                Intent intent =new Intent(mContext, ModifyNicknameActivity.class);
                // Passes the username loaded in getUserinfo under the "name" extra.
                intent.putExtra("name",name);
                startActivity(intent);
                AnalysysAgent.track(mContext,"setUp");
                break;
            case R.id.ll_user_xy://用户协议
                AnalysysAgent.track(mContext,"setUp");
                Intent intent1 =new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent1.putExtra("code","userAgreement");
                startActivity(intent1);
                break;
            case R.id.ll_ysxy://隐私协议
                AnalysysAgent.track(mContext,"setUp");
                Intent intent2 =new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent2.putExtra("code","privacyClause");
                startActivity(intent2);
                break;
            case R.id.ll_login_out://退出
                AnalysysAgent.track(mContext,"setUp");
                // The dialog is created fresh on each tap; cancel does nothing.
                logoutDialog = new LogoutDialog(this, "Log out", new LogoutDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Calls exit before the token is cleared with an empty string.
                        AppManager.getInstance().exit("", true);
                        SharedPreferenceHelper.setToken(getApplicationContext(),"");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                logoutDialog.show();
                break;
            case R.id.ll_policy://资金政策说明
                AnalysysAgent.track(mContext,"setUp");
                Intent intent3 =new Intent(getApplicationContext(), ConstantsWebActivity.class);
                intent3.putExtra("code","moneyPolicy");
                startActivity(intent3);
                break;
                case R.id.ll_Currency://货币单位
                    // The currency row opens its screen without a tracking event.
                    startActivity(new Intent(getApplicationContext(), CountryPActivity.class));
                    break;


        }

    }
    private void getUserinfo() {
        // Called once from onContentAdded, so name keeps the value stored when the screen opened.
        name = SharedPreferenceHelper.getUsername(mContext);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    }
