/*
 * Holder for an order's user: nickname, avatar and username.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class OrderUBean extends BaseBean {

    public String nickname;
    public String headImg;
    public String username;


    /**
     * Prints all three fields quoted, in the form {nickname='...', headImg='...', username='...'}.
     */
    @Override
    public String toString() {
        return "{" +
                "nickname='" + nickname + '\'' +
                ", headImg='" + headImg + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
