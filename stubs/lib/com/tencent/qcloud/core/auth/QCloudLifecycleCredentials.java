// Stand-in for the Tencent Cloud SDK's credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /** Whether the credentials may still be used now. */
    boolean isValid();

    /** The session token sent with each request. */
    String getToken();
}
