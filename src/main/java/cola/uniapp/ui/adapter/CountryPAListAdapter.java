/*
 * Lists countries with their currencies for picking: each row shows the entry's img through Glide,
 * the currency and the country name, and a status icon chosen by the count flag. loadData swaps in
 * the list and redraws every row. A tap on a row gives its bind-time position to the listener from
 * setOnItemClickListener, which must be set before any tap. The adapter does not change count
 * itself, so the caller must edit the entries and reload to move the selection.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

public class CountryPAListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until loadData; a null list passed later makes getItemCount return 0.
     */
    private List<RateConfig> mBeans = new ArrayList<>();
    public double initRate = 1;
    private BaseActivity mContext;
    private OnItemClickListener mItemClickListener;
    private int headSize;
    private OnCommonListener<Boolean> updateListener;

    public interface OnItemClickListener {
        void onItemClick(int i, View v);
    }

    public CountryPAListAdapter(BaseActivity context) {
        this.mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40F);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                // Redraws all rows only on true; a null Boolean would throw when unboxed.
                if (aBoolean) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    public void loadData(List<RateConfig> beans) {
        this.mBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_country_pa, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RateConfig bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // A null entry leaves the recycled row showing its earlier content.
        if (null != bean) {
            if (mContext != null ) {
                // An IllegalArgumentException from Glide is printed and the row keeps its previous
                // image, while the text and icon below are still set.
                try {
                    Glide.with(AppManager.getInstance())
                            .load(bean.img)
                            .transform(new FitCenter(), new GlideRoundTransform(1))
                            .into(mHolder.iv_country);
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }

            }
            // The status icon stays visible and only its picture changes, between ic_country_t for
            // true and ic_country_f for false. Setting it in both branches keeps a recycled row
            // from showing the old icon.
            if (bean.count) {
                mHolder.iv_country_c.setImageResource(R.mipmap.ic_country_t);
            } else {
                mHolder.iv_country_c.setImageResource(R.mipmap.ic_country_f);
            }
            mHolder.rl_country_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position, v);
                }
            });
            // Currency and country name come straight from the entry; a null value leaves the
            // TextView empty.
            mHolder.tv_currency.setText(bean.currency);
            mHolder.tv_name.setText(bean.country);
        }
    }


    @Override
    public int getItemCount() {
        // Zero when loadData was given null.
        return null != mBeans ? mBeans.size() : 0;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 自定义的ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_country_c;
        ImageView iv_country;
        TextView tv_currency;
        TextView tv_name;
        RelativeLayout rl_country_bg;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_country_c = (ImageView) itemView.findViewById(R.id.iv_country_c);
            iv_country = (ImageView) itemView.findViewById(R.id.iv_country);
            tv_currency = (TextView) itemView.findViewById(R.id.tv_currency);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_country_bg = (RelativeLayout) itemView.findViewById(R.id.rl_country_bg);
        }
    }

}
