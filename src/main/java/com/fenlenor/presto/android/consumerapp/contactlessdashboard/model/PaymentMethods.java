/*
 * Describes one payment method, the value type of Account's paymentMethods map, with id, type,
 * masked value, expiry, validity and custom name from JSON and a separate expiryStatus flag.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethods implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("maskedPaymentMethod")
    private String maskedPaymentMethod;

    @SerializedName("expiry")
    private String expiry;

    /**
     * A String, not a boolean: a JSON true arrives as "true", so checks must compare text.
     */
    @SerializedName("valid")
    private String valid;

    @SerializedName("customName")
    private String customName;

    private boolean expiryStatus;

    public String getCustomName() {
        return customName;
    }

    /**
     * Expiry may be null, for example when the JSON has no expiry key; its format is whatever text
     * the JSON holds, with no parsing here.
     */
    @Nullable
    public String getExpiry() {
        return expiry;
    }

    public boolean getExpiryStatus() {
        return expiryStatus;
    }

    public String getId() {
        return id;
    }

    public String getMaskedPaymentMethod() {
        return maskedPaymentMethod;
    }

    public String getType() {
        return type;
    }

    public String getValid() {
        return valid;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setExpiryStatus(boolean expiryStatus) {
        this.expiryStatus = expiryStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaskedPaymentMethod(String maskedPaymentMethod) {
        this.maskedPaymentMethod = maskedPaymentMethod;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "PaymentMethods{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", maskedPaymentMethod='" + maskedPaymentMethod + '\'' +
                ", expiry='" + expiry + '\'' +
                ", valid='" + valid + '\'' +
                ", customName='" + customName + '\'' +
                '}';
    }
}
