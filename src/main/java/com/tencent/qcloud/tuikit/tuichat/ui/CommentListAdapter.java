/*
 * Binds CommentBean entries to item_sell_card_comment rows in a RecyclerView. loadData replaces
 * the list and refreshes everything. Each bind shows or hides the reply and review sections,
 * formats the timestamp and face value, and loads two images with Glide. It also maps the rating
 * code to an icon, label and colour. The rating codes match the source values that CommentActivity
 * submits.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommentBean> mBeans = new ArrayList<>();
    private String vipdj;
    private OnCommonListener<Boolean> updateListener;

    public CommentListAdapter(Context context) {
        mContext = context;
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean data) {
                if (data) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Stores the given list reference itself and rebinds every row; a null list shows zero rows
     * through getItemCount.
     */
    public void loadData(List<CommentBean> data) {
        mBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_sell_card_comment, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // Each optional section is set to VISIBLE or GONE on every bind. Without this, a
            // recycled row would keep the reply or review of the comment it showed before.
            if (bean.reply == null) {
                myViewHolder.ll_reply.setVisibility(View.GONE);
            } else {
                myViewHolder.ll_reply.setVisibility(View.VISIBLE);
                myViewHolder.tv_reply.setText(bean.reply);
            }
            if (bean.review == null) {
                myViewHolder.ll_review.setVisibility(View.GONE);
            } else {
                myViewHolder.ll_review.setVisibility(View.VISIBLE);
                myViewHolder.tv_review.setText(bean.review);
            }
            myViewHolder.tv_nickName.setText(bean.nickName);
            myViewHolder.tv_cardName.setText(bean.cardName);
            // A null content is written as empty text, not skipped, so a recycled row never shows
            // the previous comment's text.
            if (bean.content != null) {
                myViewHolder.tv_content.setText(bean.content);
            } else {
                myViewHolder.tv_content.setText("");
            }
            String time = "";
            // addtime is taken as epoch milliseconds. Zero or negative values leave the time blank
            // instead of printing 1970, and a positive value is formatted in the device time zone
            // as yyyy-MM-dd HH:mm:ss.
            if (bean.addtime > 0) {
                Date date = new Date(bean.addtime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = sdf.format(date);
            }
            myViewHolder.tv_time.setText(time);
            // faceVal is turned into text by concatenation before trimming, then " CC" is
            // appended. This matches the amount suffix CommentActivity uses.
            String str2 = SeplUtil.subZeroAndDot("" + bean.faceVal) + " CC";
            myViewHolder.tv_faceVal.setText(str2);
            // Glide loads are skipped without a context, and the catch swallows the
            // IllegalArgumentException Glide raises for a destroyed activity. Both images use
            // FitCenter and not CenterCrop, so they are scaled to fit without cropping.
            if (mContext != null) {
                try {
                    Glide.with(mContext).load(bean.icon).
                            transform(new FitCenter(), new GlideRoundTransform(5)).into(myViewHolder.iv_icon);
                    Glide.with(mContext).load(bean.userAvatar).
                            transform(new FitCenter(), new GlideRoundTransform(5)).into(myViewHolder.iv_userAvatar);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // "1" is satisfied and "2" is just so so. Any other value, including "3", falls into
            // the disappointment branch, so an unknown code still displays as disappointment.
            if (bean.source.equals("1")) {
                myViewHolder.iv_satisfied.setImageResource(R.drawable.ic_manyi);
                myViewHolder.tv_satisfied.setText("satisfied");
                myViewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.appcolor));
            } else if (bean.source.equals("2")) {
                myViewHolder.iv_satisfied.setImageResource(R.drawable.ic_yiban);
                myViewHolder.tv_satisfied.setText("just so so");
                myViewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.list_bottom_text_bg));
            } else {
                myViewHolder.iv_satisfied.setImageResource(R.drawable.ic_shiw);
                myViewHolder.tv_satisfied.setText("disappointment");
                myViewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.chat_text_color));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a failure.
        return mBeans != null ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nickName, tv_cardName, tv_content, tv_time, tv_faceVal, tv_satisfied, tv_reply, tv_review;
        ImageView iv_icon, iv_satisfied, iv_userAvatar;
        LinearLayout ll_reply, ll_review;

        MyViewHolder(View itemView) {
            super(itemView);
            ll_review = itemView.findViewById(R.id.ll_review);
            tv_review = itemView.findViewById(R.id.tv_review);
            ll_reply = itemView.findViewById(R.id.ll_reply);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            iv_userAvatar = itemView.findViewById(R.id.iv_userAvatar);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            iv_satisfied = itemView.findViewById(R.id.iv_satisfied);
            tv_satisfied = itemView.findViewById(R.id.tv_satisfied);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_cardName = itemView.findViewById(R.id.tv_cardName);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_faceVal = itemView.findViewById(R.id.tv_faceVal);
        }
    }
}
