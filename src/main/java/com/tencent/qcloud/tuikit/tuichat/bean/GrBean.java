/*
 * Holder for a single card image string, printed as {cardImg='...'}.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class GrBean extends BaseBean {

    public String cardImg;

    @Override
    public String toString() {
        return "{" +
                "cardImg='" + cardImg + '\'' +
                '}';
    }
}
