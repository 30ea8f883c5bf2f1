/*
 * Gson model for one fare media subscription entry, filled only through its setters and read back
 * only by serialization, since it has no getters. Its JSON keys start with capitals, and
 * MDPTermPosition is a primitive int, so it is written as 0 when never set.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.model;

import com.google.gson.annotations.SerializedName;

public class FareMediaSubscriptionList {

    @SerializedName("MDPTermPosition")
    private int MDPTermPosition;

    @SerializedName("ProductFamily")
    private String ProductFamily;

    @SerializedName("ProductId")
    private String ProductId;

    @SerializedName("ProductOwnerId")
    private String ProductOwnerId;

    @SerializedName("StartDateTime")
    private String StartDateTime;

    public FareMediaSubscriptionList() {
    }

    public void setMDPTermPosition(int i) {
        MDPTermPosition = i;
    }

    public void setProductFamily(String string) {
        ProductFamily = string;
    }

    public void setProductId(String string) {
        ProductId = string;
    }

    public void setProductOwnerId(String string) {
        ProductOwnerId = string;
    }

    public void setStartDateTime(String string) {
        StartDateTime = string;
    }

    // The argument is ignored; all fields keep their defaults.
    public FareMediaSubscriptionList(int i) {
    }
}
