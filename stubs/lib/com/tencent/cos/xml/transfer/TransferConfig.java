// Stand-in for the Tencent COS SDK's transfer settings; the stand-in always sends a file in one request.
package com.tencent.cos.xml.transfer;

public final class TransferConfig {

    private TransferConfig() {
    }

    public static final class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
