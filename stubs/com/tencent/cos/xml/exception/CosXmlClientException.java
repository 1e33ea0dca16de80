// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml.exception): a failure on the client side (bad argument, unreadable file).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
