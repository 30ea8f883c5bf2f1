/*
 * Holds four Integer overdraft values that Gson fills from the @SerializedName keys. It implements
 * Serializable rather than Parcelable, so it moves by Java serialization and has no parcel field
 * order to maintain.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Overdraft implements Serializable {

    /**
     * All four are boxed Integers, so an absent JSON key leaves null; nothing here adds them up or
     * checks the amount against the fee or taxes.
     */
    @SerializedName("overdraftAmount")
    @Expose
    private Integer overdraftAmount;
    @SerializedName("overdraftFee")
    @Expose
    private Integer overdraftFee;
    @SerializedName("overdraftFeeTax1")
    @Expose
    private Integer overdraftFeeTax1;
    @SerializedName("overdraftFeeTax2")
    @Expose
    private Integer overdraftFeeTax2;

    public Integer getOverdraftAmount() {
        return overdraftAmount;
    }

    public void setOverdraftAmount(Integer overdraftAmount) {
        this.overdraftAmount = overdraftAmount;
    }

    public Integer getOverdraftFee() {
        return overdraftFee;
    }

    public void setOverdraftFee(Integer overdraftFee) {
        this.overdraftFee = overdraftFee;
    }

    public Integer getOverdraftFeeTax1() {
        return overdraftFeeTax1;
    }

    public void setOverdraftFeeTax1(Integer overdraftFeeTax1) {
        this.overdraftFeeTax1 = overdraftFeeTax1;
    }

    public Integer getOverdraftFeeTax2() {
        return overdraftFeeTax2;
    }

    public void setOverdraftFeeTax2(Integer overdraftFeeTax2) {
        this.overdraftFeeTax2 = overdraftFeeTax2;
    }

    /**
     * Unset values print as null, for example Overdraft{overdraftAmount=500, overdraftFee=null,
     * ...}.
     */
    @Override
    public String toString() {
        return "Overdraft{" +
                "overdraftAmount=" + overdraftAmount +
                ", overdraftFee=" + overdraftFee +
                ", overdraftFeeTax1=" + overdraftFeeTax1 +
                ", overdraftFeeTax2=" + overdraftFeeTax2 +
                '}';
    }
}
