/*
 * Holds a flat record of card, company, rate, order, user and step fields as public mutable
 * fields, with no logic beyond a toString for logging. Every field is read and written directly,
 * so nothing validates values: amounts such as faceVal and floatRate stay strings, while curRate
 * is a double and step an int.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class QueByOrderNoBean extends BaseBean {

    public String cTitle;
    public String cType;

    public String cardId;
    /**
     * cardImg, cardJson and icon start as empty strings rather than null, so they can be read
     * without a null check unless something later assigns null; every other String field starts
     * null.
     */
    public String cardImg = "";
    public String cardJson = "";
    public String cardType;
    public String companyId;
    public String companyUserId;
    /**
     * Together with step and stepFlag, this field falls back to 0, 0 and false when never
     * assigned.
     */
    public double curRate;
    public String currency;
    public String description;
    public String faceVal;
    public String floatRate;
    public String goodNum;
    public String headImg;
    public String id;
    public String lastTime;
    public String level;
    public String limitRule;
    public String limitRuleJson;
    public String nickname;
    public String orderNum;
    public String policyId;
    public String status;
    public int step;
    public boolean stepFlag;
    public String tags;
    public String title;
    public String tradeDesc;
    public String transactions;
    public String type;
    public String icon = "";
    public String username;

    @Override
    public String toString() {
        // Concatenates every field in declaration order, quoting the strings but not curRate, step
        // or stepFlag; a null String prints as cTitle='null', and a fresh instance shows
        // curRate=0.0, step=0, stepFlag=false.
        return "QueByOrderNoBean{" +
                "cTitle='" + cTitle + '\'' +
                ", cType='" + cType + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cardImg='" + cardImg + '\'' +
                ", cardJson='" + cardJson + '\'' +
                ", cardType='" + cardType + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyUserId='" + companyUserId + '\'' +
                ", curRate=" + curRate +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", faceVal='" + faceVal + '\'' +
                ", floatRate='" + floatRate + '\'' +
                ", goodNum='" + goodNum + '\'' +
                ", headImg='" + headImg + '\'' +
                ", id='" + id + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", level='" + level + '\'' +
                ", limitRule='" + limitRule + '\'' +
                ", limitRuleJson='" + limitRuleJson + '\'' +
                ", nickname='" + nickname + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", policyId='" + policyId + '\'' +
                ", status='" + status + '\'' +
                ", step=" + step +
                ", stepFlag=" + stepFlag +
                ", tags='" + tags + '\'' +
                ", title='" + title + '\'' +
                ", tradeDesc='" + tradeDesc + '\'' +
                ", transactions='" + transactions + '\'' +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
