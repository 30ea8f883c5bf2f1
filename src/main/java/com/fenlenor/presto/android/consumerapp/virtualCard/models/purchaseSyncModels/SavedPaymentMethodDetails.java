/*
 * Gson model for a stored payment method reference, made of a method id and an acquirer order id.
 * It uses Java Serializable rather than Parcelable.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedPaymentMethodDetails implements Serializable {

    @SerializedName("savedPaymentMethodId")
    private String savedPaymentMethodId;

    @SerializedName("acquirerOrderId")
    private String acquirerOrderId;

    public String getAcquirerOrderId() {
        return acquirerOrderId;
    }

    public String getSavedPaymentMethodId() {
        return savedPaymentMethodId;
    }

    public void setAcquirerOrderId(String acquirerOrderId) {
        this.acquirerOrderId = acquirerOrderId;
    }

    public void setSavedPaymentMethodId(String savedPaymentMethodId) {
        this.savedPaymentMethodId = savedPaymentMethodId;
    }

    @Override
    public String toString() {
        // Quotes both values and ends with a trailing space. A null value prints as 'null' inside
        // the quotes.
        return "savedPaymentMethodId='" + savedPaymentMethodId + '\'' +
                ", acquirerOrderId='" + acquirerOrderId + '\'' +" ";
    }
}
