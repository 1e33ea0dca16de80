package com.tencent.qcloud.tuikit.tuichat.base;

/**
 * Reply envelope whose data is a plain string (an id, a user id or a "true"/"false" flag).
 */
public class BaseData2Response extends BaseDataResponse<String> {
}
