/*
 * Generic single-layout adapter that shows each element's toString in one TextView. A click on the
 * row's ConstraintLayout is reported with the position the row was bound at. setRecyclerManager
 * gives the supplied RecyclerView a vertical LinearLayoutManager and then attaches this adapter,
 * so one call sets up the whole list.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.view.HolderView;

import java.util.List;

// 布局方式一样 只是数据类型不一样
public class MyAdapter<T> extends RecyclerView.Adapter {

    private Context mContext;
    private List<T> mData;
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    private HolderView mHolderView;

    public MyAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Optional; clicks are ignored while it is null.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public static final int DEFAULT_INDEX = -1;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        mOnRecyclerItemClickListener = listener;
    }

    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myadapter, parent, false);
        mHolderView = new HolderView(view);
        return mHolderView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null element would throw here at toString.
        String s = mData.get(position).toString();
        HolderView holderView = (HolderView) holder;
        holderView.mTvName.setText(s);
        holderView.mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerItemClickListener != null) {
                    // Reports the position captured when this row was last bound, not one looked
                    // up at click time.
                    mOnRecyclerItemClickListener.onRecyclerClick(v, position);
                }
            }
        });
    }

    public void setRecyclerManager(RecyclerView recyclerview){
        //设置布局管理器 LinearLayoutManager方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // 设置recyclerview 属性
        recyclerview.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(linearLayoutManager);

        // Attached after the layout manager is set, so the first layout already uses the vertical
        // manager.
        recyclerview.setAdapter(this);

    }

}
