/*
 * Coupon entry whose amount, percent, countdown and id are all held as strings.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class CouPBean extends BaseBean {

    public String amount;
    public String countdown;
    public String couponName;
    public String id;
    public String percent;
    public String type;
}
