/*
 * Shows CommentBean rows, each with the commenter's nickname and avatar, the card name and icon,
 * the comment text, its formatted time, and optional review and reply blocks. loadData swaps in a
 * list and redraws. Rows are inflated from item_sell_card_comment and MyViewHolder finds their
 * views once. onBindViewHolder fills them, loading both images through Glide.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomepageCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns zero until loadData supplies rows.
     */
    private List<CommentBean> mBeans = new ArrayList<>();
    /**
     * Built in the constructor. It redraws every row when given true and does nothing when given
     * false.
     */
    private OnCommonListener<Boolean> updateListener;
    private Context mContext;

    private String vipdj;
    /**
     * context is used both to inflate rows and as the Glide context for the two images.
     */
    public HomepageCommentListAdapter(Context context) {
        this.mContext = context;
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
     * Keeps the given list by reference and redraws every row. A null list makes getItemCount
     * report zero.
     */
    public void loadData(List<CommentBean> beans) {

        this.mBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sell_card_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommentBean bean = mBeans.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean == null) return;
        // Only null hides the reply block. An empty string still shows the block, with no text in
        // it.
        if (bean.reply == null){
            myHolder.ll_reply.setVisibility(View.GONE);
        }else {
            myHolder.ll_reply.setVisibility(View.VISIBLE);
            myHolder.tv_reply.setText(bean.reply);
        }

        // Same rule for the review block: hidden for null, shown for any string, including an
        // empty one.
        if (bean.review == null){
            myHolder.ll_review.setVisibility(View.GONE);
        }else {
            myHolder.ll_review.setVisibility(View.VISIBLE);
            myHolder.tv_review.setText(bean.review);
        }

        myHolder.tv_nickName.setText(bean.nickName);
        myHolder.tv_cardName.setText(bean.cardName);
        // A null content shows an empty text.
        if (bean.content != null){
            myHolder.tv_content.setText(bean.content);
        } else {
            myHolder.tv_content.setText("");
        }

        String time = "";
        // addtime is epoch milliseconds. Only a positive value is formatted, as yyyy-MM-dd
        // HH:mm:ss in the device's default time zone and locale; otherwise the time text is blank.
        if (bean.addtime > 0) {
            Date date = new Date(bean.addtime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.format(date);
        }
        myHolder.tv_time.setText(time);
        // Both images get a centre crop followed by GlideRoundTransform(5). With a null context,
        // both image views keep whatever they held before.
        if (mContext != null){
            try {
                Glide.with(mContext).load(bean.icon)
                        .transform(new CenterCrop(), new GlideRoundTransform(5)).into(myHolder.iv_icon);

                Glide.with(mContext).load(bean.userAvatar)
                        .transform(new CenterCrop(), new GlideRoundTransform(5)).into(myHolder.iv_userAvatar);

            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from Glide is printed and skipped, so the bind
                // finishes with the text already set.
                e.printStackTrace();
            }
        }
    }
    @Override
    public int getItemCount() {
        // Guards against loadData(null).
        return null != mBeans ? mBeans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_review;
        TextView tv_review;
        LinearLayout ll_reply;
        TextView tv_reply;
        ImageView iv_userAvatar;
        TextView tv_nickName;
        ImageView iv_satisfied;
        TextView tv_satisfied;
        ImageView iv_icon;
        TextView tv_cardName,tv_content;
        TextView tv_time;
        MyViewHolder(@NonNull View itemView) {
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
        }
    }


}
