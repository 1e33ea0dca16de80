/*
 * A launch screen that opens MainAppActivity as soon as its content is added and then finishes
 * itself. Because it finishes, pressing back from the main screen does not return here.
 */
package cola.uniapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    private TextView tv_ss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_splash);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        tv_ss=(TextView)findViewById(R.id.tv_ss);
        // Uses the application context to start the main screen, then finish() takes the splash
        // off the back stack.
        startActivity(new Intent(getApplicationContext(), MainAppActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
