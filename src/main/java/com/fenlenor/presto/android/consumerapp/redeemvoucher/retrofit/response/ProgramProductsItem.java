/*
 * One product of a program as read by Gson: ids, bilingual names, owner, type, value, period pass
 * and concession dates, and whether the customer must pay. Dates stay as strings. Getters cover
 * the product ids, names, owner, type, value and payment flag; the date fields and programID have
 * none.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class ProgramProductsItem {

    @SerializedName("ProgramProductID")
    private int programProductID;

    @SerializedName("ProgramID")
    private int programID;

    @SerializedName("ProductID")
    private String productID;

    /**
     * Keys end in upper case EN and FR, unlike the En and Fr endings Program uses, so each class
     * must match its own payload exactly.
     */
    @SerializedName("ProductNameEN")
    private String productNameEN;

    @SerializedName("ProductNameFR")
    private String productNameFR;

    @SerializedName("ProductOwner")
    private String productOwner;

    @SerializedName("ProductType")
    private String productType;

    @SerializedName("ProductValue")
    private double productValue;

    @SerializedName("PeriodPassStartDate")
    private String periodPassStartDate;

    @SerializedName("PeriodPassEndDate")
    private String periodPassEndDate;

    @SerializedName("IsCustomerPaymentRequired")
    private boolean isCustomerPaymentRequired;

    @SerializedName("ConcessionStartDate")
    private String concessionStartDate;

    @SerializedName("ConcessionEndDate")
    private String concessionEndDate;

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductNameEN() {
        return this.productNameEN;
    }

    public final String getProductNameFR() {
        return this.productNameFR;
    }

    public final String getProductOwner() {
        return this.productOwner;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final double getProductValue() {
        return this.productValue;
    }

    public final int getProgramProductID() {
        return this.programProductID;
    }

    /**
     * Reads isCustomerPaymentRequired, which stays false when the key is missing or null.
     */
    public final boolean getCustomerPaymentRequired() {
        return this.isCustomerPaymentRequired;
    }
}
