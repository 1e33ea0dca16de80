/*
 * Holds one withdrawal record that mixes primitive longs, which default to 0, with boxed amount,
 * money and withdraw_rate, which stay null when unset; amount is a Double while money and
 * withdraw_rate are whole-number Longs.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class WithdrawBean extends BaseBean {

    public long id;
    public String order_no;
    public Double amount;
    public String cardno;
    public Long money;
    public String type;
    public String bankname;
    public long result_time;
    public long review_time;
    public Long withdraw_rate;
    public long addtime;
    public String remark_img;
    public String attribute;
    public String status;
    public String remark;
}
