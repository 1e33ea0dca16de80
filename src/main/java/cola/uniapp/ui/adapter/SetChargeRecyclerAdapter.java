/*
 * Shows a list of strings, one text row each. loadData swaps in the list and refreshes the rows,
 * and onBindViewHolder puts string i into row i's text. Every row is stretched to the full screen
 * width.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.utils.DevicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists strings (the options of a wheel picker), one text row each.
 */
public class SetChargeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mBeans = new ArrayList<>();

    public SetChargeRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void loadData(List<String> mBeans) {
        // The given list is kept by reference, not copied, so later edits to it appear only after
        // another notify. A null list is allowed and shows no rows.
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_set_charge_recycler_layout, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Position stays below mBeans.size() because getItemCount reports that size.
        final String bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        mHolder.mContentTv.setText(bean);
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mContentLl;
        TextView mContentTv;
        MyViewHolder(View itemView) {
            super(itemView);
            mContentLl = itemView.findViewById(R.id.content_ll);
            // Replaces the row's layout width with the screen width from DevicesUtil, so each row
            // is as wide as the screen whatever the list's own width. The height still wraps the
            // text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DevicesUtil.getScreenW(mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
            mContentLl.setLayoutParams(params);
            mContentTv = itemView.findViewById(R.id.content_tv);
        }
    }

}
