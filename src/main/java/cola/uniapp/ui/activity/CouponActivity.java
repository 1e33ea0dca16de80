/*
 * Shows coupons in four tabs, each a CouponsListFragment told which coupons to list through a
 * "status" bundle argument. initView must run before initLabels because the TabFragmentAdapter and
 * TabPagerLayout.init both need the ViewPager and tab layout that initView looks up. The activity
 * publishes itself in the static couponsActivity field while alive and clears it in onDestroy.
 */
package cola.uniapp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelCouponsViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;
import cola.uniapp.ui.fragment.CouponsListFragment;

public class CouponActivity extends BaseActivity {
    
    /**
     * Set in onContentAdded and reset to null in onDestroy, so readers get either the live
     * instance or null.
     */
    public static CouponActivity couponsActivity;
    
    private TabPagerLayout tabPagerLayout;
    private ViewPager mContentVp;
    TabFragmentAdapter adapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_coupons);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onContentAdded() {
        couponsActivity = this;
        setTitle("Coupons");
        setRightText1("MORE");
        
        initView();
        initLabels();
    }

    private void initLabels() {
        Bundle bundle1 = new Bundle();
        // Tab order and status values differ: Unused passes "1", Expired "3", Used "2", and All
        // passes an empty status.
        bundle1.putString("status","1");
        Bundle bundle2 = new Bundle();
        bundle2.putString("status","3");
        Bundle bundle3 = new Bundle();
        bundle3.putString("status","2");
        Bundle bundle4 = new Bundle();
        bundle4.putString("status","");
        // The adapter is bound to mContentVp, so initView must already have found the pager.
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), mContentVp);
        adapter.init(new FragmentParam[]{
                FragmentParamBuilder.create().withName("Unused").withClazz(CouponsListFragment.class).withBundle(bundle1)
                        .withViewHolder(new LabelCouponsViewHolder(tabPagerLayout)).build(),
                FragmentParamBuilder.create().withName("Expired").withClazz(CouponsListFragment.class).withBundle(bundle2)
                        .withViewHolder(new LabelCouponsViewHolder(tabPagerLayout)).build(),
                FragmentParamBuilder.create().withName("Used").withClazz(CouponsListFragment.class).withBundle(bundle3)
                        .withViewHolder(new LabelCouponsViewHolder(tabPagerLayout)).build(),
                FragmentParamBuilder.create().withName("All").withClazz(CouponsListFragment.class).withBundle(bundle4)
                        .withViewHolder(new LabelCouponsViewHolder(tabPagerLayout)).build()
        });
        // Links the tab strip to the pager after the adapter has been given its pages.
        tabPagerLayout.init(mContentVp);
        // This listener only logs scroll and selection events; switching tabs is handled by the
        // adapter and the tab layout.
        mContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrollStateChanged", "onPageScrolled" + position);

            }

            @Override
            public void onPageSelected(int position) {

                Log.e("onPageScrollStateChanged", "onPageSelected" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("onPageScrollStateChanged", "onPageScrollStateChanged" + state);
            }
        });
    }

    public void initView() {
        tabPagerLayout = (TabPagerLayout) findViewById(R.id.category_rg);
        mContentVp = (ViewPager) findViewById(R.id.content_vp);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        couponsActivity = null;
    }
}
