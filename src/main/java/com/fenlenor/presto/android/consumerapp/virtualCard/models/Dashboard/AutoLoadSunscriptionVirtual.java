/*
 * Gson model for one auto-load subscription entry, mapping each JSON key named in SerializedName
 * onto a field with plain getters and setters. Every value except product is held as a String, so
 * amounts, counts and times arrive as text and callers must parse them. The class is Serializable,
 * so an instance can travel in a Bundle or an Intent only if
 * ProductSubscriptionAutoLoadVirtualCard is Serializable too.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoLoadSunscriptionVirtual implements Serializable {
    @SerializedName("commutePlanSubscriptionType")
    private String commutePlanSubscriptionType;
    /**
     * The term start and end dates are separate keys from the current term position times; nothing
     * here checks that they agree or that a start comes before its end.
     */
    @SerializedName("currentTermPositionEndTime")
    private String currentTermPositionEndTime;
    @SerializedName("currentTermPositionStartTime")
    private String currentTermPositionStartTime;
    /**
     * The amount is kept exactly as the JSON gave it; the class neither converts nor validates it.
     */
    @SerializedName("paymentAmount")
    private String paymentAmount;
    /**
     * Nested product object that is null when the key is absent; its type must be Serializable for
     * this class's own serialization to succeed.
     */
    @SerializedName("product")
    private ProductSubscriptionAutoLoadVirtualCard product;
    /**
     * A count kept as a String, so it can be compared numerically only after parsing; a missing
     * key leaves it null.
     */
    @SerializedName("reinstatementAttempts")
    private String reinstatementAttempts;
    @SerializedName("savedPaymentMethodId")
    private String savedPaymentMethodId;
    /**
     * Status is a free-form string; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("subscriptionSuspendTime")
    private String subscriptionSuspendTime;
    @SerializedName("termEndDate")
    private String termEndDate;
    @SerializedName("termStartDate")
    private String termStartDate;
    @SerializedName("totalAccumulatedDiscount")
    private String totalAccumulatedDiscount;

    /**
     * The getters and setters below only read and write the fields, with no validation, copying or
     * null defaults, so a setter can put any value, including null, back into the model.
     */
    public String getCommutePlanSubscriptionType() {
        return this.commutePlanSubscriptionType;
    }

    public String getCurrentTermPositionEndTime() {
        return this.currentTermPositionEndTime;
    }

    public String getCurrentTermPositionStartTime() {
        return this.currentTermPositionStartTime;
    }

    public String getPaymentAmount() {
        return this.paymentAmount;
    }

    public ProductSubscriptionAutoLoadVirtualCard getProduct() {
        return this.product;
    }

    public String getReinstatementAttempts() {
        return this.reinstatementAttempts;
    }

    public String getSavedPaymentMethodId() {
        return this.savedPaymentMethodId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public String getSubscriptionSuspendTime() {
        return this.subscriptionSuspendTime;
    }

    public String getTermEndDate() {
        return this.termEndDate;
    }

    public String getTermStartDate() {
        return this.termStartDate;
    }

    public String getTotalAccumulatedDiscount() {
        return this.totalAccumulatedDiscount;
    }

    public void setCommutePlanSubscriptionType(String commutePlanSubscriptionType) {
        this.commutePlanSubscriptionType = commutePlanSubscriptionType;
    }

    public void setCurrentTermPositionEndTime(String currentTermPositionEndTime) {
        this.currentTermPositionEndTime = currentTermPositionEndTime;
    }

    public void setCurrentTermPositionStartTime(String currentTermPositionStartTime) {
        this.currentTermPositionStartTime = currentTermPositionStartTime;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setProduct(ProductSubscriptionAutoLoadVirtualCard product) {
        this.product = product;
    }

    public void setReinstatementAttempts(String reinstatementAttempts) {
        this.reinstatementAttempts = reinstatementAttempts;
    }

    public void setSavedPaymentMethodId(String savedPaymentMethodId) {
        this.savedPaymentMethodId = savedPaymentMethodId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionSuspendTime(String subscriptionSuspendTime) {
        this.subscriptionSuspendTime = subscriptionSuspendTime;
    }

    public void setTermEndDate(String termEndDate) {
        this.termEndDate = termEndDate;
    }

    public void setTermStartDate(String termStartDate) {
        this.termStartDate = termStartDate;
    }

    public void setTotalAccumulatedDiscount(String totalAccumulatedDiscount) {
        this.totalAccumulatedDiscount = totalAccumulatedDiscount;
    }
}
