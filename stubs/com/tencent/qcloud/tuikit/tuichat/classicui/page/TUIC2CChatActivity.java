// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): TUIC2CChatActivity, a plain one-to-one chat screen built in
// code: the messages with extra "chatId" (text as TextViews, the app's custom messages through the app's holders) and an InputView.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.helper.SharedPreferenceHelper;
import com.tencent.qcloud.tuikit.tuichat.ui.UserlimitsActivity;

import java.util.List;

/**
 * Messages are plain views appended to a LinearLayout inside a ScrollView, each row built once and
 * never recycled or removed, whereas TUIKit's chat screen shows them in a RecyclerView.
 */
public class TUIC2CChatActivity extends Activity {
    private String chatId;
    private LinearLayout messageList;
    private ScrollView scrollView;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg.getSender().equals(chatId)) {
                addMessage(msg);
                markRead();
            }
        }
    };

    private final InputView.MessageHandler messageHandler = msg -> V2TIMManager.getMessageManager().sendMessage(
            msg.getV2TIMMessage(), chatId, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(V2TIMMessage sent) {
                    addMessage(sent);
                }

                @Override
                public void onError(int code, String desc) {
                    Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIChatService.init(this);
        chatId = getIntent().getStringExtra("chatId");
        final String chatName = getIntent().getStringExtra("chatName");
        int pad = dp(8);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(chatName != null ? chatName : chatId);
        title.setTextSize(18);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView details = new TextView(this);
        details.setText("Details");
        details.setOnClickListener(v -> {
            // UserlimitsActivity pins the stored conversation ID and reads the peer from these extras.
            SharedPreferenceHelper.setConversationID(this, "c2c_" + chatId);
            startActivity(new Intent(this, UserlimitsActivity.class).putExtra("chatId", chatId)
                    .putExtra("chatName", chatName != null ? chatName : chatId));
        });
        titleBar.addView(details);

        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageList.setPadding(pad, pad, pad, pad);
        scrollView = new ScrollView(this);
        scrollView.addView(messageList);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(new InputView(this));
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        // History is asked for in one call when the screen opens and nothing more is loaded on
        // scroll, while TUIKit loads older messages in pages as the user scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage msg : messages) {
                    addMessage(msg);
                }
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // QAListAdapter rows send through the handler of the chat in front.
        InputView.mMessageHandler = messageHandler;
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDestroy();
    }

    private void addMessage(V2TIMMessage msg) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding(0, dp(4), 0, dp(4));
        messageList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            TextView text = new TextView(this);
            text.setText(msg.getTextElem().getText());
            row.addView(text);
        } else {
            TUIMessageBean bean = TUIChatService.createCustomMessageBean(msg);
            if (bean != null) {
                TUIChatService.createHolder(bean, row).layoutVariableViews(bean, messageList.getChildCount() - 1);
            } else {
                TextView text = new TextView(this);
                text.setText(R.string.no_support_msg);
                row.addView(text);
            }
        }
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
