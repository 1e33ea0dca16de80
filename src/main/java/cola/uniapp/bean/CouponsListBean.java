/*
 * Coupon list entry with times, names, channel, types and a display flag. toString prints the
 * fields from expireTime through id but leaves out remark, showDay and all.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class CouponsListBean extends BaseBean {
    public long expireTime; // 到期时间
    public long startTime;
    public String couponName; // 优惠券名称
    public String cardName;
    public String channel;
    public String acquireType; // 获取类型
    public long rid;
    public String useType;
    public String type;
    public String welfare;
    public String expireDay; // 有效期
    /**
     * cid is a double while id and rid are longs, so toString prints cid with a decimal point; for
     * example, 5 shows as 5.0.
     */
    public double cid;
    public long id;
    public String remark;
    public String showDay;
    /**
     * all starts false and is a plain field with no accessor.
     */
    public boolean all=false;  // 是否全部展示

    /**
     * The empty constructor leaves every field at its default: null for strings, 0 for numbers,
     * and false for all.
     */
    public CouponsListBean() {

    }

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
                '}';
    }

}
