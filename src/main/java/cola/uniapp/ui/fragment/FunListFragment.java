/*
 * Shows one page of function entries in a four-column grid. The "currency" argument is used as a
 * page index. initView fetches the full entry list once and drops entries titled "Lottery". It
 * splits the rest into groups of four and loads only the group at that index.
 */
package cola.uniapp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseFunResponse;
import cola.uniapp.bean.IndexFunBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.IndexFunListAdapter;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FunListFragment extends BaseFragment{

    int currency;
    List<IndexFunBean> indexFunBeans = new ArrayList<>();
    private IndexFunListAdapter mAdapter;
    private RecyclerView rv_index_fun;
    private List<IndexFunBean> stringList = new ArrayList<>();
    @Override
    protected void initView(View view, Bundle state) {
        // Arguments must carry an int "currency"; it selects which group of four is shown.
        currency = getArguments().getInt("currency");
        rv_index_fun = view.findViewById(R.id.rv_index_fun);
        // Four columns match the group size used by partition, so one page fills one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4,RecyclerView.VERTICAL,false);
        rv_index_fun.setLayoutManager(gridLayoutManager);
        mAdapter = new IndexFunListAdapter(mContext);
        rv_index_fun.setAdapter(mAdapter);
        getActiveList(currency);


    }

    private void getActiveList(int page) {

        OkHttpUtils
                .get()
                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                .url("https://api.shop.example/api/config/indexFun")
                .build()
                .execute(new AjaxCallback<BaseFunResponse>() {
                    @Override
                    public void onResponse(BaseFunResponse indexFunBeanBaseResponse,int requestId) {
                        if(indexFunBeanBaseResponse!=null&&indexFunBeanBaseResponse.code==0&&indexFunBeanBaseResponse.data!=null&&indexFunBeanBaseResponse.data.size()>0){
                            indexFunBeans = indexFunBeanBaseResponse.data;
                            for(int i=0;i<indexFunBeans.size();i++){
                                // The match is exact and case-sensitive, and the filtering changes
                                // the response's own list in place.
                                if(indexFunBeans.get(i).title.equals("Lottery")){
                                    indexFunBeans.remove(i);
                                    // stay on this index, the next item has moved into it
                                    i--;
                                }
                            }
                            // Example: 10 entries left after filtering split into groups of 4, 4
                            // and 2, so page 2 shows the last two.
                            List<List<IndexFunBean>> stringListList = ListUtil.partition(indexFunBeans, 4);
                            // An index at or past the group count, such as page 3 with three
                            // groups, leaves the adapter untouched.
                            if(page<stringListList.size()){
                                mAdapter.loadData(stringListList.get(page));
                            }
                        }
                    }

                    @Override
                    public void onError(Call request, Exception e,int requestId) {
                        // A failure only reaches the base callback; the grid keeps whatever it
                        // already showed.
                        super.onError(request, e, requestId);

                    }
                });

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    protected int initLayout() {
        return R.layout.item_index_fun1;
    }


}
