package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Acquirer identifiers reached through PaymentMean.paymentDetails. Both are plain strings and are
 * null when their JSON key is absent. Without a toString override, logging prints only the class
 * name and hash.
 */
public class PaymentAcquirerDetails implements Serializable {

    @SerializedName("acquirerOrderId")
    private String acquirerOrderId;
    @SerializedName("acquirerReferenceId")
    private String acquirerReferenceId;

    /**
     * Gets acquirer order id.
     *
     * @return the acquirer order id
     */
    public String getAcquirerOrderId() {
        return acquirerOrderId;
    }

    /**
     * Sets acquirer order id.
     *
     * @param acquirerOrderId the acquirer order id
     */
    public void setAcquirerOrderId(String acquirerOrderId) {
        this.acquirerOrderId = acquirerOrderId;
    }

    /**
     * Gets acquirer reference id.
     *
     * @return the acquirer reference id
     */
    public String getAcquirerReferenceId() {
        return acquirerReferenceId;
    }

    /**
     * Sets acquirer reference id.
     *
     * @param acquirerReferenceId the acquirer reference id
     */
    public void setAcquirerReferenceId(String acquirerReferenceId) {
        this.acquirerReferenceId = acquirerReferenceId;
    }

}
