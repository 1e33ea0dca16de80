/*
 * Generic page wrapper holding a list of T; toString delegates to the list and prints null when
 * the list is unset.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

import java.util.List;

public class PageBean<T> extends BaseBean {

    public List<T> list;

    @Override
    public String toString() {
        return "PageBean{" +
                "list=" + list +
                '}';
    }
}
