/*
 * Shows a list of CodeBean names in a RecyclerView, using one item_code row per entry. loadData
 * swaps in the backing list and forces a full rebind. Each bind writes the name into the row and
 * hides that text on the first row only.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.CodeBean;

import java.util.ArrayList;
import java.util.List;

public class CodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private List<CodeBean> mBeans = new ArrayList<>();

    public CodeListAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list appear only after another refresh; passing null leaves an empty list.
     */
    public void loadData(List<CodeBean> data) {
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_code, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CodeBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {
            myViewHolder.tv_name.setText(bean.name);
            // Position 0 always has its name hidden, while every later row shows it: with three
            // beans, row 0 is GONE and rows 1 and 2 are VISIBLE. Both branches set visibility
            // because recycled holders keep the state of their last bind.
            if (position != 0) {
                myViewHolder.tv_name.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_name.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list from loadData counts as zero rows, so nothing is bound.
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
