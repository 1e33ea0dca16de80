/*
 * Lists orders from OrderListBean entries. Each row shows the title, the status text and the
 * order's card image. A status of "2" also shows the amount and colors the status text
 * differently. Tapping a row opens InProgressOrderDetailsActivity with the order id passed as the
 * string extra "id".
 */
package cola.uniapp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.OrderListBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.ui.InProgressOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<OrderListBean> mBeans = new ArrayList<>();
    private int headSize;

    private OnCommonListener<Boolean> updateListener;

    public TransactionListAdapter(BaseActivity context) {
        this.mContext = context;
        headSize = DevicesUtil.dp2px(this.mContext, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                if (aBoolean)
                    notifyDataSetChanged();
            }
        };
    }

    public void loadData(List<OrderListBean> mBeans) {
        // The given list is stored as is; a null list makes getItemCount report zero rows.
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transaction, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderListBean bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            mHolder.tv_lip.setText(bean.title);
            // For example, give_amount 50 gives "+50CC". The text is set even when the view is
            // hidden below.
            mHolder.tv_je.setText("+" + bean.give_amount + "CC");
            // Each bind sets the visibility of tv_pl and tv_time again, since a recycled row may
            // still carry state from another order.
            mHolder.tv_pl.setVisibility(View.VISIBLE);
            mHolder.tv_time.setVisibility(View.GONE);
            mHolder.tv_pl.setText(bean.statusDesc);
            // Only status "2" shows the amount and uses the gold color; every other status hides
            // the amount and uses black. Both branches set both values, so a recycled row never
            // keeps the previous order's look.
            if (bean.status.equals("2")) {
                mHolder.tv_je.setVisibility(View.VISIBLE);
                mHolder.tv_pl.setTextColor(Color.parseColor("#EEB246"));
            } else {
                mHolder.tv_je.setVisibility(View.GONE);
                mHolder.tv_pl.setTextColor(Color.parseColor("#000000"));
            }

            if (mContext != null) {
                // CenterCrop runs before GlideRoundTransform with argument 5, the same as the bank
                // images elsewhere.
                Glide.with(AppManager.getInstance()).load(bean.cardImg)
                        .transform(
                                new CenterCrop(),
                                new GlideRoundTransform(5)
                        )
                        .into(mHolder.head_iv);
            }
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, InProgressOrderDetailsActivity.class);
                    // Concatenating with "" turns id into a String whatever its declared type, so
                    // the receiver must read the extra as a string.
                    intent.putExtra("id", "" + bean.id);
                    // mContext is an Activity, so the detail screen starts without needing a
                    // new-task flag.
                    mContext.startActivity(intent);
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Caches the row's views, looked up once when the holder is created, so binding does no view
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView tv_lip;
        TextView tv_je;
        TextView tv_time;
        TextView tv_pl;

        MyViewHolder(View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            tv_lip = itemView.findViewById(R.id.tv_lip);
            tv_je = itemView.findViewById(R.id.tv_je);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_pl = itemView.findViewById(R.id.tv_pl);
        }
    }

}
