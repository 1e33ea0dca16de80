/*
 * Holds one public String value, read and written directly without accessors.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class RewardBean extends BaseBean {
    public String value;
}
