package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fare type of a customer or of a card's product, as the account service sends it.
 */
public class Concession implements Serializable {

    @SerializedName("Name")
    private String name = null;

    @SerializedName("SpecificName")
    private String specificName = null;

    @SerializedName("EndDate")
    private String endDate = null;

    public String getName() {
        return name;
    }

    public String getSpecificName() {
        return specificName;
    }

    public String getEndDate() {
        return endDate;
    }
}
