/*
 * Builds a tabbed order screen. initView requests per-status order counts, and a reply with code 0
 * goes to initLabels, which turns them into four tabs. Each tab is an InProgressOrderListFragment
 * page in the ViewPager. All tabs send status "1" and differ only in their filter value, with the
 * count appended to each tab name after a comma. Another reply rebuilds the tabs and clears the
 * previous adapter first.
 */
package cola.uniapp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cola.uniapp.R;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.bean.QueryByStatusBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.tab.FragmentParam;
import cola.uniapp.tab.FragmentParamBuilder;
import cola.uniapp.tab.LabelCompleteViewHolder;
import cola.uniapp.tab.TabFragmentAdapter;
import cola.uniapp.tab.TabPagerLayout;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class InProgressOrderFragment extends BaseFragment{

    private ViewPager mContentVp;
    private TabPagerLayout tabPagerLayout;
    TabFragmentAdapter adapter;

    @Override
    protected void initView(View view, Bundle state) {
        mContentVp = (ViewPager) view.findViewById(R.id.content_vp);
        tabPagerLayout = view.findViewById(R.id.category_rg);

        OkHttpUtils
                .get()
                .addHeader("token", SharedPreferenceHelper.getToken(mContext))
                .url("https://api.shop.example/api/order/queryByStatus")
                .build()
                .execute(new AjaxCallback<BaseDataResponse<QueryByStatusBean>>() {
                    @Override
                    public void onResponse(BaseDataResponse<QueryByStatusBean> listBaseResponse,int requestId) {
                        // Tabs are created only for a successful reply; on an error or a non-zero
                        // code the pager stays empty.
                        if(listBaseResponse!=null&&listBaseResponse.code==0) {
                            initLabels(listBaseResponse.data);
                        }

                    }

                    @Override
                    public void onError(Call request, Exception e,int requestId) {
                        super.onError(request, e, requestId);

                    }
                });
    }




    private void initLabels(QueryByStatusBean data) {
        // When tabs were already built, the old adapter is cleared against the pager before a new
        // one replaces it.
        if (adapter != null) adapter.clear(mContentVp);

        // Filter values per tab are 2 completed, 4 failed, 3 canceled and 5 controversy. b1 to b4
        // pair with afp1 to afp4, not with numeric order.
        Bundle b1 = new Bundle();
        b1.putString("filter","2");
        b1.putString("status","1");

        Bundle b2 = new Bundle();
        b2.putString("filter","4");
        b2.putString("status","1");

        Bundle b3 = new Bundle();
        b3.putString("filter","3");
        b3.putString("status","1");


        Bundle b4 = new Bundle();
        b4.putString("filter","5");
        b4.putString("status","1");

        // The reply arrives asynchronously; if the fragment is no longer attached,
        // getChildFragmentManager below would throw, so building stops here.
        if (!isAdded()) return;

        // The tab name is the label and the count joined by a comma, for example "COMPLETED,3"
        // when data.success is 3.
        FragmentParam afp1 = FragmentParamBuilder.create()
                .withName("COMPLETED"+","+data.success)
                .withClazz(InProgressOrderListFragment.class)
                .withBundle(b1)
                .withViewHolder(new LabelCompleteViewHolder(tabPagerLayout)).build();

        FragmentParam afp2 = FragmentParamBuilder.create()
                .withName("FAILED"+","+data.fail)
                .withClazz(InProgressOrderListFragment.class)
                .withBundle(b2)
                .withViewHolder(new LabelCompleteViewHolder(tabPagerLayout)).build();


        FragmentParam afp3 = FragmentParamBuilder.create()
                .withName("CANCELED"+","+data.cancel)
                .withClazz(InProgressOrderListFragment.class)
                .withBundle(b3)
                .withViewHolder(new LabelCompleteViewHolder(tabPagerLayout)).build();

        FragmentParam afp4 = FragmentParamBuilder.create()
                .withName("CONTROVERSY"+","+data.dispute)
                .withClazz(InProgressOrderListFragment.class)
                .withBundle(b4)
                .withViewHolder(new LabelCompleteViewHolder(tabPagerLayout)).build();
        // The child fragment manager makes the tab pages belong to this fragment rather than to
        // the activity.
        adapter = new TabFragmentAdapter(getChildFragmentManager(), mContentVp);
        adapter.init(new FragmentParam[]{afp1, afp2, afp3, afp4});

        // The tab strip is bound to the pager only after the adapter has its pages.
        tabPagerLayout.init(mContentVp);
        // 默认选中第一个
        mContentVp.setCurrentItem(0);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint","setUserVisibleHint=="+isVisibleToUser);
        if(isVisibleToUser&&SharedPreferenceHelper.getToken(mContext)!=null){
            SharedPreferenceHelper.getToken(mContext).equals("");
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_in_pro;
    }
}
