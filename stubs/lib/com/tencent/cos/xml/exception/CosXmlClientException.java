// Stand-in for the Tencent COS SDK's client-side error of a request (no credentials, unreadable
// file, no connection).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
