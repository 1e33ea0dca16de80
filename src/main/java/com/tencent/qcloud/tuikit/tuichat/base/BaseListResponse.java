package com.tencent.qcloud.tuikit.tuichat.base;

/**
 * Reply envelope of list and page reads: data is a List or a PageBean.
 */
public class BaseListResponse<T> extends BaseDataResponse<T> {
}
