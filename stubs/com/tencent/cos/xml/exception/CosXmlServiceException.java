// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml.exception): a failure reported by the storage (e.g. expired credentials).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
