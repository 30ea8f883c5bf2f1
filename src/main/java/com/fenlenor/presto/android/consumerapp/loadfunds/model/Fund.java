/*
 * Holds a load amount, a load threshold and an overdraft object, read from JSON by Gson under
 * camelCase keys.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Overdraft;

import java.io.Serializable;

public class Fund implements Serializable {

    /**
     * Boxed Integer, so an absent key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("loadAmount")
    private Integer loadAmount;

    /**
     * Also nullable; nothing here relates it to loadAmount or checks that either value is
     * positive.
     */
    @SerializedName("loadThreshold")
    private Integer loadThreshold;

    @SerializedName("overdraft")
    private Overdraft overdraft;

    public Integer getLoadAmount() {
        return loadAmount;
    }

    public Integer getLoadThreshold() {
        return loadThreshold;
    }

    public Overdraft getOverdraft() {
        return overdraft;
    }

    public void setLoadAmount(Integer loadAmount) {
        this.loadAmount = loadAmount;
    }

    public void setLoadThreshold(Integer loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public void setOverdraft(Overdraft overdraft) {
        this.overdraft = overdraft;
    }

    @Override
    public String toString() {
        return "Fund{" +
                "loadAmount=" + loadAmount +
                ", loadThreshold=" + loadThreshold +
                ", overdraft=" + overdraft +
                '}';
    }
}
