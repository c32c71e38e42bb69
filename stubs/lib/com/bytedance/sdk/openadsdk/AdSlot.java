// Stand-in for the Pangle ad SDK's ad request description. No ad is ever served, so what a request
// asks for (code id, sizes, count, load type) changes nothing.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private AdSlot() {
    }

    public static final class Builder {
        /**
         * Setters here drop their argument; the SDK's builder stores each value in the built slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
