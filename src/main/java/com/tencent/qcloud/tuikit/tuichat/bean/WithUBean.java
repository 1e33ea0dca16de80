/*
 * Holds a user's nickname and head_img; WithdrawDeBean keeps one in its u field and embeds this
 * toString output in its own.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class WithUBean extends BaseBean {
    public String nickname;
    public String head_img;

    @Override
    public String toString() {
        return "WithUBean{" +
                "nickname='" + nickname + '\'' +
                ", head_img='" + head_img + '\'' +
                '}';
    }

}
