/*
 * Hosts the messaging tab: once the fragment has resumed, each visible hint records an analytics
 * event and checks for a saved session token. With a token, it logs into the Tencent IM UI kit if
 * no IM user is logged in, using a signature fetched from the server. On the first such visit it
 * also builds a two-page pager of the conversation list and system messages. Without a token it
 * shows a login dialog: confirm exits through AppManager, and cancel sends the main pager back to
 * page 0. The help flag makes onResume a prerequisite for this work, and one limits the pager
 * setup to a single run.
 */
package cola.uniapp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelHomeViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;

import com.analysys.AnalysysAgent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import org.apache.commons.lang3.StringUtils;

public class MessageFragment extends BaseFragment {
    // Tencent IM SDKAppID
    private static final int SDK_APP_ID = 0;

    private ViewPager mContentVp;
    private TabPagerLayout tabPagerLayout;
    private LoginDialog loginDialog;
    /**
     * Set in onResume; until then setUserVisibleHint does nothing beyond the super call, so hints
     * that arrive before the first resume are ignored.
     */
    boolean help = false;
    /**
     * Cleared the first time the pager is built, so the adapter and tab layout are set up once per
     * fragment instance.
     */
    boolean one = true;
    /**
     * Static, so it is shared by all instances and outlives this view; onDestroyView clears it
     * only while it still points into this fragment's view.
     */
    public static TextView tv_option;

    @Override
    protected int initLayout() {
        return R.layout.fragment_messge;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        mContentVp = root.findViewById(R.id.content_vp);
        tabPagerLayout = root.findViewById(R.id.tabpager);
        tv_option = root.findViewById(R.id.tv_option);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Never reset, so once the fragment has resumed, every later visible hint runs the token
        // and login handling.
        help = true;
    }

    @Override
    public void onDestroyView() {
        View root = getView();
        // Identity comparison with this view's label, so a newer instance that already replaced
        // the static reference keeps its own label.
        if (root != null && tv_option == root.findViewById(R.id.tv_option)) {
            tv_option = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (help && isVisibleToUser) {

            AnalysysAgent.track(mContext, "message");
            // A null or empty token counts as logged out and leads to the login dialog below.
            if (SharedPreferenceHelper.getToken(mContext) != null && !"".equals(SharedPreferenceHelper.getToken(mContext))) {

                // Requests a signature only when the IM SDK reports no logged-in user (null or
                // blank), so visits while already logged in skip the request.
                if (!StringUtils.isNotBlank(V2TIMManager.getInstance().getLoginUser())) {
                    OkHttpUtils.post()
                            .url("https://api.cardshop.example/api/appConfig/userSign")
                            .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                            .build()
                            .execute(new AjaxCallback<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse bean, int id) {
                                    if (bean != null && bean.code == 0) {
                                        // The signature is stored before the IM login is
                                        // attempted, so it is kept even if that login then fails.
                                        SharedPreferenceHelper.setIMToken(AppManager.getInstance(), bean.userSig);

                                        // Logs in with the saved username and the new signature;
                                        // the callback only logs the result and, on failure, shows
                                        // a toast.
                                        TUILogin.login(AppManager.getInstance(), SDK_APP_ID, SharedPreferenceHelper.getUsername(AppManager.getInstance()), bean.userSig, new TUICallback() {
                                            @Override
                                            public void onError(int errorCode, String errorMsg) {
                                                Log.e("userSign", "userSign" + errorMsg);

                                                ToastUtil.showToast(mContext, "Busy now, try again soon.");
                                            }

                                            @Override
                                            public void onSuccess() {
                                                Log.e("userSign", "userSign=成功");
                                            }
                                        });
                                    }
                                }
                            });
                }

                // A visit without a token leaves this true, so the pager is built on the first
                // visible visit that finds a token.
                if (one) {
                    one = false;

                    // Tab order fixes the page indices: 0 is the conversation list and 1 is the
                    // system messages.
                    TabFragmentAdapter 	fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
                    fragmentAdapter.init(new FragmentParam[]{
                            FragmentParamBuilder.create().withClazz(TUIConversationFragment.class) .withName("Message").withViewHolder(new LabelHomeViewHolder(tabPagerLayout)).build(),
                            FragmentParamBuilder.create().withClazz(SystemMessageFragment.class).withName("System") .withViewHolder(new LabelHomeViewHolder(tabPagerLayout)).build(),
                    });
                    // Binds the tab strip to the same ViewPager after the adapter has filled it.
                    tabPagerLayout.init(mContentVp);
                    mContentVp.setCurrentItem(0);
                }
            } else {


                // A new dialog is created on every visible visit without a token.
                loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        AppManager.getInstance().exit("",true);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel moves the main activity's pager to page 0, away from this tab.
                        MainAppActivity.content_vp.setCurrentItem(0);
                    }
                });

                loginDialog.show();




            }


        }
    }
}
