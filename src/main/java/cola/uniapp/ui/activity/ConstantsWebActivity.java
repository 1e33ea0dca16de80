/*
 * Fetches the list of content constants from the backend, picks the entry whose code matches the
 * "code" intent extra and renders its HTML in a NestedWebView with JavaScript enabled. As in the
 * banner screen, the code "zhuxiao" also reveals a "Next step" button that a ten-second
 * MyCountDownTimer unlocks by setting get_type. Clicking the unlocked button opens a ZhuXiaoDialog
 * whose confirm starts SelectLogoutActivity. The click listener is attached at once, but the
 * button only appears and the countdown only starts after the response arrives with a matching
 * entry, so a missing entry leaves the page blank and the button hidden.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.dialog.ZhuXiaoDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.login.SelectLogoutActivity;
import cola.uniapp.view.NestedWebView;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstantsWebActivity extends BaseActivity {

    private TextView tv_constants;
    private TextView tv_login;
    private ZhuXiaoDialog zhuXiaoDialog;
    private MyCountDownTimer timer;
    public String get_type = "";
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_constants_web);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {
        tv_constants = (TextView) findViewById(R.id.tv_constants);
        tv_login = (TextView) findViewById(R.id.tv_login);

        // Created here but started only from the response callback, so onDestroy can cancel it
        // even if no matching entry ever arrived.
        timer = new MyCountDownTimer(10000, 1000);
        String code = getIntent().getStringExtra("code");
        // The request always sends code "txt"; the intent's code is used only to filter the
        // returned list on the client.
        OkHttpUtils.post()
                .url("https://api.backend.example/api/config/constants")
                .addParams("code", "txt")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> listBaseDataResponse, int id) {

                        // A null response or a non-zero code leaves the web view empty and the
                        // button hidden.
                        if (listBaseDataResponse != null && listBaseDataResponse.code == 0) {
                            List<ConstantsBean> list = new ArrayList<>();
                            list = listBaseDataResponse.data;
                            if (list.size()>0){
                                for (int i = 0; i <list.size(); i++) {
                                    // Every entry is compared, so if several entries share the
                                    // code each is loaded in turn and the last one's content stays
                                    // shown.
                                    if(list.get(i).code.equals(code)){
                                        NestedWebView web_view = (NestedWebView) findViewById(R.id.web_view);
                                        web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                        //获取网页设置
                                        WebSettings webSettings = web_view.getSettings();
                                        //设置支持javascript使用。
                                        webSettings.setJavaScriptEnabled(true);
                                        // A null base URL loads the string as an inline HTML
                                        // document, read as UTF-8.
                                        web_view.loadDataWithBaseURL(null, list.get(i).content, "text/html", "UTF-8", null);
                                        if(code.equals("zhuxiao")){
                                            tv_login.setVisibility(View.VISIBLE);
                                            timer.start();
                                        }else{
                                            tv_login.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }

                        }
                    }
                });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only clickable once the countdown has finished
                if(!get_type.equals("")){

                    zhuXiaoDialog = new ZhuXiaoDialog(ConstantsWebActivity.this, SharedPreferenceHelper.getUsername(mContext), new ZhuXiaoDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent  intent = new Intent(ConstantsWebActivity.this, SelectLogoutActivity.class);
                            startActivity(intent);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                    zhuXiaoDialog.show();

                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops the countdown so its callbacks no longer touch tv_login once the activity is
            // destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer{

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_login.setClickable(false);
            // For example, 7300 ms left gives 7 after integer division, shown as "Next step ( 7
            // )".
            tv_login.setText("Next step ( " + millisUntilFinished / 1000 + " )");
            tv_login.setBackgroundResource(R.drawable.shape_login_red50);

        }

        @Override
        public void onFinish() {
             tv_login.setText("Next step");
            tv_login.setClickable(true);
            // The click listener tests this value; from now on every tap builds and shows a new
            // dialog.
            get_type = "yes";
            tv_login.setBackgroundResource(R.drawable.shape_login_red);
        }
    }

}
