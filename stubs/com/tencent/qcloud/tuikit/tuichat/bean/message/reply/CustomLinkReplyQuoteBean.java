// Stand-in for the chat library (com.tencent.qcloud.tuikit.tuichat): the reply quote of the app's custom messages.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
