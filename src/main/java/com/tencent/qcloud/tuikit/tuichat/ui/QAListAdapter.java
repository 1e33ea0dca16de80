/*
 * Lists QABean questions, and a tap sends the question's title as a text message through the
 * static InputView.mMessageHandler. The host supplies the rows and a user id through loadData.
 * Each row shows the title, and a null entry leaves the row blank with no click action.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.QABean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class QAListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnCommonListener<Boolean> updateListener;
    private List<QABean> mBeans = new ArrayList<>();
    private String userId;

    public QAListAdapter(Context context, String userId) {
        this.mContext = context;
        this.updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean isRegina) {
                if (isRegina == true) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Keeps the caller's list by reference and redraws every row. The userId given here replaces
     * any earlier one.
     */
    public void loadData(List<QABean> beans,String userId) {
        this.mBeans = beans;
        this.userId = userId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_qa, parent, false);
        MyViewHolder holder = new MyViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QABean bean = mBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            // A null entry clears the title and click listener left on a recycled holder.
            Log.e("QAListAdapter", "QAListAdapter"+bean);
            mHolder.tv_qa.setText(bean.title);
            // The listener captures this bind's bean, so a reused holder sends the title of the
            // row it now shows.
            mHolder.ll_qa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a text message from the title and hands it to the shared handler. The
                    // static handler has to be set before a tap, or this call throws.
                    InputView.mMessageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(bean.title));
                }
            });
        } else {
            mHolder.tv_qa.setText("");
            mHolder.ll_qa.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qa;
        LinearLayout ll_qa;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_qa = (TextView) itemView.findViewById(R.id.tv_qa);
            ll_qa = (LinearLayout) itemView.findViewById(R.id.ll_qa);
        }
    }
}
