// Stand-in for the chat UI common library (com.tencent.qcloud.tuikit.timcommon): base of the quote shown when replying to a message.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
