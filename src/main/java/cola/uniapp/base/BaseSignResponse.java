/*
 * Sign-in reply holding a message, a LuckyCouponBean coupon, and day and count fields. toString
 * prints all seven fields.
 */
package cola.uniapp.base;

import cola.uniapp.bean.LuckyCouponBean;

public class BaseSignResponse<T> extends BaseBean {

    public BaseSignResponse() {
        this.msg = "";
    }

    public String data;
    public String msg;
    /**
     * toString joins coupon into its text, so it shows the LuckyCouponBean's own toString output,
     * or null when coupon is unset.
     */
    public LuckyCouponBean coupon;
    public long hc;
    public long signDay;
    public String topExp;
    public int code;

    @Override
    public String toString() {
        return "BaseSignResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", coupon='" + coupon + '\'' +
                ", hc=" + hc +
                ", signDay=" + signDay +
                ", topExp='" + topExp + '\'' +
                '}';
    }

}
