/*
 * Gson model that bundles what the server sends for one eligible product: core catalogue info,
 * commute plan rules, a fund, media and an auto-load subscription. Each part is a separate nested
 * object that is null when its key is absent, so a product may carry only some of them.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.Fund;

import java.io.Serializable;

public class EligibleProduct implements Serializable {
    @SerializedName("commutePlan")
    private CommutePlan commutePlan;
    @SerializedName("coreProductInfo")
    private CoreProductInfo coreProductInfo;
    @SerializedName("fund")
    private Fund fund;
    @SerializedName("media")
    private Media media;
    /**
     * Holds a SubscriptionAutoLoadforVirtualCard, a type separate from the
     * AutoLoadSunscriptionVirtual entries in this package.
     */
    @SerializedName("subscription")
    private SubscriptionAutoLoadforVirtualCard subscription;

    public CommutePlan getCommutePlan() {
        return this.commutePlan;
    }

    public CoreProductInfo getCoreProductInfo() {
        return this.coreProductInfo;
    }

    public Fund getFund() {
        return this.fund;
    }

    public Media getMedia() {
        return this.media;
    }

    public SubscriptionAutoLoadforVirtualCard getSubscription() {
        return this.subscription;
    }

    public void setCommutePlan(CommutePlan commutePlan) {
        this.commutePlan = commutePlan;
    }

    public void setCoreProductInfo(CoreProductInfo coreProductInfo) {
        this.coreProductInfo = coreProductInfo;
    }

    public void setFund(Fund fund) {
        this.fund = fund;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setSubscription(SubscriptionAutoLoadforVirtualCard subscription) {
        this.subscription = subscription;
    }


    /**
     * Concatenates each part's own toString, so a null part prints as null and the output grows
     * with the nested objects' strings.
     */
    public String toString() {
        return "EligibleProduct{coreProductInfo=" + this.coreProductInfo + ", commutePlan=" + this.commutePlan + ", fund=" + this.fund + ", subscription=" + this.subscription + '}';
    }
}
