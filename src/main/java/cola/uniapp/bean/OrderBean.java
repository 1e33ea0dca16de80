/*
 * Order record with card, company, amount, rate, time and status fields. It has no toString and no
 * constructor, so fields start as null, 0 or 0.0.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class OrderBean extends BaseBean {



    public long addtime;
    public String cardImg;
    public long cardid;
    public String cardjson;
    /**
     * channel, dollerAmount and remark are typed Object, so readers must check their runtime type
     * before use.
     */
    public Object channel;
    public long companyCardid;
    public long companyUserid;
    public long companyid;
    public long completeTime;
    public long curRate;
    public String currency;
    public Object dollerAmount;
    public long faceVal;
    public String fileRemark;
    public String fileurl;
    public long giveAmount;
    public double giveRate;
    public long id;
    public String isDelete;
    public long nairaRate;

    /**
     * Two amount fields are kept: orderAmount as a long and order_amount as a double.
     */
    public long orderAmount;
    public String orderNo;
    public double order_amount;
    public long outAmount;
    public long outRate;
    public long processTime;
    public Object remark;
    public String resource;
    public String status;
    public String statusDesc;
    public String tags;
    public String title;
    public String type;
    public String vipLevel;

}
