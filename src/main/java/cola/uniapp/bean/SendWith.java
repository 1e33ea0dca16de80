/*
 * Groups bank, card, amount, rate and order details entirely as strings that start null, so
 * amounts arrive as text and need parsing before any arithmetic.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class SendWith extends BaseBean {

    public String bankId;
    public String bankname;
    public String cardno;
    public String country;
    public String companyUserId;
    public String amount;
    public String name;

    public String id;
    public String money;
    public String withdrawRate;
    public String orderNo;
    public String addtime;
}
