/*
 * Lets the user change their nickname: the field is pre-filled with the current name from the
 * "name" intent extra. A text watcher dims the submit button while the text matches that name. A
 * tap is ignored for empty or unchanged text; otherwise it posts the new name with the user token,
 * closes the screen when code is 0, and shows the server's msg in both cases.
 */
package cola.uniapp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class ModifyNicknameActivity extends BaseActivity {
    private EditText ed_cc;
    private TextView tv_register;
    /**
     * The name passed in, kept as the baseline both the watcher and the click handler compare
     * against.
     */
    private String nickname="";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_modify_nickname);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Change Nickname");
        initView();
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    public void initView() {
        nickname=getIntent().getStringExtra("name");
        ed_cc = (EditText) findViewById(R.id.ed_cc);
        tv_register = (TextView) findViewById(R.id.tv_register);
        ed_cc.setText(nickname);
        ed_cc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves the background as it was, so clearing the text keeps
                // whichever style the last non-empty text set.
                if (!ed_cc.getText().toString().equals("")) {
                    if (ed_cc.getText().toString().equals(nickname)) {
                        tv_register.setBackground(getDrawable(R.drawable.shape_login_t50));
                    }else{
                        tv_register.setBackground(getDrawable(R.drawable.shape_login));
                    }
                }
            }
        });
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty and unchanged names are dropped here without a request or a message.
                if(ed_cc.getText().toString().equals("")){
                    return;
                }
                if(ed_cc.getText().toString().equals(nickname)){
                    return;
                }
                OkHttpUtils.post()
                        .url("https://api.app.example/api/appConfig/modifyUname")
                        .addHeader("token", SharedPreferenceHelper.getToken(ModifyNicknameActivity.this))
                        .addParams("nickname",ed_cc.getText().toString())
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {

                            @Override
                            public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int code) {

                                // A null response ends the handler with no toast and the screen
                                // stays open.
                                if (response == null) {
                                    return;
                                }
                                Log.e("login", response.toString());
                                if (response != null && response.code == 0) {
                                    // On success the screen is closed before the toast below,
                                    // which still shows the server's msg.
                                    finish();
                                }
                                // Runs for both success and failure codes, so any error text from
                                // the server reaches the user.
                                ToastUtil.showToast(ModifyNicknameActivity.this,response.msg);
                            }
                        });
            }
        });
    }
}
