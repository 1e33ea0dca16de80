/*
 * Plain data holder for one order. It nests the user as an OrderUBean and a list of GrBean items,
 * and mixes numeric and string amounts.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    public long addtime;
    public long processTime;
    public long cardid;
    public String cardjson;
    public String cType;
    public String cardImg;
    /**
     * channel, dollerAmount and remark are typed Object, so they accept any value, and toString
     * prints them through their own toString.
     */
    public Object channel;
    public long companyCardid;
    public long companyid;
    public long companyUserid;
    public long completeTime;
    public long curRate;
    public String currency;
    public Object dollerAmount;
    public String faceVal;
    public String fileRemark;
    public String orderRemark;
    public String fileUrl;
    /**
     * u and item print through OrderUBean.toString and the list's toString, which in turn prints
     * each GrBean.
     */
    public OrderUBean u;
    public double order_amount;
    public double giveRate;
    public long id;
    public String isDelete;
    public List<GrBean> item;
    public long nairaRate;
    /**
     * orderAmount and giveAmount start as empty strings, so an unset order prints '' for them
     * rather than null.
     */
    public String orderAmount = "";
    public String giveAmount = "";
    public String vipLevel;
    public String orderNo;
    public long outAmount;
    public long outRate;
    public Object remark;
    public String resource;
    public String status;
    public String statusDesc;
    public String tags;
    public String title;
    public String type;
    public String couponAmount;
    /**
     * cardJson and cardjson are separate fields, and both appear in toString.
     */
    public String cardJson;
    public String award;


    /**
     * Prints every field except orderRemark, couponAmount and award.
     */
    @Override
    public String toString() {
        return "{" +
                "addtime=" + addtime +
                ", processTime=" + processTime +
                ", cardid=" + cardid +
                ", cardjson='" + cardjson + '\'' +
                ", cType='" + cType + '\'' +
                ", cardImg='" + cardImg + '\'' +
                ", channel=" + channel +
                ", companyCardid=" + companyCardid +
                ", companyid=" + companyid +
                ", companyUserid=" + companyUserid +
                ", completeTime=" + completeTime +
                ", curRate=" + curRate +
                ", currency='" + currency + '\'' +
                ", dollerAmount=" + dollerAmount +
                ", faceVal='" + faceVal + '\'' +
                ", fileRemark='" + fileRemark + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", u=" + u +
                ", order_amount=" + order_amount +
                ", giveRate=" + giveRate +
                ", id=" + id +
                ", isDelete='" + isDelete + '\'' +
                ", item=" + item +
                ", nairaRate=" + nairaRate +
                ", orderAmount='" + orderAmount + '\'' +
                ", giveAmount='" + giveAmount + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", outAmount=" + outAmount +
                ", outRate=" + outRate +
                ", remark=" + remark +
                ", resource='" + resource + '\'' +
                ", cardJson='" + cardJson + '\'' +
                ", status='" + status + '\'' +
                ", statusDesc='" + statusDesc + '\'' +
                ", tags='" + tags + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
