/*
 * Shows the image whose address arrives in the img intent extra, with no header, transformed by
 * FitCenter and then GlideRoundTransform(5). Tapping the image closes the activity.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;

public class ImgActivity extends BaseActivity {

    private ImageView iv_img;

    protected View getContentView() {
        return inflate(R.layout.activity_img);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        iv_img = findViewById(R.id.iv_img);
        // The load is skipped if the activity is already finishing. A load that Glide rejects with
        // IllegalArgumentException is printed instead of being thrown.
        if (!this.isFinishing()) {
            try {
                Glide.with(this).load(this.getIntent().getStringExtra("img"))
                        .transform(new FitCenter(), new GlideRoundTransform(5)).into(iv_img);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        // Any tap on the image finishes the activity, whether or not the load succeeded.
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
