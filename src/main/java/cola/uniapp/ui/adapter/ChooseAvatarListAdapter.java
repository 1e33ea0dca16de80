/*
 * Shows a RecyclerView of avatar choices from the list given to loadData, with one checkbox and
 * one image per row. onBindViewHolder ticks each row's box from the bean's cb flag and loads the
 * bean's content through Glide, cropped to fill and then rounded. A tap on the row or on its box
 * ticks that box and passes the bind-time position to the listener given to
 * setOnItemClickListener, so that listener must be set before any tap. Other rows are never
 * unticked here; the caller has to update the cb flags and call loadData again.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择头像
 */
public class ChooseAvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount gives 0 before loadData. loadData keeps the caller's list
     * reference, so later edits to that list show only after a notify.
     */
    private List<ConstantsBean> mBeans = new ArrayList<>();
    private BaseActivity mContext;
    private SellCardListAdapter.OnItemClickListener mItemClickListener;
    private int headSize;
    private OnCommonListener<Boolean> updateListener;

    public interface OnItemClickListener {
        void onItemClick(int i, View v);
    }

    public ChooseAvatarListAdapter(BaseActivity context) {
        this.mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40F);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                // Redraws every row only on true; a null Boolean would throw when unboxed.
                if (aBoolean) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * A null list is accepted: getItemCount then reports 0 and nothing is bound.
     */
    public void loadData(List<ConstantsBean> beans) {
        this.mBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_avatar, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ConstantsBean bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // A null bean leaves a recycled row showing whatever it last held.
        if (null != bean) {
            // Both branches set the box because holders are reused; without the else, a recycled
            // row would keep an earlier tick.
            if (bean.cb) {
                mHolder.cb_cb.setChecked(true);
            } else {
                mHolder.cb_cb.setChecked(false);
            }
            // Glide.with throws IllegalArgumentException for a destroyed activity. Finishing
            // activities are skipped here, and the catch covers one torn down in between.
            if (mContext != null && !mContext.isFinishing()) {
                try {
                    // CenterCrop fills the view first, then GlideRoundTransform(50) rounds the
                    // cropped result; swapping them would round before cropping.
                    Glide.with(mContext)
                            .load(bean.content)
                            .transform( new CenterCrop(),new GlideRoundTransform(50))
                            .into(mHolder.iv_name);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tick shows before the listener runs. The position is fixed at bind time,
                    // and it stays current because loadData rebinds every row.
                    mHolder.cb_cb.setChecked(true);
                    mItemClickListener.onItemClick(position, v);
                }
            });
            mHolder.cb_cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mHolder.cb_cb.setChecked(true);
                    mItemClickListener.onItemClick(position, v);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Guards against loadData having been given null.
        return null != mBeans ? mBeans.size() : 0;
    }


    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnItemClickListener(SellCardListAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 自定义的ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_cb;
        ImageView iv_name;

        MyViewHolder(View itemView) {
            super(itemView);
            cb_cb = (CheckBox) itemView.findViewById(R.id.cb_cb);
            iv_name = (ImageView) itemView.findViewById(R.id.iv_name);

        }
    }


}
