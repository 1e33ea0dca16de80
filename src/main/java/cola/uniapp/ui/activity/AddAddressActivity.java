/*
 * Collects a delivery address from four input fields, checks them, and posts them as a JSON body
 * with the stored token to the address endpoint. The screen closes when the server answers with
 * code 0. All validation and submission happen in onClick for the save button. Each failed check
 * shows the same toast and returns before any request is built.
 */
package cola.uniapp.ui.activity;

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

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_Save,tv_phone_v;
    private EditText ed_Address, ed_phone, ed_name, ed_Country;


    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_add_address);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Add address");
        initView();
    }

    public void initView() {
        ed_name=(EditText)findViewById(R.id.ed_name);
        tv_phone_v=(TextView)findViewById(R.id.tv_phone_v);
        ed_phone=(EditText)findViewById(R.id.ed_phone);
        ed_Country=(EditText)findViewById(R.id.ed_Country);
        ed_Address=(EditText)findViewById(R.id.ed_Address);
        tv_Save=(TextView)findViewById(R.id.tv_Save);
        tv_Save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_Save:
                // Checks run in the order name, address, country, phone and stop at the first
                // failure; they compare with the exact empty string, so whitespace-only text
                // passes.
                if (ed_name.getText().toString().equals("")){
                    ToastUtil.showToast(this,"The content cannot be empty");
                    return;
                }
                if (ed_Address.getText().toString().equals("")){
                    ToastUtil.showToast(this,"The content cannot be empty");
                    return;
                }
                if (ed_Country.getText().toString().equals("")){
                    ToastUtil.showToast(this,"The content cannot be empty");
                    return;
                }
                // The phone is checked by length rather than emptiness: a 9-character entry such
                // as "801234567" fails with the same toast, while 10 or more characters pass, and
                // no digit check is made.
                if (ed_phone.getText().toString().length()<10){
                    ToastUtil.showToast(this,"The content cannot be empty");
                    return;
                }
                // fastjson turns this map into a flat JSON object, for example
                // {"name":"A","phone":"234801...","country":"B","bind":"Y","address":"C"}, with no
                // fixed key order.
                Map map=new HashMap();
                map.put("name",ed_name.getText().toString());
                // The phone number is sent with the "234" prefix
                map.put("phone","234"+ed_phone.getText().toString());
                map.put("country",ed_Country.getText().toString());
                // Sent as the fixed value "Y" on every save.
                map.put("bind","Y");
                map.put("address",ed_Address.getText().toString());
                String sq = JSON.toJSONString(map);
                Log.e("order_submit", sq);
                // postString sends sq as the raw request body, not as form parameters like the
                // bind call in the account screen.
                OkHttpUtils
                        .postString()
                        .url("https://api.shop.example/api/userAction/addrFlush")
                        .addHeader("token",SharedPreferenceHelper.getToken(this))
                        .content(sq)
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse< List<ConstantsBean>>>() {
                            @Override
                            public void onResponse(BaseDataResponse<List<ConstantsBean>> baseResponse, int i) {
                                Log.e("login",String.valueOf(baseResponse));
                                // Only code 0 shows the server message and finishes the screen;
                                // any other code or a null response leaves the form open with its
                                // contents and shows nothing, so the user can edit and save again.
                                if (baseResponse!=null&&baseResponse.code==0) {
                                    ToastUtil.showToast(AddAddressActivity.this,baseResponse.msg);
                                    finish();
                                }

                            }
                        });
                break;
                default:
                    break;
        }

    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
