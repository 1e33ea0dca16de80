/*
 * Shows a chat message whose text is a JSON array of question entries as a vertical list inside
 * the bubble. The constructor builds one LinearLayoutManager and one QAListAdapter per holder.
 * Each matching bind parses the text into qaBeanList and passes it, with the sender's user ID, to
 * the adapter's loadData, so the same adapter is refilled as the holder is recycled. The welcome
 * text and unparseable text both show an empty list. The bubble background and padding are reset
 * on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.QABean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQAMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyOrderBean;
import com.tencent.qcloud.tuikit.tuichat.ui.QAListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomQAMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomQAMessageHolder.class.getSimpleName();

    private TextView linkView;
    /**
     * Replaced rather than mutated on each matching bind, and the adapter gets each new list
     * through loadData.
     */
    private List<QABean> qaBeanList;

    private QAListAdapter mAdapter;

    private TextView textView;

    private MyOrderBean bean;
    RecyclerView rl_qa;
    public CustomQAMessageHolder(View itemView) {
        super(itemView);
        qaBeanList=new ArrayList<>();
        rl_qa = itemView.findViewById(R.id.rl_qa);
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
        rl_qa.setLayoutManager(manager);
        // The adapter is created once per holder and reused, so each bind only has to hand it a
        // new list and user ID.
        mAdapter = new QAListAdapter(itemView.getContext(),"");
        rl_qa.setAdapter(mAdapter);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_qa;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQAMessageBean) {
            String qaData = ((com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQAMessageBean) msg).getText();
            String userID=msg.getUserId();
            Log.e("TUIMessageBean","getUserID"+userID);
            // The default welcome text carries no JSON payload
            if (qaData.equals("欢迎加入腾讯云IM大家庭！")){
                // The welcome text resets bean and empties the list.
                bean = new MyOrderBean();
                qaBeanList = new ArrayList<>();
                mAdapter.loadData(qaBeanList,userID);
            }else {
                try {
                    // Any parse failure lands in the catch below, which empties the list.
                    qaBeanList = JSON.parseArray(qaData,QABean.class);
                    // An empty array "[]" parses fine, but then get(0) throws
                    // IndexOutOfBoundsException, so that message also ends in the catch and shows
                    // an empty list.
                    Log.e("CustomQAMessageBean","CustomQAMessageBean"+qaBeanList.get(0).title);
                    mAdapter.loadData(qaBeanList,userID);
                } catch (Exception e) {
                    e.printStackTrace();
                    qaBeanList = new ArrayList<>();
                    mAdapter.loadData(qaBeanList,userID);
                }
            }
        }

        // Sent and received messages both get a transparent bubble, so only the list's own styling
        // shows.
        if (!msg.isSelf()) {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        } else {
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(itemView.getContext(), R.color.transparent));
        }
        // Horizontal padding comes from the quote-line width dimension and vertical padding from
        // the message-area dimension, applied relative to the layout direction.
        int mLrPadding = itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_minimalist_message_quato_line_width);
        int systemMessagePadding =itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_message_area_padding_top_bottom);
        msgArea.setPaddingRelative(mLrPadding,  systemMessagePadding,mLrPadding, systemMessagePadding);
    }
}
