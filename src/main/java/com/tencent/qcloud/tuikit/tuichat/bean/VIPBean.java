/*
 * Describes one tier with its name, two images, a levelMin to levelMax range and the WelfareBean
 * entries attached to it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

import java.util.List;

public class VIPBean extends BaseBean {

    public String icon;
    public String img;
    public String name;
    public long levelMax;
    public long levelMin;
    /**
     * Null until assigned, so readers must check it before iterating.
     */
    public List<WelfareBean> welfare;

    @Override
    public String toString() {
        // welfare goes through List.toString, which calls each WelfareBean.toString, giving
        // welfare=[WelfareBean{...}]; a null list prints welfare=null.
        return "VIPBean{" +
                "icon='" + icon + '\'' +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", levelMax=" + levelMax +
                ", levelMin=" + levelMin +
                ", welfare=" + welfare +
                '}';
    }

}
