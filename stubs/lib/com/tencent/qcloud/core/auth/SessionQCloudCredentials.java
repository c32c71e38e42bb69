// Stand-in for the Tencent Cloud SDK's temporary (session) credentials. The stand-in signs nothing,
// so it keeps only the session token and the expiry time (seconds since the epoch).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.token = token;
        this.expiredTime = expiredTime;
    }

    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }

    @Override
    public String getToken() {
        return token;
    }
}
