/*
 * Plain data holder for a company user's profile and order counts; it has no toString of its own.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class CompanyBean extends BaseBean {

    public String username;
    public String nickname;
    public String headImg;
    public String orderNum;
    public String totalAmount;
    public long goodNum;
    public String intro;
}
