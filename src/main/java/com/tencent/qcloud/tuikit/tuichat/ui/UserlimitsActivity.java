/*
 * Shows a settings screen for one chat partner: the name and avatar from the intent, a user row
 * that opens a homepage, and two toggles. The first toggle pins the stored conversation; the
 * second sets the SDK's receive-message option for the "chatId" user. onContentAdded only sets the
 * title, and initView runs on every onResume, so the views, listeners and both toggle states are
 * read again whenever the screen returns. Each toggle keeps a boolean and a "Y"/"N" string that is
 * always its opposite. Both change only inside SDK callbacks, never at the moment of the tap.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.bean.UserCBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.net.AjaxCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserlimitsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pin state: true while pinned, with is_default then "N". It mirrors the top flag in
     * SharedPreferenceHelper.
     */
    private boolean bind = false;
    private String is_default = "N";
    /**
     * Receive-option state: true only after the SDK reports or accepts option 2, with is_default1
     * then "N".
     */
    private boolean bind1 = false;
    private String is_default1 = "N";
    private ImageView head_iv,iv_bind,iv_bind1;
    private TextView tv_name;
    private LinearLayout ll_user;
    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_user_linits);
    }

    @Override
    protected void onContentAdded() {
        // Only the title is set here; the views are bound later, in initView from onResume.
        setTitle("Details");

    }

    /**
     * Because onResume calls this each time, it finds the views, re-registers the click listeners
     * and reloads the avatar again on each resume.
     */
    public void initView() {

        head_iv = findViewById(R.id.head_iv);
        tv_name = findViewById(R.id.tv_name);
        ll_user = findViewById(R.id.ll_user);
        iv_bind = findViewById(R.id.iv_bind);
        iv_bind1 = findViewById(R.id.iv_bind1);
        ll_user.setOnClickListener(this);
        iv_bind.setOnClickListener(this);
        iv_bind1.setOnClickListener(this);
        tv_name.setText(getIntent().getStringExtra("chatName"));
        if (!this.isFinishing()) {
            try {
                // The avatar URL comes from the "faceUrl" extra. An IllegalArgumentException from
                // Glide is printed and the image is left unset.
                Glide.with(getApplicationContext()).load(getIntent().getStringExtra("faceUrl")).transform(new CenterCrop(), new GlideRoundTransform(25)).into(head_iv);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }
        // Pinning uses the conversation ID stored in preferences, not the "chatId" extra; both are
        // logged here.
        Log.e("getConversationID",""+ getIntent().getStringExtra("chatId"));
        Log.e("getConversationID",""+ SharedPreferenceHelper.getConversationID(this));
        // The first toggle starts from the local preference, not from the SDK: a stored true shows
        // the ic_add_tt icon and sets bind.
        if(SharedPreferenceHelper.getTop(this)){
            bind =true;
            is_default = "N";
            iv_bind.setImageResource(R.drawable.ic_add_tt);
        }else {
            bind =false;
            is_default = "Y";
            iv_bind.setImageResource(R.drawable.ic_add_ff);
        }
        List<String> userIDList = new ArrayList<>();
        userIDList.add(getIntent().getStringExtra("chatId"));
        // Asks the SDK for the receive option of this single user. Until the callback arrives,
        // bind1 keeps whatever value it had before.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIDList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> result) {
                // With one user ID in the request, the last entry in the result decides the
                // toggle.
                for (int i = 0; i < result.size(); i++) {
                    V2TIMReceiveMessageOptInfo option = result.get(i);
                    Log.i("imsdk", "userId: " + option.getUserID() + ", receiveOpt: " + option.getC2CReceiveMessageOpt());
                    // Only option 2 shows the toggle as on; 0 and any other value show it as off.
                    if(option.getC2CReceiveMessageOpt()==0){
                        bind1 =false;
                        is_default1 = "Y";
                        iv_bind1.setImageResource(R.drawable.ic_add_ff);
                    }else  if(option.getC2CReceiveMessageOpt()==2){
                        bind1 =true;
                        is_default1 = "N";
                        iv_bind1.setImageResource(R.drawable.ic_add_tt);
                    }else {
                        bind1 =false;
                        is_default1 = "Y";
                        iv_bind1.setImageResource(R.drawable.ic_add_ff);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                bind1 =false;
                is_default1 = "Y";
                iv_bind1.setImageResource(R.drawable.ic_add_ff);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The loading dialog is dismissed on both the response and the error path. A non-zero code
        // opens nothing.
        if (i == R.id.ll_user) {
            showLoadingDialog();
            OkHttpUtils.post().url("https://api.backend.example/api/company/user/detail")
                    .addHeader("token",SharedPreferenceHelper.getToken(this))
                    .addParams("username",getIntent().getStringExtra("chatId").toString())
                    .build()
                    .execute(new AjaxCallback<BaseDataResponse<UserCBean>>() {
                        @Override
                        public void onResponse(final BaseDataResponse<UserCBean> response, int id) {
                            dismissLoadingDialog();
                            if(response!=null){
                                if (response.code == 0) {
                                    Intent intent;
                                    Log.e("user_detail",response.data.role);
                                    // Role R4 opens nothing. For role R3 or prop "2", a user whose
                                    // role is R2 (possible only with prop "2") goes to
                                    // UserOneHomepageActivity and any other to
                                    // UserHomepageActivity. Otherwise prop "1" opens
                                    // UserOneHomepageActivity with the "super" badge, and every
                                    // remaining case opens PersonalHomepageActivity with the
                                    // company user id.
                                    if(response.data.role.equals("R4")){
                                        return;
                                    }else if(response.data.role.equals("R3")||response.data.prop.equals("2")){
                                        if(response.data.role.equals("R2")){
                                            intent = new Intent(UserlimitsActivity.this, UserOneHomepageActivity.class);
                                            intent.putExtra("chatId",getIntent().getStringExtra("chatId"));
                                        }else {
                                            intent = new Intent(UserlimitsActivity.this, UserHomepageActivity.class);
                                            intent.putExtra("chatId",getIntent().getStringExtra("chatId"));
                                        }
                                    }else if(response.data.prop.equals("1")){
                                        intent = new Intent(UserlimitsActivity.this, UserOneHomepageActivity.class);
                                        intent.putExtra("super","super");
                                        intent.putExtra("chatId",getIntent().getStringExtra("chatId"));
                                    }else {
                                        intent = new Intent(UserlimitsActivity.this, PersonalHomepageActivity.class);
                                        intent.putExtra("chatId",getIntent().getStringExtra("chatId"));
                                        intent.putExtra("companyUserId",response.data.id);
                                    }
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            dismissLoadingDialog();
                        }
                    });


        } else if (i == R.id.iv_bind) {
            // Asks the SDK for the opposite of the current pin state. The field, icon and
            // preference change only in onSuccess; onError just logs, so a failed tap leaves the
            // toggle as it was.
            if(bind){
                V2TIMManager.getConversationManager().pinConversation(SharedPreferenceHelper.getConversationID(this), false, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("imsdk", "success");
                        bind =false;
                        is_default = "Y";
                        iv_bind.setImageResource(R.drawable.ic_add_ff);
                        SharedPreferenceHelper.setTop(mContext,false);
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
            }else {
                V2TIMManager.getConversationManager().pinConversation(SharedPreferenceHelper.getConversationID(this), true, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("imsdk", "success");
                        bind =true;
                        is_default = "N";
                        iv_bind.setImageResource(R.drawable.ic_add_tt);
                        SharedPreferenceHelper.setTop(mContext,true);
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
            }

            Log.e("account","bind"+bind);
        }else if (i == R.id.iv_bind1) {
            // Sends option 0 when the toggle is on and option 2 when it is off. Success flips the
            // toggle; an error in either direction always leaves it shown as off.
            if(bind1){
                List<String> userIDList = new ArrayList<>();
                userIDList.add(getIntent().getStringExtra("chatId"));
                V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDList, 0, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("imsdk", "success");
                        bind1 =false;
                        is_default1 = "Y";
                        iv_bind1.setImageResource(R.drawable.ic_add_ff);
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                        bind1 =false;
                        is_default1 = "Y";
                        iv_bind1.setImageResource(R.drawable.ic_add_ff);
                    }
                });
            }else {
                List<String> userIDList = new ArrayList<>();
                userIDList.add(getIntent().getStringExtra("chatId"));
                V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDList, 2, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("imsdk", "success");
                        bind1 =true;
                        is_default1 = "N";
                        iv_bind1.setImageResource(R.drawable.ic_add_tt);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                        bind1 =false;
                        is_default1 = "Y";
                        iv_bind1.setImageResource(R.drawable.ic_add_ff);
                    }
                });
            }
            Log.e("account","bind1"+bind1);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running initView here re-reads the pin preference and queries the receive option again
        // each time the screen becomes visible.
        initView();
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
