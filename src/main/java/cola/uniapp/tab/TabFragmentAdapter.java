package cola.uniapp.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter made from FragmentParams: page i is a new instance of param i's fragment class
 * with param i's arguments. init sets it as the pager's adapter; TabPagerLayout then reads the
 * params for the tab labels. Pages get setUserVisibleHint as they come and go.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final ViewPager viewPager;
    private final List<FragmentParam> params = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentManager = fm;
        this.viewPager = viewPager;
    }

    public void init(FragmentParam... params) {
        init(0, Arrays.asList(params));
    }

    public void init(int currentItem, List<FragmentParam> params) {
        this.params.clear();
        this.params.addAll(params);
        viewPager.setAdapter(this);
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Takes this adapter off the pager and removes its pages from the fragment manager, so that a
     * new adapter on the same pager makes fresh pages.
     */
    public void clear(ViewPager viewPager) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (viewPager.getAdapter() == this) {
            viewPager.setAdapter(null);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < params.size(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return params.size();
    }

    public FragmentParam getFragmentParam(int position) {
        return params.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentParam param = params.get(position);
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(param.clazz.getClassLoader(), param.clazz.getName());
        fragment.setArguments(param.bundle);
        return fragment;
    }
}
