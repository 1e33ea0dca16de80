// Stand-in for the chat UI common library (com.tencent.qcloud.tuikit.timcommon): MessageContentHolder, a message row whose
// msgArea holds the subclass's layout (getVariableLayout) inflated into msgContentFrame.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;

    /** itemView is the row container; msgArea is added to it. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = new LinearLayout(itemView.getContext());
        msgContentFrame = new FrameLayout(itemView.getContext());
        msgArea.addView(msgContentFrame);
        ((ViewGroup) itemView).addView(msgArea);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** 0 clears the bubble. */
    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }
}
