/*
 * Wraps a single image url string, null until assigned.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class ImgBean extends BaseBean {
    public String url;
}
