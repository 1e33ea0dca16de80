// Stand-in for the Tencent Cloud COS SDK (com.tencent.qcloud.core.auth): temporary credentials handed to a request.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    /** startTime and expiredTime in epoch seconds. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    /** True while now (epoch seconds) lies before expiredTime. */
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }
}
