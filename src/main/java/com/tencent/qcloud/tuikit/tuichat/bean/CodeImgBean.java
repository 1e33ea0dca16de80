/*
 * Holder for a single url string, printed as {url='...'}.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class CodeImgBean extends BaseBean {

    public String url;

    @Override
    public String toString() {
        return "{" +
                "url='" + url + '\'' +
                '}';
    }
}
