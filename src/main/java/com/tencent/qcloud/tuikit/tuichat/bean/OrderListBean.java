/*
 * Plain data holder for an order row in a list. It has no toString of its own.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class OrderListBean extends BaseBean {

    public long addtime;
    public long cancelTime;
    public String cardImg;
    public long checkTime;
    public long companyCardid;
    public long companyUserid;
    public long companyid;
    /**
     * completeTime, dollerAmount and orderAmount are typed Object; id is a String here, unlike the
     * long id in OrderBean.
     */
    public Object completeTime;
    public long curRate;
    public String currency;
    public Object dollerAmount;
    public long face_val;
    public String failDesc;
    public String failImg;
    public String fileRemark;
    public String fileurl;
    public long finishTime;
    public double give_amount;
    public String id;
    public String img;
    public String isDelete;
    public long nairaRate;
    public Object orderAmount;
    public double order_amount;
    public String order_no;
    public long outAmount;
    public long outRate;
    public String remark;
    public String resource;
    public String status;
    public String statusDesc;
    public String tags;
    public String title;
    public String type;
    /**
     * amount starts as an empty string, not null.
     */
    public String amount = "";
    public String orderId;
    public double giveRate;
    public String result;


}
