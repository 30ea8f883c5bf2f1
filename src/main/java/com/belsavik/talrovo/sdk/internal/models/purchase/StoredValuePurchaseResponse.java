package com.belsavik.talrovo.sdk.internal.models.purchase;

/** The answer to a stored value purchase: its purchase id. */
public class StoredValuePurchaseResponse {
    private final String svaPurchaseId;

    public StoredValuePurchaseResponse(
            final String svaPurchaseId) {
        this.svaPurchaseId = svaPurchaseId;
    }

    public String getSvaPurchaseId() {
        return svaPurchaseId;
    }
}
