/*
 * Builds the invite-friends screen. On start it fetches share info with the stored token, renders
 * its HTML remark in a web view, and fills in the invite code and totals. The share button fetches
 * a list of share platforms, opens a dimmed bottom grid of them, and copies an invite link
 * carrying the code to the clipboard. The copy row copies the bare code. The scode field links
 * these paths: until the share-info response sets it, both copy actions show a toast and stop.
 */
package cola.uniapp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.InviteBean;
import cola.uniapp.bean.InviteFriendsBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.InviteListAdapter;
import cola.uniapp.view.NestedWebView;

import com.analysys.AnalysysAgent;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDataResponse;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class InviteFriendsActivity extends BaseActivity {

    private TextView tv_scode;
    private TextView tv_constants;
    private TextView tv_friSum, tv_tranSum, tv_awardSum;
    /**
     * Set only by a successful share-info response, so it stays blank until then and both copy
     * handlers return early.
     */
    public String scode;
    private ImageView right_im;
    private ImageView iv_sha;
    private LinearLayout rl_copy;
    private InviteListAdapter mAdapter;
    /**
     * The popup currently on screen; closePopupWindow nulls it, so a repeated close does nothing.
     */
    private PopupWindow pop;
    /**
     * Backing list handed to the adapter; each popup clears and refills it rather than replacing
     * it.
     */
    List<InviteFriendsBean> list = new ArrayList<>();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_invite_friends);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Invite Friends");
        tv_constants = (TextView) findViewById(R.id.tv_constantsss);
        tv_scode = (TextView) findViewById(R.id.tv_scode);
        right_im = (ImageView) findViewById(R.id.right_im);
        tv_friSum = (TextView) findViewById(R.id.tv_friSum);
        tv_tranSum = (TextView) findViewById(R.id.tv_tranSum);
        tv_awardSum = (TextView) findViewById(R.id.tv_awardSum);
        iv_sha = findViewById(R.id.iv_sha);
        rl_copy = findViewById(R.id.rl_copy);
        iv_sha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                AnalysysAgent.track(mContext, "ClickShare");
                OkHttpUtils
                        .post()
                        .url("https://api.service.example/api/config/constants")
                        .addParams("code", "sharePlatform")
                        .build()
                        .execute(new AjaxCallback<BaseDataResponse<List<InviteFriendsBean>>>() {
                            @Override
                            public void onResponse(BaseDataResponse<List<InviteFriendsBean>> response, int id) {
                                dismissLoadingDialog();
                                // Only code 0 counts as success; any other code just ends the
                                // loading dialog with no message.
                                if (response != null && response.code == 0) {
                                    List<InviteFriendsBean> dataList = response.data;
                                    if (dataList.size() > 0) {
                                        // The sheet opens before the scode check, so with a blank
                                        // code the grid still shows but nothing is copied.
                                        showPop(dataList);
                                        if (StringUtils.isBlank(scode)) {
                                            ToastUtil.showToast(InviteFriendsActivity.this, "Content Not Be Null");
                                            return;
                                        }
                                        ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                                        // The copied text is a fixed invitation sentence followed
                                        // by a link whose scode query parameter is the user's
                                        // code.
                                        ClipData data1 = ClipData.newPlainText("Name", "Example Shop The safest, fastest and most authoritative trading platform can be rewarded by invitation. Click：https://web.service.example/#/home?scode=" + scode);
                                        clip.setPrimaryClip(data1);
                                        ToastUtil.showToast(InviteFriendsActivity.this, "The Copy Succeed");
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                dismissLoadingDialog();
                            }
                        });
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysysAgent.track(mContext, "ShareCodeCopy");
                if (StringUtils.isBlank(scode)) {
                    ToastUtil.showToast(InviteFriendsActivity.this, "Content Not Be Null");
                    return;
                }
                ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data1 = ClipData.newPlainText("Name",scode);
                clip.setPrimaryClip(data1);
                ToastUtil.showToast(InviteFriendsActivity.this, "The Copy Succeed");
            }
        });
        right_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysysAgent.track(mContext, "detail");
                Intent intent = new Intent(mContext, SonicTestActivity.class);
                intent.putExtra("title", "");
                // The token travels as a query parameter so the page loaded in the web activity
                // can identify the user.
                intent.putExtra("url", "https://web.service.example#/inviteList?token=" + SharedPreferenceHelper.getToken(mContext));
                startActivity(intent);
            }
        });
        // Listeners are attached before this request returns, so early clicks see a blank scode.
        getData();
    }
    /**
     * Loads the share info once per screen creation. On success it fills the web view, the code
     * and the three totals; on failure nothing changes.
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.service.example/api/appConfig/share")
                .addParams("source", "0")
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<InviteBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<InviteBean> response, int id) {
                        if (response != null && response.code == 0) {
                            NestedWebView webView = (NestedWebView) findViewById(R.id.web_view);
                            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                            webView.getSettings().setJavaScriptEnabled(true);
                            // The remark is loaded as inline HTML with no base URL, so relative
                            // links in it have no origin to resolve against.
                            webView.loadDataWithBaseURL(null, response.data.shareRemark, "text/html", "UTF-8", null);

                            scode = response.data.scode;
                            tv_scode.setText(response.data.scode);
                            tv_friSum.setText(response.data.friSum);
                            tv_tranSum.setText(response.data.tranSum);

                            // Example: "12345.67" parses to 12345.67, which is at least 10000, so
                            // the int cast shows "12345 CC". "123.45" is below the limit and is
                            // shown unchanged as "123.45 CC".
                            double ss = Double.parseDouble(response.data.awardSum);
                            if (ss >= 10000) {
                                tv_awardSum.setText((int) ss + " CC");
                            } else {
                                tv_awardSum.setText(response.data.awardSum + " CC");
                            }

                            // Keep touch gestures inside the web view instead of the scrolling parent
                            webView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    ((WebView) v).requestDisallowInterceptTouchEvent(true);
                                    // Returning false still lets the web view handle the event
                                    // itself.
                                    return false;
                                }
                            });

                        }
                    }
                });

    }

    /**
     * Builds and shows a four-column bottom sheet of share platforms for dataList. It passes scode
     * to the adapter and dims the window until the sheet is dismissed.
     */
    private void showPop(List<InviteFriendsBean> dataList) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_invite, null);
        RecyclerView mRecycle = (RecyclerView) bottomView.findViewById(R.id.rv_index_fun);
        TextView tv_cancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        mRecycle.setLayoutManager(gridLayoutManager);
        mAdapter = new InviteListAdapter(mContext);
        mRecycle.setAdapter(mAdapter);
        list.clear();
        list.addAll(dataList);
        mAdapter.loadData(list,scode);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pop = new PopupWindow(bottomView, -1, -2);

        // A background drawable together with outside-touchable and focusable lets an outside
        // touch or the back key dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the sheet is up; the dismiss
        // listener below restores 1f.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        View contentView = pop.getContentView();
        // Measuring with UNSPECIFIED gives the content's natural height, which is used as the
        // vertical offset when the popup is shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(iv_sha, Gravity.BOTTOM, 0, -popupHeight);
        pop.setClippingEnabled(true);
        // The grid and the cancel text share this listener, and a click on either only closes the
        // popup.
        View.OnClickListener OCListener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                closePopupWindow();
            }
        };
        mRecycle.setOnClickListener(OCListener);
        tv_cancel.setOnClickListener(OCListener);
    }

    /**
     * Dismissing triggers the listener that restores window opacity; the null check covers
     * repeated calls.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Opts this screen into the base class's immersion bar handling.
        return true;
    }
}
