/*
 * Holds an auto-load subscription setting: a commute plan subscription type as text, the
 * subscribed product id, a list of discount prices and the fund attributes, with getters and
 * setters only.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.FundAttributes;

import java.io.Serializable;
import java.util.List;

public class SubscriptionAutoLoadforVirtualCard implements Serializable {


    /**
     * Starts null and stays null when discountPricing is absent; when present, each element is a
     * Double, so both whole and fractional JSON numbers parse.
     */
    @SerializedName("discountPricing")
    private List<Double> discountPricing = null;
    /**
     * Here the commutePlanSubscriptionType key is read as plain text, whereas
     * FundsSubscriptionforVirtualCard maps the same key name to a
     * CommutePlanSubscriptionforVirtualCard object.
     */
    @SerializedName("commutePlanSubscriptionType")
    private String commutePlanSubscriptionType;
    @SerializedName("fundAttributes")
    private FundAttributes fundAttributes;
    @SerializedName("subscribedProductId")
    private String subscribedProductId;

    public String getCommutePlanSubscriptionType() {
        return commutePlanSubscriptionType;
    }

    public List<Double> getDiscountPricing() {
        return discountPricing;
    }

    public FundAttributes getFundAttributes() {
        return fundAttributes;
    }

    public String getSubscribedProductId() {
        return subscribedProductId;
    }

    public void setCommutePlanSubscriptionType(String commutePlanSubscriptionType) {
        this.commutePlanSubscriptionType = commutePlanSubscriptionType;
    }

    public void setDiscountPricing(List<Double> discountPricing) {
        this.discountPricing = discountPricing;
    }

    public void setFundAttributes(FundAttributes fundAttributes) {
        this.fundAttributes = fundAttributes;
    }

    public void setSubscribedProductId(String subscribedProductId) {
        this.subscribedProductId = subscribedProductId;
    }

}
