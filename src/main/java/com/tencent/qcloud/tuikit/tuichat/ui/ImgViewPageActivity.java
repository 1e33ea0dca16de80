/*
 * Shows the activity_img_viewpage layout in an activity that tells its base class the immersion
 * bar is enabled.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;

public class ImgViewPageActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_img_viewpage);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Nothing is bound or loaded after inflation; the layout alone makes up the screen.
     */
    @Override
    protected void onContentAdded() {

    }
}
