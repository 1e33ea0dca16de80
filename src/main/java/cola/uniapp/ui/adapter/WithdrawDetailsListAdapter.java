/*
 * Draws a vertical progress timeline of DisputeBean steps from item_dispute_details, one step per
 * row. The status string given to the constructor decides which row is highlighted. The
 * highlighted row gets the check icon iv_gou and #EFB752 text, while the other rows show tv_goux,
 * black text and the connector v_vv. For statuses "1", "2" and "4", the last row is highlighted.
 * For "0" and "3", row 1 is highlighted and rows after it lose their time and connector. loadData
 * replaces the list and redraws everything.
 */
package cola.uniapp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.bean.DisputeBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import cola.uniapp.utils.DevicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WithdrawDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private List<DisputeBean> mBeans = new ArrayList<>();
    private int headSize;


    private OnCommonListener<Boolean> updateListener;
    private String status;
    private ItemOnClickListener mItemOnClickListener;

    /**
     * status must be non-null, because onBindViewHolder calls equals on it. A value other than "0"
     * to "4" leaves every row's styling as inflated or as a recycled holder last had it.
     */
    public WithdrawDetailsListAdapter(BaseActivity context, String status) {
        mContext = context;
        this.status = status;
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
     * Stores the callback. A later call replaces it, and null clears it.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Callback contract carrying the clicked view, its adapter position and the adapter's status
     * string.
     */
    public interface ItemOnClickListener {
        void onClick(View v, int position, String status);
    }

    /**
     * Keeps the caller's list reference. A null list is accepted and counts as zero rows.
     */
    public void loadData(List<DisputeBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dispute_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DisputeBean bean = mBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            String time = "";
            // bean.time is treated as epoch milliseconds. Zero or negative shows an empty time.
            // Formatting uses the default time zone.
            if (bean.time > 0) {
                Date date = new Date(bean.time);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = simpleDateFormat.format(date);

            }
            viewHolder.tv_name.setText(bean.name);
            viewHolder.tv_time.setText(time);
            // Made visible again on every bind, because the "0"/"3" branch hides it for rows after
            // position 1. A recycled holder would otherwise keep the time hidden.
            viewHolder.tv_time.setVisibility(View.VISIBLE);

            // Example with three steps under status "4": positions 0 and 1 show the connector,
            // tv_goux and black text. Position 2, the last, shows the gold check. Its connector
            // becomes INVISIBLE, which keeps its space but draws nothing below the final step.
            if (status.equals("4")) {
                if (position == mBeans.size() - 1) {
                    viewHolder.v_vv.setVisibility(View.INVISIBLE);
                    viewHolder.tv_goux.setVisibility(View.GONE);
                    viewHolder.iv_gou.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                } else {
                    viewHolder.v_vv.setVisibility(View.VISIBLE);
                    viewHolder.iv_gou.setVisibility(View.GONE);
                    viewHolder.tv_goux.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }
            } else if (status.equals("0") || status.equals("3")) {
                // Example with four steps under status "0" or "3": position 0 is black with
                // connector, and position 1 is gold with the check and connector still visible.
                // Positions 2 and 3 hide their time, set the connector INVISIBLE and show tv_goux.
                // With one step, only the position 0 branch runs.
                if (position == 1) {
                    viewHolder.v_vv.setVisibility(View.VISIBLE);
                    viewHolder.tv_goux.setVisibility(View.GONE);
                    viewHolder.iv_gou.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                }else if(position == 0){
                    viewHolder.v_vv.setVisibility(View.VISIBLE);
                    viewHolder.iv_gou.setVisibility(View.GONE);
                    viewHolder.tv_goux.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }  else {
                    viewHolder.v_vv.setVisibility(View.INVISIBLE);
                    viewHolder.tv_time.setVisibility(View.GONE);
                    viewHolder.iv_gou.setVisibility(View.GONE);
                    viewHolder.tv_goux.setVisibility(View.VISIBLE);

                    // Only this branch sets the v_vv background and tv_goux text color. The other
                    // branches leave these as the layout or an earlier bind of the holder set
                    // them.
                    viewHolder.v_vv.setBackgroundColor(Color.parseColor("#000000"));
                    viewHolder.tv_goux.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }
            } else if (status.equals("1")) {
                if (position == mBeans.size() - 1) {
                    viewHolder.v_vv.setVisibility(View.INVISIBLE);
                    viewHolder.tv_goux.setVisibility(View.GONE);
                    viewHolder.iv_gou.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                } else {
                    viewHolder.v_vv.setVisibility(View.VISIBLE);
                    viewHolder.iv_gou.setVisibility(View.GONE);
                    viewHolder.tv_goux.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }
            } else if (status.equals("2")) {
                if (position == mBeans.size() - 1) {
                    viewHolder.v_vv.setVisibility(View.INVISIBLE);
                    viewHolder.tv_goux.setVisibility(View.GONE);
                    viewHolder.iv_gou.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                } else {
                    viewHolder.v_vv.setVisibility(View.VISIBLE);
                    viewHolder.iv_gou.setVisibility(View.GONE);
                    viewHolder.tv_goux.setVisibility(View.VISIBLE);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView then binds no rows.
        return mBeans != null ? mBeans.size() : 0;
    }


    /**
     * Caches each row's child views, including the step connector v_vv and the check icon iv_gou,
     * that onBindViewHolder toggles.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_name, tv_goux;
        TextView tv_qux;
        TextView tv_faqi;
        View v_vv;
        ImageView iv_gou;

        MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            tv_qux = view.findViewById(R.id.tv_qux);
            tv_faqi = view.findViewById(R.id.tv_faqi);
            iv_gou = view.findViewById(R.id.iv_gou);
            tv_goux = view.findViewById(R.id.tv_goux);
            v_vv = view.findViewById(R.id.v_vv);
        }
    }
}
