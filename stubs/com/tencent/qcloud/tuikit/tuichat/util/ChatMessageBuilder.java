// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): ChatMessageBuilder makes message beans for the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        TUIMessageBean bean = new TextMessageBean();
        bean.setV2TIMMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        return bean;
    }

    /**
     * A private bean whose display string is just the text, where TUIKit returns its public
     * TextMessageBean.
     */
    private static class TextMessageBean extends TUIMessageBean {
        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            setExtra(v2TIMMessage.getTextElem().getText());
        }

        @Override
        public String onGetDisplayString() {
            return getExtra();
        }
    }
}
