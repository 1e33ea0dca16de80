/*
 * Describes one currency entry (code, country, title, image, scale, value); count starts false,
 * the other fields null or zero.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class RateConfig extends BaseBean {

    public String code;
    public String country;
    public String currency;
    public String img;
    public int scale;
    public String title;
    public double value;

    public boolean count = false;


}
