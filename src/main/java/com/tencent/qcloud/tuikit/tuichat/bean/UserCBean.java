/*
 * Holds three plain strings, prop, id and role, each null until assigned.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class UserCBean extends BaseBean {

    public String prop;
    public String id;

    public String role;

}
