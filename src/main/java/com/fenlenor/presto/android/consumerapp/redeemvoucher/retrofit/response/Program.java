/*
 * Program record with English and French names, short names, a service provider id and its product
 * list, read from JSON by Gson. Getters expose only the full names and the products.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {

    @SerializedName("ProgramID")
    private int programID;

    @SerializedName("ProgramNameEn")
    private String programNameEn;

    @SerializedName("ProgramNameFr")
    private String programNameFr;

    @SerializedName("ProgramNameShortEn")
    private String programNameShortEn;

    @SerializedName("ProgramNameShortFr")
    private String programNameShortFr;

    @SerializedName("ServiceProviderID")
    private String serviceProviderID;

    @SerializedName("ProgramProducts")
    private List<ProgramProductsItem> programProducts;

    public final String getProgramNameEn() {
        return this.programNameEn;
    }

    public final String getProgramNameFr() {
        return this.programNameFr;
    }

    /**
     * Returns a raw List; Gson fills it with ProgramProductsItem elements from the field's
     * declared type, so callers cast each one.
     */
    public final List getProgramProducts() {
        return this.programProducts;
    }
}
