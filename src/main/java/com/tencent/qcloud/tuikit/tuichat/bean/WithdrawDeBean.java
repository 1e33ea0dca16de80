/*
 * Holds one withdrawal record: three long timestamps, an int id, amount and rate values kept as
 * strings, card and bank details, and a nested WithUBean for the user.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class WithdrawDeBean extends BaseBean {

    public long addtime;
    public long result_time;
    public long review_time;
    public int id;

    /**
     * Every String field starts empty rather than null; u starts null.
     */
    public String status = "";
    public String bankname = "";
    public String money = "";
    public String amount = "";
    public String cardno = "";
    public String order_no = "";
    public String title = "";
    public String cardImg = "";
    public String giveAmount = "";
    public WithUBean u;
    public String withdraw_rate = "";
    public String currency = "";
    public String face_val = "";
    public String give_rate = "";
    public String order_amount = "";

    @Override
    public String toString() {
        // Lists fields from addtime through u only, so withdraw_rate, currency, face_val,
        // give_rate and order_amount never appear. A null u prints as u=null; otherwise
        // WithUBean's own text is nested here.
        return "WithdrawDeBean{" +
                "addtime=" + addtime +
                ", result_time=" + result_time +
                ", review_time=" + review_time +
                ", id=" + id +
                ", status='" + status + '\'' +
                ", bankname='" + bankname + '\'' +
                ", money='" + money + '\'' +
                ", amount='" + amount + '\'' +
                ", cardno='" + cardno + '\'' +
                ", order_no='" + order_no + '\'' +
                ", title='" + title + '\'' +
                ", cardImg='" + cardImg + '\'' +
                ", giveAmount='" + giveAmount + '\'' +
                ", u=" + u +
                '}';
    }

}
