// Stand-in for the conversation library (com.tencent.qcloud.tuikit.tuiconversation): TUIConversationFragment lists the logged-in
// user's conversations of the in-process IM stand-in (name, last message, unread count) with views built in code.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.List;

/**
 * Each refresh clears the list and rebuilds every row as plain TextViews in a ScrollView, whereas
 * TUIKit's conversation list is a RecyclerView of rows with avatars and times.
 */
public class TUIConversationFragment extends Fragment {
    private LinearLayout list;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            show(conversationList);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                show(conversations);
            }

            @Override
            public void onError(int code, String desc) {
                show(null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        list = null;
        super.onDestroyView();
    }

    private void show(List<V2TIMConversation> conversations) {
        if (list == null) {
            return;
        }
        Context context = list.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        list.removeAllViews();
        if (conversations == null || conversations.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("No messages");
            empty.setPadding(pad, pad, pad, pad);
            list.addView(empty);
            return;
        }
        for (final V2TIMConversation conversation : conversations) {
            TextView name = new TextView(context);
            name.setTextSize(16);
            name.setText(conversation.getShowName() + (conversation.isPinned() ? "  [pinned]" : "")
                    + (conversation.getUnreadCount() > 0 ? "  (" + conversation.getUnreadCount() + ")" : ""));
            V2TIMMessage last = conversation.getLastMessage();
            TextView lastMessage = new TextView(context);
            lastMessage.setText(last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? last.getTextElem().getText() : "[Message]");
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.addView(name);
            row.addView(lastMessage);
            // Every row opens a one-to-one chat (chatType 1) with the conversation's userID,
            // whereas TUIKit opens group conversations in its separate group chat screen.
            row.setOnClickListener(v -> {
                Bundle param = new Bundle();
                param.putInt("chatType", 1);
                param.putString("chatId", conversation.getUserID());
                param.putString("chatName", conversation.getShowName());
                TUICore.startActivity("TUIC2CChatActivity", param);
            });
            list.addView(row);
        }
    }
}
