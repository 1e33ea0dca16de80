/*
 * Invite summary whose seven fields, including sums, friend record and share text, are all
 * strings. The constructor sets each one to an empty string, and toString prints all seven in
 * quotes.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class InviteBean extends BaseBean {
    public String tranSum;
    public String awardSum;
    public String friRecord;
    public String friSum;
    public String friTop;
    public String scode;
    public String shareRemark;

    /**
     * Because every field starts as "", a fresh object prints tranSum='' through shareRemark=''.
     * The sums are text, so they must be parsed before any arithmetic.
     */
    public InviteBean() {
        this.tranSum = "";
        this.awardSum = "";
        this.friRecord = "";
        this.friSum = "";
        this.friTop = "";
        this.scode = "";
        this.shareRemark = "";
    }

    @Override
    public String toString() {
        return "InviteBean{" +
                "tranSum='" + tranSum + '\'' +
                ", awardSum='" + awardSum + '\'' +
                ", friRecord='" + friRecord + '\'' +
                ", friSum='" + friSum + '\'' +
                ", friTop='" + friTop + '\'' +
                ", scode='" + scode + '\'' +
                ", shareRemark='" + shareRemark + '\'' +
                '}';
    }
}
