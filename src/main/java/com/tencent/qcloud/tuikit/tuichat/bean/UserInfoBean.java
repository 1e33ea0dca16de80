/*
 * Holds one user's profile and account figures: names, avatar, a long exp, several double amounts
 * and a nested LevelBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class UserInfoBean extends BaseBean {

    public String transPwd;

    public long exp;

    public String headImg;

    public String nickname;

    public String username;

    public double balance;

    public double freezeAmount;

    public double outRate;

    public double sumAmount;

    /**
     * Null until assigned; nothing here creates it.
     */
    public LevelBean level;

}
