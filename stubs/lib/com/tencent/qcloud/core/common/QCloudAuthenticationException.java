// Stand-in for the Tencent Cloud SDK's error of getting credentials.
package com.tencent.qcloud.core.common;

public class QCloudAuthenticationException extends Exception {

    public QCloudAuthenticationException(String message) {
        super(message);
    }
}
