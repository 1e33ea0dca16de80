package com.tencent.qcloud.tuikit.tuichat.base;

/**
 * Reply envelope: code 0 means success, msg is the server's message and data the payload.
 */
public class BaseDataResponse<T> extends BaseBean {
    public int code;
    public String msg = "";
    public T data;
}
