/*
 * Serializable root type extended by the response and data beans.
 */
package com.tencent.qcloud.tuikit.tuichat.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

    /**
     * The fixed id covers only BaseBean; subclasses declare none of their own.
     */
    private static final long serialVersionUID = -3487370318362864922L;
}
