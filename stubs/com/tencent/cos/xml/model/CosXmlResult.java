// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml.model): the result of a request; accessUrl names the stored object.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
