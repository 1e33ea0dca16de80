/*
 * Plain data holder for a coupon or card entry with time values, names, amounts and two selection
 * flags. It is serializable through BaseBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class CanUseListBean extends BaseBean {

    public long expireTime;
    public long startTime;
    public String couponName;
    public String cardName;
    public String channel;
    public String acquireType;
    public long rid;
    public String useType;
    public String type;
    public double welfare;
    public String expireDay;
    public double cid;
    public long id;
    /**
     * amount, percent and couponAmount are kept as strings, while welfare and cid are doubles.
     */
    public String amount;
    public String percent;
    public String remark;
    public String couponAmount;
    /**
     * all and cb both start false, so an entry that never sets them reads as unselected.
     */
    public boolean all = false;
    public boolean cb = false;


    /**
     * The output starts with the label CouponsListBean and leaves out amount, remark,
     * couponAmount, all and cb.
     */
    @Override
    public String toString() {
        return "CouponsListBean{" +
                "expireTime=" + expireTime +
                ", startTime=" + startTime +
                ", couponName='" + couponName + '\'' +
                ", cardName='" + cardName + '\'' +
                ", channel='" + channel + '\'' +
                ", acquireType='" + acquireType + '\'' +
                ", rid=" + rid +
                ", useType='" + useType + '\'' +
                ", type='" + type + '\'' +
                ", welfare=" + welfare +
                ", expireDay=" + expireDay +
                ", cid=" + cid +
                ", id=" + id +
                ", percent=" + percent +
                '}';
    }
}
