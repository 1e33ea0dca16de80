/*
 * Shows the text from the "code" intent extra as HTML in a scrollable TextView. When that extra
 * equals "zhuxiao", it also shows a "Next step" button held back by a ten-second countdown. The
 * countdown's onFinish sets get_type, and the button's click listener checks get_type before
 * opening a ZhuXiaoDialog with the saved username. Confirming the dialog starts
 * SelectLogoutActivity, and onDestroy cancels the timer.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.dialog.ZhuXiaoDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.ui.activity.login.SelectLogoutActivity;

public class ConstantsBannerWebActivity extends BaseActivity {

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

        // 10000 ms in total with a tick every 1000 ms, so the label counts down about ten times
        // before onFinish unlocks the button.
        timer = new MyCountDownTimer(10000, 1000);
        String code = getIntent().getStringExtra("code");
        tv_constants.setText(Html.fromHtml(code));
        tv_constants.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only the "zhuxiao" code shows the button and starts the countdown; for any other code
        // the button stays hidden and get_type stays empty.
        if (code.equals("zhuxiao")) {
            tv_login.setVisibility(View.VISIBLE);
            timer.start();
        } else {
            tv_login.setVisibility(View.GONE);
        }

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only clickable once the countdown has finished
                if (!get_type.equals("")) {

                    zhuXiaoDialog = new ZhuXiaoDialog(ConstantsBannerWebActivity.this, SharedPreferenceHelper.getUsername(mContext), new ZhuXiaoDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent  intent = new Intent(ConstantsBannerWebActivity.this, SelectLogoutActivity.class);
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
        // Cancelling stops later onTick/onFinish callbacks that would otherwise update tv_login
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {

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
            // Integer division drops the fraction, e.g. 9400 ms left shows "Next step ( 9 )".
            tv_login.setText("Next step ( " + millisUntilFinished / 1000 + " )");
            tv_login.setBackgroundResource(R.drawable.shape_login_red50);

        }

        @Override
        public void onFinish() {
            tv_login.setText("Next step");
            tv_login.setClickable(true);
            // The click listener tests this value, not the clickable flag; from now on every tap
            // builds and shows a new dialog.
            get_type = "yes";
            tv_login.setBackgroundResource(R.drawable.shape_login_red);
        }
    }

}
