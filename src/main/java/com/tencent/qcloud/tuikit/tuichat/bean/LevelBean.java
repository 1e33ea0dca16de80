/*
 * Plain holder for a level entry with a numeric vip value and string fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class LevelBean extends BaseBean {
    public double vip;
    public String icon;
    public String icon1;
    public String levelCode;
    public String title;
    public String pri;

}
