/*
 * Wraps one subscription entry from ProductsforVirtualCard: a type string plus a funds
 * subscription and a commute-plan subscription, each a nested object that Gson fills only when its
 * key is present.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionforVirtualCard implements Serializable {


    /**
     * Nothing here ties subscriptionType to which nested object is set, so callers must null-check
     * whichever nested object they read.
     */
    @SerializedName("subscriptionType")
    private String subscriptionType;
    /**
     * Read from the singular key fundSubscription, while the field and accessors say
     * fundsSubscription; changing the annotation changes the key Gson expects.
     */
    @SerializedName("fundSubscription")
    private FundsSubscriptionforVirtualCard fundsSubscription;
    @SerializedName("commutePlanSubscription")
    private CommutePlanSubscriptionforVirtualCard commutePlanSubscriptionforVirtualCard;

    public CommutePlanSubscriptionforVirtualCard getCommutePlanSubscriptionforVirtualCard() {
        return commutePlanSubscriptionforVirtualCard;
    }

    public FundsSubscriptionforVirtualCard getFundsSubscription() {
        return fundsSubscription;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setCommutePlanSubscriptionforVirtualCard(CommutePlanSubscriptionforVirtualCard commutePlanSubscriptionforVirtualCard) {
        this.commutePlanSubscriptionforVirtualCard = commutePlanSubscriptionforVirtualCard;
    }

    public void setFundsSubscription(FundsSubscriptionforVirtualCard fundsSubscription) {
        this.fundsSubscription = fundsSubscription;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the funds part appears in the
        // FundsSubscriptionforVirtualCard{...} form.
        return "SubscriptionforVirtualCard{" +
                "subscriptionType='" + subscriptionType + '\'' +
                ", fundsSubscription=" + fundsSubscription +
                ", commutePlanSubscription=" + commutePlanSubscriptionforVirtualCard +
                '}';
    }
}
