/*
 * Carries a set of temporary credential values: a secret id and key, a session token and
 * expiration text, plus numeric start and expiry times.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.base.BaseBean;

public class TmpTokenBean extends BaseBean {

    /**
     * The four strings start empty rather than null, and startTime and expiredTime start at 0.
     */
    public String tmpSecretId = "";
    public String tmpSecretKey = "";
    public String sessionToken = "";
    public String expiration = "";
    public long startTime ;
    public long expiredTime ;

    @Override
    public String toString() {
        // Prints all six fields, quoting the four strings.
        return "TmpTokenBean{" +
                "tmpSecretId='" + tmpSecretId + '\'' +
                ", tmpSecretKey='" + tmpSecretKey + '\'' +
                ", sessionToken='" + sessionToken + '\'' +
                ", expiration='" + expiration + '\'' +
                ", startTime=" + startTime +
                ", expiredTime=" + expiredTime +
                '}';
    }

}
