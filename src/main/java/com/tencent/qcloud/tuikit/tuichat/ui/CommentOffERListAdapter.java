/*
 * Shows a list of comment records in a RecyclerView, one row per record, each built from the
 * item_sell_card_comment layout. A caller hands over the list through loadData, which forces a
 * full refresh. RecyclerView then asks getItemCount for the size, onCreateViewHolder for new rows
 * and onBindViewHolder to fill a recycled or new row for a position. MyViewHolder looks up each
 * row's child views once so binding can reuse them. Binding fills in the nickname, text, time,
 * trade value, avatar and a three-way satisfaction label, and hides the reply and review blocks
 * when they are absent.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CommentBean;
import com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.listener.OnCommonListener;
import com.tencent.qcloud.tuikit.tuichat.util.SeplUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentOffERListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before loadData is called; loadData later
     * replaces the reference.
     */
    private List<CommentBean> mBeans = new ArrayList<>();
    private OnCommonListener<Boolean> updateListener;
    private String vipdj;
    public boolean tro = false;

    public CommentOffERListAdapter( Context mContext) {
        this.mContext = mContext;
        // When executed with true, the listener redraws every row; with false it does nothing.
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
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to that list show up only after another notify call. A null list is tolerated because
     * getItemCount then reports 0 and no row is bound.
     */
    public void loadData(List<CommentBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself; every position
        // uses the same layout, so viewType is not consulted.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_sell_card_comment, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so get does not go
        // out of range while the list is unchanged.
        CommentBean bean = mBeans.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        if (bean != null) {

            // Both branches set the visibility explicitly, because a recycled row may still show
            // the reply block of the record it held before.
            if (bean.reply == null){
                myHolder.ll_reply.setVisibility(View.GONE);
            }else{
                myHolder.ll_reply.setVisibility(View.VISIBLE);
                myHolder.tv_reply.setText(bean.reply);
            }

            if (bean.review == null){
                myHolder.ll_review.setVisibility(View.GONE);
            }else{
                myHolder.ll_review.setVisibility(View.VISIBLE);
                myHolder.tv_review.setText(bean.review);
            }
            myHolder.tv_nickName.setText(bean.nickName);

            // Null content becomes an empty string so a recycled row does not keep the previous
            // record's text.
            if (bean.content != null){
                myHolder.tv_content.setText(bean.content);
            }else{
                myHolder.tv_content.setText("");
            }


            String str = "";

            // addtime is read as epoch milliseconds; zero or a negative value leaves the time
            // label empty instead of showing the epoch start.
            if (bean.addtime > 0) {
                Date date = new Date(bean.addtime);
                // The formatter uses the device's default locale and time zone, so the same
                // addtime can print differently on different devices.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                str = sdf.format(date);
            }
            myHolder.tv_time.setText(str);


            // The trade value is turned into a string, passed through SeplUtil.subZeroAndDot and
            // wrapped as "Trade: <value> CC".
            myHolder.tv_faceVal.setText("Trade: "+ SeplUtil.subZeroAndDot("" + bean.faceVal) + " CC");

            if (mContext != null) {
                // Glide.with throws IllegalArgumentException when the context belongs to an
                // activity that is already destroyed; catching it skips the avatar load instead of
                // crashing the bind. Only the avatar is loaded here, so the card icon and card
                // name views keep what the layout gives them.
                try {
                    Glide.with(mContext).load(bean.userAvatar).transform(
                            new GlideRoundTransform(20)).into(myHolder.iv_userAvatar);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            // bean.source must not be null, since equals is called on it. "1" and "2" pick the
            // first two labels; any other value, for example "3" or "", falls through to the last
            // branch.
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

    /**
     * Compares the measured width of tvdata, drawn with the view's paint on one line, with the
     * view's current width, which includes its padding. Before the view has been laid out getWidth
     * returns 0, so any non-empty text counts as overflowing; for example 40 pixels of text in a
     * 0-wide view returns true.
     */
    public boolean isTextOverflowing(TextView textView, String tvdata) {
        float maxWidth = textView.getWidth();
        String text = tvdata;
        Paint paint = textView.getPaint();
        float textWidth = paint.measureText(text);
        if (textWidth > maxWidth) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to loadData.
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Resolves each child view of a row once when the row is inflated, so binding reuses the
     * references instead of searching the hierarchy each time. A field stays null if the layout
     * has no view with that id.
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
