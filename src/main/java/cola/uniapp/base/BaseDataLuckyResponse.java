/*
 * Holds a response code, a message, a string payload, a type string and a LuckyCouponBean, and
 * toString prints all of them.
 */
package cola.uniapp.base;

import cola.uniapp.bean.LuckyCouponBean;

/**
 * 基础数据
 */

public class BaseDataLuckyResponse<T> extends BaseBean {

    public int code;
    public String msg;
    public String data;
    public String type;
    public LuckyCouponBean coupon;

    @Override
    public String toString() {
        return "BaseDataLuckyResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", type='" + type + '\'' +
                ", coupon=" + coupon +
                '}';
    }
}
