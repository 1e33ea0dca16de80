/*
 * Feedback entry holder; comment and recover start as empty strings, and the other fields start as
 * null or zero.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class FeedbackBean extends BaseBean {


    public String comment = "";
    public String commentImg;
    public String recover = "";
    public String status;
    public String source;
    public long addtime;


}
