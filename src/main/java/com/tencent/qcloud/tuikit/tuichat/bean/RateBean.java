/*
 * Holds several numeric rates plus per-currency RateConfig entries; rates start at 0 and
 * rateConfig at an empty list rather than null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RateBean extends BaseBean {

    public double ghanaRate = 0;
    public double ghanActualRate = 0;
    public double initRate = 0;
    public List<RateConfig> rateConfig = new ArrayList<>();
    public double cmsRate = 0;

}
