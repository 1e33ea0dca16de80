package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * Storage service settings holder; SellCardActivity only declares a field of this type.
 */
public class QServiceCfg {
}
