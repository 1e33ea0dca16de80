/*
 * Shows a list of comment records in a RecyclerView, one row per record, each built from the
 * item_sell_card_comment layout. loadData installs the list and refreshes every row. RecyclerView
 * uses getItemCount, onCreateViewHolder and onBindViewHolder to size, create and fill rows.
 * MyViewHolder keeps each row's child views so recycled rows are refilled without new lookups.
 * Each row shows card name and icon, reviewer nickname and avatar, comment text, time, trade
 * value, a satisfaction label and optional reply and review blocks.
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

public class CommentSellCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Initialised empty so the adapter reports no rows until loadData supplies data.
     */
    private List<CommentBean> mBeans = new ArrayList<>();
    private OnCommonListener<Boolean> updateListener;
    private String vipdj;

    public CommentSellCardListAdapter( Context mContext) {
        this.mContext = mContext;
        // A refresh of all rows happens only when execute receives true.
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
     * The adapter keeps the caller's list object, not a copy; null is accepted and counts as zero
     * rows.
     */
    public void loadData(List<CommentBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; a single layout serves
        // every position.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_sell_card_comment, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is always below getItemCount while the list is unchanged, so get stays in
        // range.
        CommentBean bean = mBeans.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean != null) {

            // Visibility is set on both branches because a recycled row may still show a previous
            // record's reply.
            if (bean.reply == null){
                myHolder.ll_reply.setVisibility(View.GONE);
            }else{
                myHolder.ll_reply.setVisibility(View.VISIBLE);
                myHolder.tv_reply.setText(bean.reply);
            }

            // The review block follows the same show-or-hide rule, keyed on a null review.
            if (bean.review == null){
                myHolder.ll_review.setVisibility(View.GONE);
            }else{
                myHolder.ll_review.setVisibility(View.VISIBLE);
                myHolder.tv_review.setText(bean.review);
            }
            myHolder.tv_nickName.setText(bean.nickName);

            myHolder.tv_cardName.setText(bean.cardName);
            // A null comment clears the text rather than leaving the old row's content.
            if (bean.content != null){
                myHolder.tv_content.setText(bean.content);
            }else{
                myHolder.tv_content.setText("");
            }


            String str = "";

            // addtime is treated as epoch milliseconds; non-positive values leave the time empty.
            if (bean.addtime > 0) {
                Date date = new Date(bean.addtime);
                // Formats with the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                str = sdf.format(date);
            }
            myHolder.tv_time.setText(str);


            // faceVal is converted to a string, run through SeplUtil.subZeroAndDot and shown as
            // "Trade: <value> CC".
            myHolder.tv_faceVal.setText("Trade: "+ SeplUtil.subZeroAndDot("" + bean.faceVal) + " CC");

            // Both images are fitted inside their views before GlideRoundTransform, so unlike
            // center-cropping neither image is cut. Glide.with throws IllegalArgumentException for
            // a destroyed activity's context; the catch skips the image loads so binding can go
            // on.
            if (mContext != null) {
                try {
                    Glide.with(mContext).load(bean.icon).
                            transform( new FitCenter(),new GlideRoundTransform(5)).into(myHolder.iv_icon);
                    Glide.with(mContext).load(bean.userAvatar).
                            transform( new FitCenter(),new GlideRoundTransform(20)).into(myHolder.iv_userAvatar);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            // source must be non-null because equals is called on it; "1" and "2" map to the first
            // two labels and every other value, such as "5", to disappointment.
            if (bean.source.equals("1")){
                myHolder.iv_satisfied.setImageResource(R.drawable.ic_manyi);
                myHolder.tv_satisfied.setText("satisfied");
                myHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.appcolor));

            }else if (bean.source.equals("2")){
                myHolder.iv_satisfied.setImageResource(R.drawable.ic_yiban);
                myHolder.tv_satisfied.setText("just so so");
                myHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.list_bottom_text_bg));

            }else{
                myHolder.iv_satisfied.setImageResource(R.drawable.ic_shiw);
                myHolder.tv_satisfied.setText("disappointment");
                myHolder.tv_satisfied.setTextColor(mContext.getResources().getColor(R.color.chat_text_color));
            }


        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so RecyclerView binds nothing.
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Looks up every child view once per inflated row; fields are null where the layout lacks the
     * id.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nickName, tv_content, tv_faceVal, tv_time;

        TextView tv_satisfied;
        ImageView iv_satisfied, iv_icon, iv_userAvatar;
        TextView tv_cardName;
        LinearLayout ll_review,ll_reply;
        TextView tv_review,tv_reply;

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
            tv_faceVal = itemView.findViewById(R.id.tv_faceVal);
        }
    }
}
