/*
 * Coupon entry with name, amount, code and countdown strings, acquire and expiry times, an int id
 * and a type. toString prints every field.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class PopForeBean extends BaseBean {

    public String couponName;
    public String amount;
    public long expireTime;
    public String code;
    public String countdown;
    public long acquireTime;
    public int id;
    public String type;
    /**
     * percent is a double here, unlike the string percent in CouPBean and LuckyCouponBean, so
     * toString shows it unquoted, for example 0.5.
     */
    public double percent;

    @Override
    public String toString() {
        return "PopForeBean{" +
                "couponName='" + couponName + '\'' +
                ", amount='" + amount + '\'' +
                ", expireTime=" + expireTime +
                ", code='" + code + '\'' +
                ", countdown='" + countdown + '\'' +
                ", acquireTime=" + acquireTime +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", percent=" + percent +
                '}';
    }
}
