/*
 * Shows wallet records as rows inflated from item_transaction, one row per WalletRecordBean.
 * loadData swaps in a new list and redraws every row. onBindViewHolder fills each recycled
 * MyViewHolder with the subject, a signed coin amount, a formatted time and an image. The image
 * comes from the record's img URL when there is one, and otherwise from one of two bundled icons
 * picked by trade_type.
 */
package cola.uniapp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.WalletRecordBean;
import cola.uniapp.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserTransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private List<WalletRecordBean> mBeans = new ArrayList<>();
    private int headSize;


    private OnCommonListener<Boolean> updateListener;

    public UserTransactionListAdapter(BaseActivity context) {
        mContext = context;
        headSize = DevicesUtil.dp2px(mContext, 40);
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean aBoolean) {
                if (aBoolean) {
                    notifyDataSetChanged();
                }
            }
        };
    }


    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes later
     * appear only after another notify. A null list is accepted and shows as empty.
     */
    public void loadData(List<WalletRecordBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transaction, parent, false);
        return new UserTransactionListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped. A recycled holder bound to a null entry keeps whatever the
        // previous record put in it.
        WalletRecordBean bean = mBeans.get(position);
        UserTransactionListAdapter.MyViewHolder viewHolder = (UserTransactionListAdapter.MyViewHolder) holder;
        if (bean != null) {
            viewHolder.tv_lip.setText(bean.subject);
            // Example: cola_coin 50 shows as "+50CC", with no space before the unit.
            viewHolder.tv_je.setText("+"+bean.cola_coin + "CC");
            // Hidden on every bind, because recycled rows may come from a layout state where it
            // was visible.
            viewHolder.tv_pl.setVisibility(View.GONE);
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            String time ="";
            // add_time is read as epoch milliseconds, the unit Date(long) expects. Zero or
            // negative leaves the time blank. The pattern is applied in the device's default time
            // zone.
            if(bean.add_time>0){
                Date date = new Date(bean.add_time);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = simpleDateFormat.format(date);
            }
            viewHolder.tv_time.setText(time);
            Log.e("WalletRecordBean","WalletRecordBean"+bean.img);
            // When img is null, trade_type must be non-null, because equals is called on it. A
            // value of "2" picks ic_supplier_bj_jb, and any other value picks ic_supplier_bj_jb2.
            if(bean.img!=null){
                try {
                    // Loads through Glide, applying FitCenter first and GlideRoundTransform
                    // second. An IllegalArgumentException from the request is printed instead of
                    // rethrown, so binding still finishes for the row.
                    Glide.with(AppManager.getInstance())
                            .load(bean.img)
                            .transform(new FitCenter(), new GlideRoundTransform(5))
                            .into(viewHolder.head_iv);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }else if(bean.trade_type.equals("2")){
                viewHolder.head_iv.setImageResource(R.mipmap.ic_supplier_bj_jb);
            }else{
                viewHolder.head_iv.setImageResource(R.mipmap.ic_supplier_bj_jb2);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to loadData.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Looks up the row's child views once per inflated row, so binds reuse them instead of
     * searching the view tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
       TextView tv_lip,tv_je,tv_pl,tv_time;
        ImageView head_iv ;
        MyViewHolder(View view) {
            super(view);
            head_iv = view.findViewById(R.id.head_iv);
            tv_lip = view.findViewById(R.id.tv_lip);
            tv_je = view.findViewById(R.id.tv_je);
            tv_time = view.findViewById(R.id.tv_time);
            tv_pl = view.findViewById(R.id.tv_pl);
        }
    }
}
