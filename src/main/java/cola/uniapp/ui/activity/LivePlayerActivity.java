/*
 * Live player screen that inflates its layout and enables the immersion bar, with no setup of its
 * own.
 */
package cola.uniapp.ui.activity;

import android.view.View;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;

public class LivePlayerActivity extends BaseActivity {

    protected View getContentView() {
        return inflate(R.layout.activity_live_player);
    }

    @Override
    protected void onContentAdded() {

    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
