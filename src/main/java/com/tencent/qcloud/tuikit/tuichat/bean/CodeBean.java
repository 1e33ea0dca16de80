/*
 * Holder for a single name string, printed as {name='...'}.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class CodeBean extends BaseBean {

    public String name;

    @Override
    public String toString() {
        return "{" +
                "name='" + name + '\'' +
                '}';
    }
}
