/*
 * Prize record with user and prize fields, like LuckyListBean but with a long id and no
 * constructor defaults.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class MyPrizesBean extends BaseBean {


    public long addTime;
    public String headImg;
    public long id;
    public String nickName;
    public String prizeDesc;
    public String prizeName;
    public String prizePic;
    public String value;

}
