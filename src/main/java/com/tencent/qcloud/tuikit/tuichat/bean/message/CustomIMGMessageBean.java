/*
 * Turns a chat message whose custom element carries JSON into a CustomIMGMessage and shows its
 * text as the display string. onProcessMessage must run first: it parses the data and stores the
 * text, or a localized unsupported-message string, as the message extra, which getText falls back
 * to.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomIMGMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomIMGMessageBean extends TUIMessageBean {

    private CustomIMGMessage customHelloMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the raw bytes with the platform default charset before Gson parses them.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // A failed parse leaves the field at its earlier value, which is null on a fresh
                // instance.
                Gson gson = new Gson();
                customHelloMessage = gson.fromJson(data, CustomIMGMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomQAMessageBean", "exception e = " + e);
            }
        }

        // The field is null here when data was empty, parsing threw, or Gson returned null, as it
        // does for whitespace-only data; the extra then holds R.string.no_support_msg.
        if (customHelloMessage != null) {
            setExtra(customHelloMessage.text);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Returns the parsed text even when it is null, and only uses the extra when nothing was
     * parsed.
     */
    public String getText() {
        if (customHelloMessage != null) {
            return customHelloMessage.text;
        }
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
