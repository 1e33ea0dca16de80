/*
 * Prize record with an id, the user's head image and nickname, and the prize's description, name,
 * picture and value. The constructor sets every string field to "", and toString prints every
 * field.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class LuckyListBean extends BaseBean {


    public LuckyListBean() {
        this.id = "";
        this.headImg = "";
        this.nickName = "";
        this.prizeDesc = "";
        this.prizeName = "";
        this.prizePic = "";
        this.value = "";
    }


    public String id;
    public long addTime;
    public String headImg;
    public String nickName;
    public String prizeDesc;
    public String prizeName;
    public String prizePic;
    public String value;

    /**
     * addTime is printed inside quotes even though it is a long, so a fresh object shows
     * addTime='0'.
     */
    @Override
    public String toString() {
        return "LuckyListBean{" +
                "id='" + id + '\'' +
                ", addTime='" + addTime + '\'' +
                ", headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", prizeDesc='" + prizeDesc + '\'' +
                ", prizeName='" + prizeName + '\'' +
                ", prizePic='" + prizePic + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
