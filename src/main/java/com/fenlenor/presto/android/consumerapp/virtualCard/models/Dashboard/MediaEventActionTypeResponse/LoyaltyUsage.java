/*
 * Holds five values that Gson reads from a JSON object by their annotated keys: an expiry date
 * kept as text and four Integer counters for discount entitlement, number of uses, value used and
 * discount received. Getters and setters only read and write each field; nothing here checks one
 * counter against another or against the expiry date.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every counter is a boxed Integer, so an absent key reads back as null. int n =
 * getAccumulatedNbrUsageCounter() then throws NullPointerException unless the caller checks for
 * null first.
 */
public class LoyaltyUsage implements Serializable {
    /**
     * Stored as unparsed text. Comparing it with the current date needs parsing in a format this
     * class does not define.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("discountEntitlement")
    private Integer discountEntitlement;
    @SerializedName("accumulatedNbrUsageCounter")
    private Integer accumulatedNbrUsageCounter;
    @SerializedName("accumulatedValueUsageCounter")
    private Integer accumulatedValueUsageCounter;
    @SerializedName("accumulatedDiscountReceived")
    private Integer accumulatedDiscountReceived;

    public Integer getAccumulatedDiscountReceived() {
        return accumulatedDiscountReceived;
    }

    public Integer getAccumulatedNbrUsageCounter() {
        return accumulatedNbrUsageCounter;
    }

    public Integer getAccumulatedValueUsageCounter() {
        return accumulatedValueUsageCounter;
    }

    public Integer getDiscountEntitlement() {
        return discountEntitlement;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setAccumulatedDiscountReceived(Integer accumulatedDiscountReceived) {
        this.accumulatedDiscountReceived = accumulatedDiscountReceived;
    }

    public void setAccumulatedNbrUsageCounter(Integer accumulatedNbrUsageCounter) {
        this.accumulatedNbrUsageCounter = accumulatedNbrUsageCounter;
    }

    public void setAccumulatedValueUsageCounter(Integer accumulatedValueUsageCounter) {
        this.accumulatedValueUsageCounter = accumulatedValueUsageCounter;
    }

    public void setDiscountEntitlement(Integer discountEntitlement) {
        this.discountEntitlement = discountEntitlement;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
