/*
 * Holder pairing a name with a long time value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class DisputeBean extends BaseBean {

    public long time;
    public String name;
}
