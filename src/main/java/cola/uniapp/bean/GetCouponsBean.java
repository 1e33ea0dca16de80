/*
 * Coupon group holding a list of GetCouponsItem entries along with a group date, rids and a
 * countdown. toString prints every field, the item list included.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

import java.util.List;

public class GetCouponsBean extends BaseBean {

    public long groupDate;
    public String rids;
    public String go;
    public String canGet;
    public long downTime;
    public List<GetCouponsItem> item;


    /**
     * go and canGet start as empty strings, so they are non-null before assignment. rids stays
     * null.
     */
    public GetCouponsBean() {
        this.go = "";
        this.canGet = "";
    }

    @Override
    public String toString() {
        return "GetCouponsBean{" +
                "groupDate=" + groupDate +
                ", rids='" + rids + '\'' +
                ", go='" + go + '\'' +
                ", canGet='" + canGet + '\'' +
                ", downTime=" + downTime +
                ", item=" + item +
                '}';
    }
}
