/*
 * Plain Gson-mapped pair of acquirer reference and order identifiers; it implements neither
 * Serializable nor Parcelable, and its fields carry no @Expose.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

public class PaymentAcquirerDetails {
    /**
     * Package-private fields, so classes in this package can read them without the getters.
     */
    @SerializedName("acquirerReferenceId")
    String acquirerReferenceId;

    @SerializedName("acquirerOrderId")
    String acquirerOrderId;

    public String getAcquirerReferenceId() {
        return acquirerReferenceId;
    }

    public void setAcquirerReferenceId(String acquirerReferenceId) {
        this.acquirerReferenceId = acquirerReferenceId;
    }

    public String getAcquirerOrderId() {
        return acquirerOrderId;
    }

    public void setAcquirerOrderId(String acquirerOrderId) {
        this.acquirerOrderId = acquirerOrderId;
    }
}
