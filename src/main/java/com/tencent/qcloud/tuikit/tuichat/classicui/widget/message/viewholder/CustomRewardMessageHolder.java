/*
 * Shows a reward message as one line of text built from the value field of a JSON payload. Each
 * matching bind parses the message text with Gson into the bean field. It falls back to an empty
 * RewardBean for the welcome text or malformed JSON, then writes the value into tv_Reward with a
 * leading plus sign and a CC suffix. The bubble background and padding are reset on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRewardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RewardBean;

public class CustomRewardMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomRewardMessageHolder.class.getSimpleName();
    private TextView linkView;
    /**
     * Holds the reward parsed at the latest matching bind. It is replaced only when the message is
     * a CustomRewardMessageBean, and the text line reads it afterwards.
     */
    private RewardBean bean;
    private TextView tv_Reward;
    RecyclerView rl_qa;
    public CustomRewardMessageHolder(View itemView) {
        super(itemView);
        tv_Reward=itemView.findViewById(R.id.tv_Reward);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_reward;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRewardMessageBean) {
            String RewardData = ((com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRewardMessageBean) msg).getText();
            msg.getUserId();
            Gson gson=new Gson();
            Log.e("TUIMessageBean","getUserID"+RewardData);
            // The default welcome text carries no JSON payload
            if (RewardData.equals("欢迎加入腾讯云IM大家庭！")){
                bean = new RewardBean();
            }else {
                // Malformed JSON falls back to an empty bean.
                try {
                    bean=gson.fromJson(RewardData,RewardBean.class);
                } catch (JsonParseException e) {
                    bean = new RewardBean();
                }
            }
        }
        // For example, a payload {"value":10} displays "+10CC".
        tv_Reward.setText("+"+bean.value+"CC");
        // Sent and received rewards both get a transparent bubble, leaving only the text visible.
        if (!msg.isSelf()) {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        } else {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        }
        // Horizontal padding uses the quote-line width dimension and vertical padding the
        // message-area dimension, applied relative to the layout direction.
        int mLrPadding = itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_minimalist_message_quato_line_width);
        int systemMessagePadding =itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_message_area_padding_top_bottom);
        msgArea.setPaddingRelative(mLrPadding,  systemMessagePadding,mLrPadding, systemMessagePadding);
    }
}
