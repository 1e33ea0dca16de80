/*
 * Holds one card listing as plain public fields, with no logic beyond a toString for debug text.
 * Values are assigned directly by whatever fills the object, so any field left unset keeps Java's
 * default of 0, false or null.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.List;

public class QueryCard extends BaseBean {
    public long cardId;
    public long companyId;
    public long companyUserId;

    /**
     * company_user_id sits beside companyUserId as a second long; nothing here copies one into the
     * other, so callers must read whichever one was filled.
     */
    public long company_user_id;
    public String lastTime;
    public long goodNum;
    public long orderNum;
    public long transactions;

    public String tags;
    public String curRate;
    public double floatRate;
    public String description;
    public String level;
    public String limitRule;

    public String isTop;
    public String bind;
    /**
     * limitRuleJson is a typed list kept apart from the limitRule string, and nothing here keeps
     * the two in step.
     */
    public List<LimitRuleBean> limitRuleJson;
    public String nickname;
    public String headImg;

    public String policyId;
    public String cardType;
    public String cType;
    public String cardHeight;
    public String icon;
    public String status;
    public CouPBean coupon;
    public boolean stepFlag;
    public String username;
    public int step;
    public String goldService;

    /**
     * Prints only some of the fields: description, isTop, bind, limitRuleJson, stepFlag, step and
     * goldService are left out, so a log line can look complete while missing them.
     */
    @Override
    public String toString() {
        return "QueryCard{" +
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
                ", coupon=" + coupon +
                ", cardType='" + cardType + '\'' +
                ", cType='" + cType + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
