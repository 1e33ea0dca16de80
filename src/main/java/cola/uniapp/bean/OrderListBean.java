/*
 * Order list entry with card, company, time, amount, rate and status fields, trade_type included.
 * It defines no methods.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class OrderListBean extends BaseBean {

    public long addtime;
    public long cancelTime;
    public String cardImg; // 卡图标
    public long checkTime;
    public long companyCardid;
    public long companyUserid;
    public long companyid; // 公司id
    /**
     * completeTime, dollerAmount, orderAmount and remark are typed Object, so they hold whatever
     * runtime type they were given and need a type check before use.
     */
    public Object completeTime;
    public long curRate;
    public String currency;
    public Object dollerAmount;
    public long face_val;
    public String fileRemark;
    public String fileurl;
    public long finishTime;
    public double giveRate;
    /**
     * give_amount and order_amount are doubles, while curRate, outRate, nairaRate and outAmount
     * are longs.
     */
    public double give_amount;
    public long id;
    public String isDelete;
    public long nairaRate;
    public Object orderAmount;
    public String orderId;
    public double order_amount;
    public String order_no;
    public long outAmount;
    public long outRate;
    public Object remark;
    public String resource;
    public String status;
    public String statusDesc;
    public String tags; // 卡的标签
    public String title; // 卡标题
    public String trade_type; // 交易类型
    public String type;



}
