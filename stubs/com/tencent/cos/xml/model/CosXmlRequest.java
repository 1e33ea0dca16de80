// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml.model): a request on one object of a bucket.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    protected final String bucket;
    protected final String cosPath;
    private SessionQCloudCredentials credential;

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public void setCredential(SessionQCloudCredentials credential) {
        this.credential = credential;
    }

    public SessionQCloudCredentials getCredential() {
        return credential;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{bucket=" + bucket + ", cosPath=" + cosPath + "}";
    }
}
