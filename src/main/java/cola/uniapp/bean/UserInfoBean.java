/*
 * Holds a user's profile with nested level and auth objects; balance and freezeAmount are strings
 * while sumAmount and outRate are doubles, so money fields arrive in different types.
 */
package cola.uniapp.bean;

import cola.uniapp.base.BaseBean;

public class UserInfoBean extends BaseBean {

    public LevelBean level;
    public AuthFBBean authlist;
    public String username;
    public long exp;
    public String headImg;
    public String balance;
    public String transPwd;
    public String freezeAmount;
    public double sumAmount;
    public double outRate;
    public String nickname;

}
