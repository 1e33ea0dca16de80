/*
 * Describes one benefit with a name, two icon strings and an enabled value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class WelfareBean extends BaseBean {

    public String disIcon;
    public String enIcon;
    public String welfareName;
    /**
     * Stored as a long rather than a boolean, so toString prints the raw number it holds.
     */
    public long enabled;

    @Override
    public String toString() {
        return "WelfareBean{" +
                "disIcon='" + disIcon + '\'' +
                ", enIcon='" + enIcon + '\'' +
                ", welfareName='" + welfareName + '\'' +
                ", enabled=" + enabled +
                '}';
    }
}
