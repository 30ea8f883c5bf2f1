package com.belsavik.talrovo.sdk.models.purchase;

/** The result of paying with stored value: the stored value purchase id. */
public class StoredValuePaymentResponse {
    private final String svaPurchaseId;

    public StoredValuePaymentResponse(
            final String svaPurchaseId) {
        this.svaPurchaseId = svaPurchaseId;
    }

    public String getSvaPurchaseId() {
        return svaPurchaseId;
    }
}
