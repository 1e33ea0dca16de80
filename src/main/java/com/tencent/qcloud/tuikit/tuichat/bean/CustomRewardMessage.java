/*
 * Serializable payload for a custom chat message with businessID "transfer". Its text comes from
 * the welcome_tip resource.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.Serializable;

public class CustomRewardMessage implements Serializable{
    public static final int CUSTOM_HELLO_ACTION_ID = 3;
    public String businessID;  // 用 ID 来区分自定义消息类型
    public String text;
    public int version;

    public CustomRewardMessage() {
        // 转账
        businessID = "transfer";
        // TUIChatService.getAppContext() must return a context whenever this is constructed.
        text = TUIChatService.getAppContext().getString(R.string.welcome_tip);
        version = 0;
    }
}
