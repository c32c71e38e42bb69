// Stand-in for the Tencent COS SDK's server-side error of a request: the HTTP status and the
// server's message.
package com.tencent.cos.xml.exception;

/**
 * This class extends Exception directly; the COS SDK's class extends QCloudServiceException, so
 * code that catches that type misses this one.
 */
public class CosXmlServiceException extends Exception {

    private final String errorMessage;

    public CosXmlServiceException(int statusCode, String errorMessage) {
        super("HTTP " + statusCode + ": " + errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
