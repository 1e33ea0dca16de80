/*
 * Shows rate entries as tappable tiles: each row gets the entry's img through Glide, a line made
 * of "1CC≈", the title and the formatted value, and a selected or plain look chosen by the count
 * flag. loadData replaces the list and redraws it. A tap on the tile passes the bind-time position
 * to the listener from setOnItemClickListener, which must be set before any tap. The adapter never
 * changes count itself, so a new selection needs the caller to update the entries and call
 * loadData again.
 */
package cola.uniapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.RateConfig;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;
import cola.uniapp.utils.SeplUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户币种适配器
 */
public class CountryAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until loadData is called; if loadData later gets null, getItemCount returns 0.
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

    public CountryAccountListAdapter(BaseActivity context) {
        this.mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40F);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                // Redraws all rows only on true; a null Boolean would throw on unboxing.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_country_account, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RateConfig bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // A null entry leaves the recycled row as it was.
        if (null != bean) {
            // The image is requested through AppManager.getInstance() rather than mContext;
            // mContext is only checked for null here.
            if (mContext != null ) {
                Glide.with(AppManager.getInstance())
                        .load(bean.img)
                        .transform(new FitCenter(), new GlideRoundTransform(1))
                        .into(mHolder.iv_country);
            }
            // Both branches set the background and the text colour so a reused holder never keeps
            // the other state. Selected rows get shape_country_account with opaque white text
            // (ARGB 0xFFFFFFFF); the rest get shape_country_account00 with dark grey 0xFF222222.
            if (bean.count) {
                mHolder.rl_country_bg.setBackgroundResource(R.drawable.shape_country_account);
                mHolder.tv_country.setTextColor(0xFFFFFFFF);
            } else {
                mHolder.rl_country_bg.setBackgroundResource(R.drawable.shape_country_account00);
                mHolder.tv_country.setTextColor(0xFF222222);
            }
            mHolder.rl_country_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time along with the tile view.
                    mItemClickListener.onItemClick(position, v);
                }
            });
            // The double becomes text through string concatenation first, so 7.0 turns into "7.0"
            // before SeplUtil.subZeroAndDot formats it. With title "USD", the line starts
            // "1CC≈USD".
            mHolder.tv_country.setText("1CC≈" + bean.title + SeplUtil.subZeroAndDot("" + bean.value));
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
        LinearLayout rl_country_bg;
        ImageView iv_country;
        TextView tv_country;

        MyViewHolder(View itemView) {
            super(itemView);
            rl_country_bg = (LinearLayout) itemView.findViewById(R.id.rl_country_bg);
            iv_country = (ImageView) itemView.findViewById(R.id.iv_country);
            tv_country = (TextView) itemView.findViewById(R.id.tv_country);
        }
    }

}
