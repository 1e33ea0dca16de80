/*
 * Trade offer record with card type, country, rates, counts, trader details, a description and a
 * limit rule. toString prints every field.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class OfferBean  extends BaseBean {

    public String cardType;
    public int companyUserId;
    public String country;
    /**
     * curRate and rate are doubles, goodNum and orderNum are long counts, and companyUserId and
     * policyId are ints.
     */
    public double curRate;
    public double rate;
    public long goodNum;
    public String headImg;
    public String countryImg;
    public long orderNum;
    public String nickname;
    public int policyId;
    public String username;
    public String tradeDesc;
    /**
     * limitRule is a plain string here, and LimitRuleBean is a separate class that this one does
     * not reference.
     */
    public String limitRule;

    @Override
    public String toString() {
        return "OfferBean{" +
                "cardType='" + cardType + '\'' +
                ", companyUserId=" + companyUserId +
                ", country='" + country + '\'' +
                ", curRate=" + curRate +
                ", rate=" + rate +
                ", goodNum=" + goodNum +
                ", headImg='" + headImg + '\'' +
                ", countryImg='" + countryImg + '\'' +
                ", orderNum=" + orderNum +
                ", nickname='" + nickname + '\'' +
                ", policyId=" + policyId +
                ", username='" + username + '\'' +
                ", tradeDesc='" + tradeDesc + '\'' +
                ", limitRule='" + limitRule + '\'' +
                '}';
    }
}
