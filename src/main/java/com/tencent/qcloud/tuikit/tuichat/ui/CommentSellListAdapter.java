/*
 * Shows a list of sale-card comments as cards, filling each row from one CommentBean: an optional
 * reply block, an optional review block, nickname, card name, content, time, face value, two Glide
 * images and a three-way rating. loadData swaps in the list and redraws every row, and
 * getItemCount treats a null list as empty. Each inflated row builds one MyViewHolder that finds
 * its views once, and onBindViewHolder then only sets their contents.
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

public class CommentSellListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Redraws every row when executed with true and does nothing when executed with false.
     */
    private OnCommonListener<Boolean> updateListener;
    private List<CommentBean> mBeans = new ArrayList<>();

    private String vipdj;

    public CommentSellListAdapter(Context context) {
        mContext = context;
        updateListener = new OnCommonListener<Boolean>() {
            @Override
            public void execute(Boolean obj) {
                if (obj) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Keeps the caller's list object itself, not a copy, so the caller's later changes to it
     * appear at the next redraw.
     */
    public void loadData(List<CommentBean> focusBeans) {
        mBeans = focusBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sell_card_comment, viewGroup, false);
        return new CommentSellListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position stays below getItemCount, so the index is in range for the current list.
        CommentBean commentBean = mBeans.get(position);
        final CommentSellListAdapter.MyViewHolder viewHolder = (MyViewHolder) holder;
        if (commentBean != null) {
            // Both branches set visibility because holders are recycled; without the GONE branch a
            // row reused from an item that had a reply would still show that old reply.
            if (commentBean.reply == null) {
                viewHolder.ll_reply.setVisibility(View.GONE);
            } else {
                viewHolder.ll_reply.setVisibility(View.VISIBLE);
                viewHolder.tv_reply.setText(commentBean.reply);
            }
            if (commentBean.review == null) {
                viewHolder.ll_review.setVisibility(View.GONE);
            } else {
                viewHolder.ll_review.setVisibility(View.VISIBLE);
                viewHolder.tv_review.setText(commentBean.review);
            }
            viewHolder.tv_nickName.setText(commentBean.nickName);

            viewHolder.tv_cardName.setText(commentBean.cardName);

            // Clears the text on null so a recycled row never keeps the previous item's content.
            if (commentBean.content != null) {
                viewHolder.tv_content.setText(commentBean.content);
            } else {
                viewHolder.tv_content.setText("");
            }

            String dateStr = "";
            // addtime is read as epoch milliseconds by Date(long) and formatted in the device's
            // default time zone; zero or negative values show an empty time.
            if (commentBean.addtime > 0) {
                Date date = new Date(commentBean.addtime);
                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateStr = sdformat.format(date);
            } else {
                dateStr = "";
            }

            viewHolder.tv_time.setText(dateStr);

            // The number is turned into text by string concatenation before
            // SeplUtil.subZeroAndDot, and the " CC" unit is appended after that call.
            viewHolder.tv_faceVal.setText(SeplUtil.subZeroAndDot("" + commentBean.faceVal) + " CC");

            // Glide.with throws IllegalArgumentException for a destroyed activity, so the catch
            // lets binding go on with the text fields already set.
            if (mContext != null) {
                try {
                    Glide.with(mContext).load(commentBean.icon).transform(new GlideRoundTransform(5)).into(viewHolder.iv_icon);
                    // The avatar is fitted first and then rounded with radius 20; the item icon
                    // only gets rounding with radius 5.
                    Glide.with(mContext).load(commentBean.userAvatar).transform(new FitCenter(), new GlideRoundTransform(20)).into(viewHolder.iv_userAvatar);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            // "1" shows the satisfied icon and text, "2" shows the middle rating, and any other
            // string falls through to the disappointment look.
            if (commentBean.source.equals("1")) {
                viewHolder.iv_satisfied.setImageResource(R.drawable.ic_manyi);
                viewHolder.tv_satisfied.setText("satisfied");
                viewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.appcolor));
            } else if (commentBean.source.equals("2")) {
                viewHolder.iv_satisfied.setImageResource(R.drawable.ic_yiban);
                viewHolder.tv_satisfied.setText("just so so");
                viewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.list_bottom_text_bg));
            } else {
                viewHolder.iv_satisfied.setImageResource(R.drawable.ic_shiw);
                viewHolder.tv_satisfied.setText("disappointment");
                viewHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.chat_text_color));
            }

        }
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyViewHolder extends RecyclerView.ViewHolder {
        //文字评论
        LinearLayout ll_reply;
        TextView tv_reply;
        //纯文字评论
        LinearLayout ll_review;
        TextView tv_review;


        ImageView iv_userAvatar;
        TextView tv_nickName;

        ImageView iv_satisfied;
        TextView tv_satisfied;

        ImageView iv_icon;
        // 商品名称
        TextView tv_cardName;

        //评论内容
        TextView tv_content;

        TextView tv_time;

        TextView tv_faceVal;

        /**
         * Looks every view up once when the row is inflated, so binding a recycled row needs no
         * further findViewById calls.
         */
        MyViewHolder(View view) {
            super(view);

            ll_review = (LinearLayout) view.findViewById(R.id.ll_review);
            tv_review = (TextView) view.findViewById(R.id.tv_review);

            ll_reply = (LinearLayout) view.findViewById(R.id.ll_reply);
            tv_reply = (TextView) view.findViewById(R.id.tv_reply);

            iv_userAvatar = (ImageView) view.findViewById(R.id.iv_userAvatar);
            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);


            iv_satisfied = (ImageView) view.findViewById(R.id.iv_satisfied);
            tv_satisfied = (TextView) view.findViewById(R.id.tv_satisfied);

            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_cardName = (TextView) view.findViewById(R.id.tv_cardName);

            tv_content = (TextView) view.findViewById(R.id.tv_content);

            tv_time = (TextView) view.findViewById(R.id.tv_time);

            tv_faceVal = (TextView) view.findViewById(R.id.tv_faceVal);
        }
    }
}
