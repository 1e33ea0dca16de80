/*
 * Drives a banner list that looks endless. getItemCount reports Integer.MAX_VALUE, and each
 * position is mapped onto the BannerBean list with a modulo, so the images repeat in a cycle. Each
 * bound row loads its banner through Glide and passes taps to OnItemClickListener with the wrapped
 * index.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.bean.BannerBean;
import cola.uniapp.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private OnItemClickListener mItemClickListener;
    /**
     * Starts as an empty list, not null, so binding before loadData draws nothing instead of
     * failing.
     */
    private List<BannerBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public RecyclerViewAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void loadData(List<BannerBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_recyclerview, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (mList != null && mList.size() > 0) {
            // With three banners, position 7 maps to index 7 % 3 = 1, so the sequence repeats
            // every mList.size() rows.
            final BannerBean bean = mList.get(position % mList.size());
            if (bean != null) {
                Log.e("BannerBean", bean.img);
                try {
                    Glide.with(AppManager.getInstance()).load(bean.img)
                            .transform(
                                    new CenterCrop(),
                                    new GlideRoundTransform(5)
                            )
                            .into(holder.ivImage);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index passed on is the wrapped one. For example, position 4 with
                        // three banners gives 1, which matches the bean this row shows.
                        mItemClickListener.onItemClick(position % mList.size(), v);
                    }
                });
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A fixed, very large count lets the list scroll on as if endless; rows stay blank while
        // mList is empty or null.
        return Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);

        void onItemLClick(int pos, int poss, View view);
    }
}
