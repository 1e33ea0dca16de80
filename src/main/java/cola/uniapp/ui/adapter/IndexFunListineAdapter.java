/*
 * Shows groups of home tiles, each outer row holding its own vertical four-column grid. Binding a
 * row creates a fresh GridLayoutManager and IndexFunListAdapter for the nested RecyclerView and
 * hands it that row's sub-list, so tile drawing, taps and navigation are all handled by
 * IndexFunListAdapter.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.IndexFunBean;

import java.util.ArrayList;
import java.util.List;

public class IndexFunListineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<List<IndexFunBean>> mBeans = new ArrayList<>();
    /**
     * Refers only to the adapter of the most recently bound row, because each bind replaces it.
     */
    private IndexFunListAdapter madapter;

    public IndexFunListineAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public void loadData(List<List<IndexFunBean>> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_fun1, parent, false);
        return new IndexFunListineAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final List<IndexFunBean> req = mBeans.get(position);
        IndexFunListineAdapter.MyViewHolder viewHolder = (IndexFunListineAdapter.MyViewHolder) holder;
        if (req != null) {

            // A new manager and adapter on every bind replace whatever a recycled holder showed
            // before.
            GridLayoutManager layoutManager  = new GridLayoutManager(mContext, 4,RecyclerView.VERTICAL,false);

            viewHolder.rv_index_fun.setLayoutManager(layoutManager);
            madapter = new IndexFunListAdapter(mContext);
            viewHolder.rv_index_fun.setAdapter(madapter);
            madapter.loadData(req);
        }
    }


    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_index_fun;
        MyViewHolder(View view) {
            super(view);
            rv_index_fun = (RecyclerView) view.findViewById(R.id.rv_index_fun);
        }
    }


}
