package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * Storage settings of the image uploads. The region is a placeholder, like the app id and bucket
 * beside it at the call sites.
 */
public class Constant {
    public static final String TENCENT_CLOUD_REGION = "YOUR_COS_REGION";
}
