package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Map;

/** A payment to be taken on an external payment page: its body, where to return and call back, and metadata. */
public class ExternalPaymentRequest {
    private final ExternalPaymentRequestBody requestBody;
    private final String redirectUrl;
    private final String callbackUrl;
    private final Map<String, String> metadata;

    public ExternalPaymentRequest(
            final ExternalPaymentRequestBody requestBody,
            final String redirectUrl,
            final String callbackUrl,
            final Map<String, String> metadata) {
        this.requestBody = requestBody;
        this.redirectUrl = redirectUrl;
        this.callbackUrl = callbackUrl;
        this.metadata = metadata;
    }

    public ExternalPaymentRequestBody getRequestBody() {
        return requestBody;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
