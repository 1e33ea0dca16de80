/*
 * Hosts the orders tab: two pager pages for in-progress and completed orders, plus a search icon
 * that opens the transaction records screen. onResume builds the pager the first time it runs with
 * a saved token, giving the in-progress page a bundle with filter "2" and status "0".
 * setUserVisibleHint records an analytics event on each visible hint. Once onResume has run, it
 * also shows a login dialog whenever no token is saved. The hint flag ties the two together so the
 * dialog only appears after the first resume.
 */
package cola.uniapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cola.uniapp.AppManager;
import cola.uniapp.MainAppActivity;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.dialog.LoginDialog;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelOrderViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.activity.TransactionRecordsActivity;

import com.analysys.AnalysysAgent;

public class OrderFragment extends BaseFragment {
    TabPagerLayout tabPagerLayout;
    TabFragmentAdapter adapter;
    /**
     * Set true in onResume and never reset; before that, visible hints only record the analytics
     * event.
     */
    boolean hint = false;
    ViewPager mContentVp;
    /**
     * Cleared once the pager is built, so resumes before login leave it true and the first resume
     * with a token builds the pager.
     */
    boolean one = true;
    private LoginDialog loginDialog;
    @Override
    protected int initLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mContentVp = view.findViewById(R.id.content_vp);
        ImageView iv_search = view.findViewById(R.id.iv_search);
        tabPagerLayout = view.findViewById(R.id.tabpager);

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransactionRecordsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        hint = true;

        // A null or empty token skips the setup; the login prompt is handled in setUserVisibleHint
        // instead.
        if (SharedPreferenceHelper.getToken(mContext) != null && !"".equals(SharedPreferenceHelper.getToken(mContext))) {

            if (one) {
                one = false;

                // Only the in-progress page receives this bundle; the completed page is built
                // without one.
                Bundle bundle = new Bundle();
                bundle.putString("filter", "2");
                bundle.putString("status", "0");
                adapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
                adapter.init(new FragmentParam[]{
                        FragmentParamBuilder.create().withName("In progress").withClazz(InProgressOrderListFragment.class).withBundle(bundle).withViewHolder(new LabelOrderViewHolder(tabPagerLayout)).build(),
                        FragmentParamBuilder.create().withName("Completed").withClazz(InProgressOrderFragment.class).withViewHolder(new LabelOrderViewHolder(tabPagerLayout)).build(),

                });
                // Binds the tab strip after the adapter has filled the same ViewPager.
                tabPagerLayout.init(mContentVp);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalysysAgent.track(mContext, "order");

            if (hint) {
                // With a token nothing happens here beyond the tracking call; only the
                // missing-token case acts.
                if (SharedPreferenceHelper.getToken(mContext) != null && !"".equals(SharedPreferenceHelper.getToken(mContext))) {
                } else {
                    // Confirm exits through AppManager, and cancel returns the main pager to page
                    // 0.
                    loginDialog = new LoginDialog(mContext, "please log in first", new LoginDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {

                            AppManager.getInstance().exit("",true);
                        }

                        @Override
                        public void onCancel() {
                            MainAppActivity.content_vp.setCurrentItem(0);
                        }
                    });
                    loginDialog.show();



                }
            }
        }
    }
}
