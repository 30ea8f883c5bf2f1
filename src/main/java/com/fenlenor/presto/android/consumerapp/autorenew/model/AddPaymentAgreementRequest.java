/*
 * Gson model for the AddPaymentAgreement request body, with each field mapped to a capitalized
 * JSON key. Every field starts as null until its setter is called. Under Gson's default settings a
 * null field is left out of the JSON.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import java.util.Map;

/**
 * Body of media/AddPaymentAgreement: the payment agreement to add for the customer.
 */
public class AddPaymentAgreementRequest {

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("PaymentAgreement")
    private PaymentAgreement paymentAgreement;

    /**
     * Boxed Integer, so an unset role stays null rather than defaulting to zero.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public PaymentAgreement getPaymentAgreement() {
        return paymentAgreement;
    }

    public void setPaymentAgreement(PaymentAgreement paymentAgreement) {
        this.paymentAgreement = paymentAgreement;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        // Stores the caller's map itself rather than a copy, so later changes to that map show up
        // in the serialized body.
        this.cookies = cookies;
    }
}
