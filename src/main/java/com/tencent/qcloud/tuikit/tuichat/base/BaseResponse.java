/*
 * Login-style response holder with a code, a message, credentials and account flags. Unset fields
 * default to an empty msg and cc, data true, userOff zero and firstLogin false.
 */
package com.tencent.qcloud.tuikit.tuichat.base;

public class BaseResponse<T> extends BaseBean {
    public int code;
    public String msg = "";
    public String token;
    public String userSig;
    public boolean data = true;
    public String user0ff;
    public long offTime;
    public String userID;
    public long userOff = 0;
    public boolean firstLogin = false;
    public String cc = "";


    /**
     * Prints only code, msg, token and userSig.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token=" + token +
                ", userSig=" + userSig +
                '}';
    }
}
