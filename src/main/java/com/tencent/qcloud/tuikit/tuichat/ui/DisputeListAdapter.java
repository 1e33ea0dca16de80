/*
 * Renders DisputeBean rows as a step timeline. The highlighted step, the colours and the two
 * action texts depend on the status string given to the constructor and on the zhenyi string
 * passed with each loadData call. loadData swaps in the rows and redraws them all. Each row is
 * inflated from item_dispute, and MyViewHolder looks up its views once. onBindViewHolder then
 * styles the row from its position, the list size, and the row's name and time. Taps on tv_faqi
 * and tv_qux go to the host's ItemOnClickListener, tagged "2" or "1" along with the row position.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.DisputeBean;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisputeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns zero before the first loadData. loadData assigns the
     * caller's list here by reference, not by copying it.
     */
    private List<DisputeBean> mBeans = new ArrayList<>();
    /**
     * Built in the constructor. It redraws every row when given true and does nothing when given
     * false.
     */
    private OnCommonListener<Boolean> updateListener;
    private BaseActivity mContext;

    /**
     * Selects the styling branch in onBindViewHolder. Each of "0", "1", "2", "3" and "4" has its
     * own rules; any other value leaves only the name and time text set. It must not be null,
     * since equals is called on it for every row bound.
     */
    private String status;
    /**
     * Compared with "2" in the status "2" and "4" branches. On the highlighted last row, that
     * match relabels tv_faqi to Re-Dispute and shows tv_qux. It is replaced on each loadData call.
     */
    private String zhenyi = "";
    private ItemOnClickListener mItemOnClickListener;
    private int headSize;
    /**
     * Receives action taps. v is the tapped view, position is the row index captured when the row
     * was bound, and str is "2" for tv_faqi or "1" for tv_qux.
     */
    public interface ItemOnClickListener {
        void onClick(View v, int position, String str);
    }

    /**
     * Can be set at any time, because the click handlers read the field when a tap happens. While
     * it is null, taps do nothing.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * context is used only to inflate rows. status is kept for the life of the adapter and drives
     * all row styling.
     */
    public DisputeListAdapter(BaseActivity context, String status) {
        this.mContext = context;
        this.status = status;
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isSuccess) {
                if (isSuccess) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Replaces both the rows and zhenyi, then redraws every row. A null list makes getItemCount
     * report zero.
     */
    public void loadData(List<DisputeBean> beans, String zhenyi) {
        this.zhenyi = zhenyi;
        this.mBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so the row gets its layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dispute, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DisputeBean bean = mBeans.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        // A null entry returns before any view of the row is touched.
        if (bean == null) return;

        Log.e("QueryCardListAdapter", status + "");
        String time = "";
        // time is epoch milliseconds. Only a positive value is formatted, as yyyy-MM-dd HH:mm:ss
        // in the device's default time zone and locale; zero or less gives an empty time text.
        if (bean.time > 0) {
            Date date = new Date(bean.time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
             time = simpleDateFormat.format(date);
        }
        myHolder.tv_name.setText(bean.name);
        myHolder.tv_time.setText(time);

        // Status "0": the first row is the current step, drawn in #EFB752 with iv_gou and its time
        // showing. Every later row is black with its time hidden, and gets tv_goux text and a v_vv
        // background in #999999.
        if (status.equals("0")){
            if (position == 0){
                myHolder.v_vv.setVisibility(View.VISIBLE);
                myHolder.tv_goux.setVisibility(View.GONE);
                myHolder.iv_gou.setVisibility(View.VISIBLE);
                myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                myHolder.tv_time.setVisibility(View.VISIBLE);
            }else {
                myHolder.v_vv.setVisibility(View.VISIBLE);
                myHolder.iv_gou.setVisibility(View.GONE);
                myHolder.tv_goux.setVisibility(View.VISIBLE);
                myHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                myHolder.tv_time.setVisibility(View.GONE);
                myHolder.v_vv.setBackgroundColor(Color.parseColor("#999999"));
                myHolder.tv_goux.setTextColor(Color.parseColor("#999999"));
            }
        }else if (status.equals("1")){
            // Status "1": the second row is the highlighted step. The first row stays black but
            // keeps its time visible. Rows from index 2 hide their time and turn v_vv and tv_goux
            // black.
            if (position == 1){
                myHolder.v_vv.setVisibility(View.VISIBLE);
                myHolder.tv_goux.setVisibility(View.GONE);
                myHolder.iv_gou.setVisibility(View.VISIBLE);
                myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                myHolder.tv_time.setVisibility(View.VISIBLE);
            }else {
                if (position == 0){
                    myHolder.tv_time.setVisibility(View.VISIBLE);
                }else {
                    myHolder.tv_time.setVisibility(View.GONE);
                    myHolder.v_vv.setBackgroundColor(Color.parseColor("#000000"));
                    myHolder.tv_goux.setTextColor(Color.parseColor("#000000"));
                }

                myHolder.v_vv.setVisibility(View.VISIBLE);
                myHolder.iv_gou.setVisibility(View.GONE);
                myHolder.tv_goux.setVisibility(View.VISIBLE);
                myHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
            }
        }else if (status.equals("2")){
            // Rows past index 2 exist only when the list has four or more entries. In that case
            // the last row is the highlighted step, and rows 3 to size-2 get a #FA1919 name with
            // both actions hidden. For example, with five rows, row 4 is highlighted, row 3 is
            // red, and rows 0 to 2 drop to the black branch below.
            if (position > 2){
                if (position == mBeans.size()-1){
                    myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    myHolder.v_vv.setVisibility(View.INVISIBLE);
                    myHolder.tv_goux.setVisibility(View.GONE);
                    myHolder.iv_gou.setVisibility(View.VISIBLE);
                    myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                    // Only a last row named exactly Reviewing can offer an action, and only while
                    // now is before its time plus 30 * 60 * 1000 = 1,800,000 ms. A row with time T
                    // keeps tv_faqi visible until T + 1,800,000. Other names leave tv_faqi and
                    // tv_qux untouched.
                    if (bean.name.equals("Reviewing")){
                        if (System.currentTimeMillis() < bean.time + 30 * 60 * 1000){
                            // With zhenyi "2", tv_faqi is relabelled Re-Dispute and tv_qux
                            // appears. Otherwise tv_qux is hidden and tv_faqi keeps its current
                            // text.
                            if (zhenyi.equals("2")){
                                myHolder.tv_faqi.setText("Re-Dispute");
                                myHolder.tv_qux.setVisibility(View.VISIBLE);
                            }else {
                                myHolder.tv_qux.setVisibility(View.GONE);
                            }

                            myHolder.tv_faqi.setVisibility(View.VISIBLE);
                        }else {
                            myHolder.tv_faqi.setVisibility(View.GONE);
                        }


                    }
                }else {
                    myHolder.tv_name.setTextColor(Color.parseColor("#FA1919"));
                    myHolder.v_vv.setVisibility(View.VISIBLE);
                    myHolder.iv_gou.setVisibility(View.GONE);
                    myHolder.tv_goux.setVisibility(View.VISIBLE);
                    myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                    myHolder.tv_faqi.setVisibility(View.GONE);
                    myHolder.tv_qux.setVisibility(View.GONE);
                }
            }else {

                // position 2 with fewer than four rows means the list holds exactly three, so row
                // 2 is the last and becomes the highlighted step. Its tv_faqi shows while now is
                // under its time plus 30 minutes. With four or more rows, row 2 takes the black
                // branch instead.
                if (position == 2 && mBeans.size() < 4){
                    myHolder.v_vv.setVisibility(View.INVISIBLE);
                    myHolder.tv_goux.setVisibility(View.GONE);
                    myHolder.iv_gou.setVisibility(View.VISIBLE);
                    myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));


                    if (System.currentTimeMillis() < bean.time + 30 * 60 * 1000){
                        myHolder.tv_faqi.setVisibility(View.VISIBLE);
                    }else {
                        myHolder.tv_faqi.setVisibility(View.GONE);
                    }
                }else {
                    myHolder.v_vv.setVisibility(View.VISIBLE);
                    myHolder.iv_gou.setVisibility(View.GONE);
                    myHolder.tv_goux.setVisibility(View.VISIBLE);
                    myHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }

            }
        }else if (status.equals("4")){
            // Status "4" follows the same layout as status "2". The difference is that the
            // highlighted last row may offer actions when its name is either Failed or Reviewing.
            if (position > 2){
                if (position == mBeans.size()-1){
                    myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    myHolder.v_vv.setVisibility(View.INVISIBLE);
                    myHolder.tv_goux.setVisibility(View.GONE);
                    myHolder.iv_gou.setVisibility(View.VISIBLE);
                    myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));
                    if (bean.name.equals("Failed") || bean.name.equals("Reviewing")){
                        if (System.currentTimeMillis() < bean.time + 30 * 60 * 1000){

                            if (zhenyi.equals("2")){
                                myHolder.tv_qux.setVisibility(View.VISIBLE);
                                myHolder.tv_faqi.setText("Re-Dispute");
                            }else {
                                myHolder.tv_qux.setVisibility(View.GONE);
                            }
                            myHolder.tv_faqi.setVisibility(View.VISIBLE);
                        }else {
                            myHolder.tv_faqi.setVisibility(View.GONE);
                        }


                    }
                }else {
                    myHolder.v_vv.setVisibility(View.VISIBLE);
                    myHolder.iv_gou.setVisibility(View.GONE);
                    myHolder.tv_goux.setVisibility(View.VISIBLE);
                    myHolder.tv_name.setTextColor(Color.parseColor("#FA1919"));
                    myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                    myHolder.tv_faqi.setVisibility(View.GONE);
                    myHolder.tv_qux.setVisibility(View.GONE);
                }
            }else {

                // As in status "2", this matches only a three-row list, whose row 2 is the
                // highlighted step with the 30-minute tv_faqi window.
                if (position == 2 && mBeans.size() < 4){
                    myHolder.v_vv.setVisibility(View.INVISIBLE);
                    myHolder.tv_goux.setVisibility(View.GONE);
                    myHolder.iv_gou.setVisibility(View.VISIBLE);
                    myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                    myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));

                 if (System.currentTimeMillis() < bean.time + 30 * 60 * 1000){
                     myHolder.tv_faqi.setVisibility(View.VISIBLE);
                 }else {
                     myHolder.tv_faqi.setVisibility(View.GONE);
                 }
                }else {
                    myHolder.v_vv.setVisibility(View.VISIBLE);
                    myHolder.iv_gou.setVisibility(View.GONE);
                    myHolder.tv_goux.setVisibility(View.VISIBLE);
                    myHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                    myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
                }

            }

        }else if (status.equals("3")){
            // Status "3": the last row is the highlighted step, with v_vv invisible. Every row
            // keeps its time visible. With a single row, row 0 is that last row.
            if (position == mBeans.size()-1){
                myHolder.v_vv.setVisibility(View.INVISIBLE);
                myHolder.tv_goux.setVisibility(View.GONE);
                myHolder.iv_gou.setVisibility(View.VISIBLE);
                myHolder.tv_name.setTextColor(Color.parseColor("#EFB752"));
                myHolder.tv_time.setTextColor(Color.parseColor("#EFB752"));

                myHolder.tv_time.setVisibility(View.VISIBLE);
            }else {
                myHolder.v_vv.setVisibility(View.VISIBLE);
                myHolder.iv_gou.setVisibility(View.GONE);
                myHolder.tv_goux.setVisibility(View.VISIBLE);
                myHolder.tv_time.setVisibility(View.VISIBLE);

                myHolder.tv_name.setTextColor(Color.parseColor("#000000"));
                myHolder.tv_time.setTextColor(Color.parseColor("#000000"));
            }

        }
        // Handlers are reassigned on every bind, so a reused holder reports the index of the row
        // it now shows rather than an earlier one.
        myHolder.tv_faqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(v, position,"2");
                }
            }
        });
        myHolder.tv_qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(v, position,"1");
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Returns zero when loadData was given null, so the list draws no rows instead of failing
        // on size().
        return null != mBeans ? mBeans.size() : 0;
    }

    /**
     * Finds each row view once when the holder is created, so binding skips findViewById. iv_gou
     * is read from the iv_gou111 id.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_name;
        TextView tv_qux;
        TextView tv_faqi,tv_goux;
        View v_vv;
        ImageView iv_gou;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_qux = itemView.findViewById(R.id.tv_qux);
            tv_faqi = itemView.findViewById(R.id.tv_faqi);
            iv_gou = itemView.findViewById(R.id.iv_gou111);
            tv_goux = itemView.findViewById(R.id.tv_goux);
            v_vv = itemView.findViewById(R.id.v_vv);
        }
    }


}
