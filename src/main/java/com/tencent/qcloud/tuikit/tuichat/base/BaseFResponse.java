/*
 * Response holder carrying a numeric code, a message and a file key; toString prints all three
 * under the label BaseResponse.
 */
package com.tencent.qcloud.tuikit.tuichat.base;

public class BaseFResponse<T> extends BaseBean {
    public int code;
    public String msg;
    public String fileKey;


    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", fileKey=" + fileKey +
                '}';
    }
}
