// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): InputView, a text field and a send button; messages go
// through the static mMessageHandler, which the open chat screen sets.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    public static MessageHandler mMessageHandler;

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    public InputView(Context context) {
        super(context);
        final EditText input = new EditText(context);
        input.setHint("Message");
        Button send = new Button(context);
        send.setText("Send");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && mMessageHandler != null) {
                mMessageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
                input.setText("");
            }
        });
    }
}
