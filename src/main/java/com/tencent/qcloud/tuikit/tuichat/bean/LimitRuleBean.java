/*
 * Holder for a rule label and its color. Personal.limitRuleJson holds a list of these.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class LimitRuleBean extends BaseBean {
    public String color;
    public String name;

    @Override
    public String toString() {
        return "LimitRuleBean{" +
                "color='" + color + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
