/*
 * Lets the user pick a country from the rate configurations returned by the withdraw-rate endpoint
 * and saves the choice. getCountry loads the list, marks the entry whose code matches the stored
 * country and seeds the code field with it. Item taps move the selection flag (count) to the
 * tapped row and update code. Tapping tv_currency compares code with the stored country. A blank
 * or unchanged choice just closes the screen; otherwise the new code is saved,
 * MainAppActivity.country is set, the screen finishes and a changeCountry request reports the
 * choice to the backend.
 */
package cola.uniapp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.RateBean;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.CountryPAListAdapter;
import cola.uniapp.utils.ToastUtil;

import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class CountryPActivity extends BaseActivity {

    private RecyclerView content_rv;
    private FrameLayout left_fl;
    private CountryPAListAdapter mAdapter;
    private ImageView iv_no_wifi;
    private TextView tv_currency;
    /**
     * The current selected country code; empty until the list loads with a matching saved country
     * or the user taps a row.
     */
    private String code = "";
    /**
     * Positions passed to the item listener index into this list, which is also what the adapter
     * displays.
     */
    private List<RateConfig> mFocusBeans = new ArrayList<>();
    
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_country_pa);
    }
    
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    
    @Override
    protected void onContentAdded() {
        // The layout has its own back button (left_fl2), so the base header is turned off.
        needHeader(false);
        initView();

        // initView runs first so the adapter exists by the time the response calls loadData.
        getCountry();
    }
    
    public void initView() {
        content_rv = (RecyclerView) findViewById(R.id.content_rv);
        iv_no_wifi = (ImageView) findViewById(R.id.iv_no_wifi);
        tv_currency = (TextView) findViewById(R.id.tv_currency);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        content_rv.setLayoutManager(linearLayoutManager);
        mAdapter = new CountryPAListAdapter(mContext);
        content_rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new CountryPAListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                // Exactly one row ends with count true: for pos 2 in a list of four, rows 0, 1 and
                // 3 are cleared and row 2 is set.
                for (int i = 0; i < mFocusBeans.size(); i++) {
                    if (pos == i) {
                        mFocusBeans.get(i).count = true;
                    } else {
                        mFocusBeans.get(i).count = false;
                    }
                    mAdapter.loadData(mFocusBeans);
                }
                // The code is only recorded here; nothing is saved until tv_currency is tapped.
                code = mFocusBeans.get(pos).code;
            }

        });
        
        tv_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StringUtils.equals is null-safe. An unchanged choice, or none, just closes the
                // screen, with no save and no request.
                if(StringUtils.isBlank(code) || StringUtils.equals(code, SharedPreferenceHelper.getCountry(mContext))){
                    finish();
                }else{
                    ToastUtil.showToast(mContext, "Set up successfully");
                    // Stored through the tuikit helper, the same one getCountry reads, so the next
                    // visit marks this code as selected.
                    SharedPreferenceHelper.setCountry(mContext, code);
                    MainAppActivity.country = "country";
                    finish();

                    // finish() only schedules the close, so this request is still sent; its
                    // response body is not used.
                    getChangeCountry(code);
                }
            }
        });

        left_fl = (FrameLayout) findViewById(R.id.left_fl2);
        left_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getChangeCountry(String country) {
        // The token header is read from the app's own SharedPreferenceHelper through the
        // AppManager instance, not from the tuikit helper imported above.
        OkHttpUtils.get()
                .url("https://api.backend.example/api/appConfig/changeCountry")
                .addParams("country", country)
                .addHeader("token", cola.uniapp.helper.SharedPreferenceHelper.getToken(AppManager.getInstance()))
                .addHeader("channel", "google")
                .addHeader("_local_language", "en_US")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id){
                        super.onError(call, e, id);
                    }


                    @Override
                    public void onResponse(BaseDataResponse<RateBean> response, int id) {
                    }
                });
    }


    private void getCountry() {
        OkHttpUtils.post()
                .url("https://api.backend.example/api/withdraw/rate")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<RateBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id){
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(BaseDataResponse<RateBean> rateBeanBaseDataResponse, int id) {
                        if (rateBeanBaseDataResponse != null && rateBeanBaseDataResponse.code == 0) {
                            mFocusBeans.clear();
                            // The list is cleared and refilled rather than appended to, so
                            // repeated loads do not duplicate rows.
                            mFocusBeans.addAll(rateBeanBaseDataResponse.data.rateConfig);

                            if (mFocusBeans != null && mFocusBeans.size() > 0) {
                                // mark the currently saved country as selected
                                for (int i = 0; i < mFocusBeans.size(); i++) {
                                    // If no entry matches the saved country, every row stays
                                    // unselected and code keeps its previous value.
                                    if(StringUtils.equals(mFocusBeans.get(i).code, SharedPreferenceHelper.getCountry(mContext))){
                                        mFocusBeans.get(i).count = true;
                                        code = mFocusBeans.get(i).code;
                                    }else{
                                        mFocusBeans.get(i).count = false;
                                    }

                                }
                                mAdapter.loadData(mFocusBeans);
                            }
                        }
                    }
                });
    }
    

}
