/*
 * loadData swaps the whole list of levels and redraws every row. onCreateViewHolder builds each
 * row's views in code, and MyViewHolder keeps direct references to them, so binding never looks
 * views up by id. Binding compares each level's name with the des given at construction to pick
 * the highlighted row.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.VIPBean;
import com.tencent.qcloud.tuikit.tuichat.bean.WelfareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP levels of VIPDialog, one row per level: its icon, its name with the EXP range, and the
 * welfare it enables. The user's own level (des, e.g. "VIP2") is shown in bold and the app colour.
 * Rows are built in code; the dialog has no item layout.
 */
public class VIPListAdapter extends RecyclerView.Adapter<VIPListAdapter.MyViewHolder> {

    private Context mContext;
    private String des;
    /**
     * Starts empty, so getItemCount is 0 before loadData. loadData keeps the caller's list itself.
     */
    private List<VIPBean> mBeans = new ArrayList<>();

    public VIPListAdapter(Context context, String des) {
        this.mContext = context;
        this.des = des;
    }

    public void loadData(List<VIPBean> data) {
        // A null list is allowed: getItemCount then reports 0 rows.
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 10 dp to pixels for the current screen. At density 3.0 this gives 30 px, and
        // the 40 dp icon is 120 px.
        int pad = dp(10);
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        // RecyclerView layout params with MATCH_PARENT width make each row span the whole list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(mContext);
        row.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView name = new TextView(mContext);
        TextView welfare = new TextView(mContext);
        texts.addView(name);
        texts.addView(welfare);
        // Width 0 with weight 1 gives the text column all the width left after the icon.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return new MyViewHolder(row, icon, name, welfare);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VIPBean bean = mBeans.get(position);
        // This is an exact, case-sensitive match, so a level without a name is never the user's.
        boolean mine = bean.name != null && bean.name.equals(des);
        // For example, the name "VIP2" with the range 100 to 500 gives "VIP2  (100 - 500 EXP)".
        holder.tv_name.setText(bean.name + "  (" + bean.levelMin + " - " + bean.levelMax + " EXP)");
        // Style and colour are set on every bind, because a recycled row could still be bold and
        // coloured from the user's level.
        holder.tv_name.setTypeface(null, mine ? Typeface.BOLD : Typeface.NORMAL);
        holder.tv_name.setTextColor(mContext.getResources().getColor(mine ? R.color.appcolor : R.color.black));
        StringBuilder sb = new StringBuilder();
        if (bean.welfare != null) {
            for (WelfareBean w : bean.welfare) {
                if (w.enabled == 1) {
                    // Only entries with enabled == 1 count, joined by ", ". Enabled A, disabled B
                    // and enabled C give "A, C".
                    sb.append(sb.length() > 0 ? ", " : "").append(w.welfareName);
                }
            }
        }
        holder.tv_welfare.setText(sb.toString());
        // When no welfare is enabled, the line is hidden so no empty line takes space under the
        // name.
        holder.tv_welfare.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(bean.icon).into(holder.iv_icon);
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_welfare;

        MyViewHolder(View itemView, ImageView icon, TextView name, TextView welfare) {
            super(itemView);
            iv_icon = icon;
            tv_name = name;
            tv_welfare = welfare;
        }
    }
}
