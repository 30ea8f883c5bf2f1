/*
 * Holds one funds subscription as Gson reads it from JSON: threshold and autoload amounts, a
 * status, an id and a nested commute-plan subscription. Every field is a nullable wrapper or
 * object with a plain getter and setter, and SubscriptionforVirtualCard holds this object in its
 * fundsSubscription field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FundsSubscriptionforVirtualCard implements Serializable {


    /**
     * Integer fields stay null when their key is absent, so unboxing one into an int throws a
     * NullPointerException; check for null first.
     */
    @SerializedName("thresholdAmount")
    private Integer thresholdAmount;
    @SerializedName("autoloadAmount")
    private Integer autoloadAmount;
    @SerializedName("status")
    private String status;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    /**
     * The JSON key commutePlanSubscriptionType differs from the field name, so renaming the field
     * is harmless, but changing the annotation changes which key Gson reads.
     */
    @SerializedName("commutePlanSubscriptionType")
    private CommutePlanSubscriptionforVirtualCard commutePlanSubscription;

    public Integer getAutoloadAmount() {
        return autoloadAmount;
    }

    public CommutePlanSubscriptionforVirtualCard getCommutePlanSubscription() {
        return commutePlanSubscription;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Integer getThresholdAmount() {
        return thresholdAmount;
    }

    public void setAutoloadAmount(Integer autoloadAmount) {
        this.autoloadAmount = autoloadAmount;
    }

    public void setCommutePlanSubscription(CommutePlanSubscriptionforVirtualCard commutePlanSubscription) {
        this.commutePlanSubscription = commutePlanSubscription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setThresholdAmount(Integer thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    @Override
    public String toString() {
        // The nested commute-plan subscription is not part of this text.
        return "FundsSubscriptionforVirtualCard{" +
                "thresholdAmount=" + thresholdAmount +
                ", autoloadAmount=" + autoloadAmount +
                ", status='" + status + '\'' +
                ", subscriptionId='" + subscriptionId + '\'' +
                '}';
    }

}
