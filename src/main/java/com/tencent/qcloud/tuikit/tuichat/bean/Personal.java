/*
 * Plain data holder for a trader or card profile, with ids, display fields, rates, counts and
 * limit rules.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

import java.util.List;

public class Personal extends BaseBean {

    public long cardId;
    public long companyId;
    /**
     * companyUserId and company_user_id are separate fields, and toString prints both.
     */
    public long companyUserId;
    public long company_user_id;
    public String headImg;
    public String icon;
    public String lastTime;
    public String level;
    /**
     * limitRule is a plain string, while limitRuleJson holds the same kind of data as parsed
     * LimitRuleBean entries; the two are not linked in this class.
     */
    public String limitRule;
    public String nickname;
    public long orderNum;
    public long policyId;
    public String tags;
    public long transactions;
    public String cardType;
    public String cType;
    public String username;
    public String cardHeight;
    public String title;
    public String currency;
    public String description;
    /**
     * curRate is a String here, and floatRate is a double.
     */
    public String curRate;
    public double floatRate;
    public long goodNum;
    public List<LimitRuleBean> limitRuleJson;
    /**
     * step and stepFlag start at 0 and false.
     */
    public int step;

    public boolean stepFlag;

    /**
     * Leaves out icon, cardHeight, description, limitRuleJson, step and stepFlag.
     */
    @Override
    public String toString() {
        return "Personal{" +
                "cardId=" + cardId +
                ", companyId=" + companyId +
                ", companyUserId=" + companyUserId +
                ", company_user_id=" + company_user_id +
                ", curRate=" + curRate +
                ", floatRate=" + floatRate +
                ", goodNum=" + goodNum +
                ", headImg='" + headImg + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", level='" + level + '\'' +
                ", limitRule='" + limitRule + '\'' +
                ", nickname='" + nickname + '\'' +
                ", orderNum=" + orderNum +
                ", policyId=" + policyId +
                ", tags='" + tags + '\'' +
                ", transactions=" + transactions +
                ", cardType='" + cardType + '\'' +
                ", cType='" + cType + '\'' +
                ", username='" + username + '\'' +
                ", title='" + title + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
