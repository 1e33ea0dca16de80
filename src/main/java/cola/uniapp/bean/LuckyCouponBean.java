/*
 * Coupon record with type, percent, amount and name strings, plus acquire and expiry longs.
 * toString prints all seven fields.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class LuckyCouponBean extends BaseBean {
    public String type;
    public String percent;
    public String amount;
    public String couponName;
    public long acquireTime;
    /**
     * acquireType is a long here, unlike the string field of the same name in CouponsListBean.
     */
    public long acquireType;
    public long expireTime;


    @Override
    public String toString() {
        return "LuckyCouponBean{" +
                "type='" + type + '\'' +
                ", percent='" + percent + '\'' +
                ", amount='" + amount + '\'' +
                ", couponName='" + couponName + '\'' +
                ", acquireTime=" + acquireTime +
                ", acquireType=" + acquireType +
                ", expireTime=" + expireTime +
                '}';
    }
}
