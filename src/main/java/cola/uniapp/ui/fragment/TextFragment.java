/*
 * Turns a list of strings passed in the fragment arguments into a tabbed pager, where each string
 * becomes one tab holding a QueryCardListFragment. initView reads the arguments and binds the
 * views. It then either builds the tabs or, when the list is null or empty, hides the pager and
 * shows the no_wifi image. initLabels relies on mContentVp and tabPagerLayout already being bound
 * by initView.
 */
package cola.uniapp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelTwoViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TextFragment extends BaseFragment {
    private ViewPager mContentVp;
    String queryType;
    String  title;
     private TabPagerLayout tabPagerLayout;
     private ImageView iv_no_wifi;
    TabFragmentAdapter adapter;
    private List<String> currencyList;
    private AnimationDrawable mAnimPull;
    private TextView tv_no_Details;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        SharedPreferenceHelper.getToken(getContext());
        // The fragment must be created with an arguments bundle, otherwise this call throws a
        // NullPointerException.
        queryType=getArguments().getString("queryType");
        title=getArguments().getString("title");
        currencyList=getArguments().getStringArrayList("currencyList");
        mContentVp = (ViewPager) view.findViewById(R.id.content_vp);
        tabPagerLayout = (TabPagerLayout) view.findViewById(R.id.category_rg);
        iv_no_wifi = (ImageView) view.findViewById(R.id.iv_no_wifi);

        iv_no_wifi = (ImageView) view.findViewById(R.id.iv_no_wifi);
        // A null list and an empty list both take the else branch.
        if(currencyList!=null&&currencyList.size()>0) {
            iv_no_wifi.setVisibility(View.GONE);
            mContentVp.setVisibility(View.VISIBLE);
            initLabels( currencyList);
        }else {
            try {
                // A failed image load is only printed, and the image view is still made visible
                // below.
                Glide.with(AppManager.getInstance()).load(R.mipmap.no_wifi).into(iv_no_wifi);
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_no_wifi.setVisibility(View.VISIBLE);
            mContentVp.setVisibility(View.GONE);
        }






    }

    /**
     * Builds one FragmentParam per list entry, in list order, then attaches the adapter and tab
     * layout to the pager.
     */
    private void initLabels(List<String> attr_content) {
        List<FragmentParam> fragmentParams = new ArrayList<>();

        if (!isAdded()) return;
        for (String category : attr_content) {
            Bundle bundle = new Bundle();
            // Each child page gets its own tab string as "currency", plus this fragment's
            // queryType as "cardId" and its title.
            bundle.putString("currency",category);
            bundle.putString("cardId", queryType);
            bundle.putString("title", getArguments().getString("title"));
            FragmentParamBuilder builder = FragmentParamBuilder.create();

            builder.withClazz(QueryCardListFragment.class).withBundle(bundle);
            // Entries whose builder is not available are skipped, so there can be fewer tabs than
            // list entries.
            if (builder.isAvailable()) {

                LabelTwoViewHolder holder = new LabelTwoViewHolder(tabPagerLayout);
                builder.withName(category);
                builder.withViewHolder(holder);
                fragmentParams.add(builder.build());
            }
        }

        if (isAdded()) {

            adapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
            adapter.init(0, fragmentParams);

            tabPagerLayout.init(mContentVp);
            // Keeps one page on each side of the current page alive.
            mContentVp.setOffscreenPageLimit(1);

        }
        // This is added even when the isAdded check above fails, and it only logs page events.
        mContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("TextFragment", "onPageScrolled=" + position);

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TextFragment", "onPageSelected=" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("TextFragment", "onPageScrollStateChanged=" + state);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment;
    }
}
