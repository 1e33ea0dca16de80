/*
 * A single coupon with start, expiry, limit, release and countdown times, type and id strings, and
 * a display flag. toString prints the fields from startTime through releaseNum but leaves out
 * limitTimestamp, all and m.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class GetCouponsItem extends BaseBean {


    public long startTime;
    public long expireTime; // 到期时间
    public long limitTime;
    /**
     * expiration is printed without quotes in toString, unlike most of the other string fields.
     */
    public String expiration; // 有效期
    public long usingDown;
    public long releaseTime;
    public String type;
    public String welfare;
    public String useType;
    public String releaseId;
    public String couponName;
    public String couponId; // 优惠券ID
    public String recordId;
    public String remark;
    public long limitTimestamp;
    /**
     * all starts false and is the only field with accessors. isAll follows the JavaBeans naming
     * for a boolean property.
     */
    public boolean all = false; // 是否全部展示
    public String m;
    public int releaseNum;

    /**
     * The empty constructor leaves the other fields at null or 0.
     */
    public GetCouponsItem() {

    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }


    @Override
    public String toString() {
        return "GetCouponsItem{" +
                "startTime=" + startTime +
                ", expireTime=" + expireTime +
                ", limitTime=" + limitTime +
                ", expiration=" + expiration +
                ", usingDown=" + usingDown +
                ", releaseTime=" + releaseTime +
                ", type='" + type + '\'' +
                ", welfare='" + welfare + '\'' +
                ", useType='" + useType + '\'' +
                ", releaseId='" + releaseId + '\'' +
                ", couponName='" + couponName + '\'' +
                ", couponId='" + couponId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", remark='" + remark + '\'' +
                ", releaseNum=" + releaseNum +
                '}';
    }
}
