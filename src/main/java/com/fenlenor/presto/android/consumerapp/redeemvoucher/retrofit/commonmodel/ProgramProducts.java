/*
 * Gson holder for one product of a program: names, type, value, pass dates, owner and optional
 * concession.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

public class ProgramProducts {

    /**
     * Ordinals follow declaration order from None at 0, so inserting or moving a constant changes
     * the ordinal of every constant after it.
     */
    public enum ProductType {
        None,
        EpurseFixed,
        EpurseVariable,
        PeriodPassDiscounted,
        PeriodPassPrepaid,
        Concession,
        FixedRide,
        PeriodPassSliding,
        PeriodPassFixedDate; //8

    }

    @SerializedName("ProgramProductID")
    public int programProductID;
    @SerializedName("ProductNameEN")
    public String productName;
    @SerializedName("ProductNameFR")
    public String productNameFr;
    /**
     * Kept as raw text; Gson does not convert it to ProductType.
     */
    @SerializedName("ProductType")
    public String productType;
    /**
     * Pass and concession dates arrive as strings, not Date, so the Gson date format does not
     * apply to them.
     */
    @SerializedName("PeriodPassStartDate")
    public String periodPassStartDate;
    @SerializedName("PeriodPassEndDate")
    public String periodPassEndDate;
    /**
     * A double, so fractional values parse here, unlike the int amounts in other models.
     */
    @SerializedName("ProductValue")
    public double productValue;
    /**
     * Nested Concession object, null when absent.
     */
    @SerializedName("Concession")
    public Concession Concession;
    @SerializedName("ProductOwner")
    public String ProductOwner;
    @SerializedName("ConcessionEndDate")
    public String concessionEndDate;
    @SerializedName("IsCustomerPaymentRequired")
    private boolean isPaymentRequired;

}
