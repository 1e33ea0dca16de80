/*
 * Holds withdrawal details with most strings starting as "" so they can be shown without null
 * checks, while withdraw_img and the nested user u start null and the three times default to 0.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class WithdrawDeBean extends BaseBean {
    public int id;
    public String status = "";
    public String bankname = "";
    public String money = "";
    public String amount = "";
    public String cardno = "";
    public String order_no = "";
    public String remark = "";
    public String remark_img = "";
    public long result_time;
    public long review_time;
    public long addtime;
    public String country = "";
    public WithUBean u;
    public String withdraw_img;
}
