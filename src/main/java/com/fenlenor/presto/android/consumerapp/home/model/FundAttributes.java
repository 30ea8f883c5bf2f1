/*
 * Serializable holder for four autoload limits that Gson fills from the JSON keys named in the
 * annotations and callers read through getters.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FundAttributes implements Serializable{

    /**
     * All four limits are boxed Integers, so an absent key stays null and unboxing it to int
     * throws NullPointerException; values are stored as given, with no range enforced here.
     */
    @SerializedName("maxAutoloadAmount")
    private Integer maxAutoloadAmount;

    @SerializedName("maxAutoloadThresholdAmount")
    private Integer maxAutoloadThresholdAmount;

    @SerializedName("minAutoloadAmount")
    private Integer minAutoloadAmount;

    @SerializedName("minAutoloadThresholdAmount")
    private Integer minAutoloadThresholdAmount;

    public Integer getMaxAutoloadAmount() {
        return maxAutoloadAmount;
    }

    public Integer getMaxAutoloadThresholdAmount() {
        return maxAutoloadThresholdAmount;
    }

    public Integer getMinAutoloadAmount() {
        return minAutoloadAmount;
    }

    public Integer getMinAutoloadThresholdAmount() {
        return minAutoloadThresholdAmount;
    }

    public void setMaxAutoloadAmount(Integer maxAutoloadAmount) {
        this.maxAutoloadAmount=maxAutoloadAmount;
    }

    public void setMaxAutoloadThresholdAmount(Integer maxAutoloadThresholdAmount) {
        this.maxAutoloadThresholdAmount=maxAutoloadThresholdAmount;
    }

    public void setMinAutoloadAmount(Integer minAutoloadAmount) {
        this.minAutoloadAmount=minAutoloadAmount;
    }

    public void setMinAutoloadThresholdAmount(Integer minAutoloadThresholdAmount) {
        this.minAutoloadThresholdAmount=minAutoloadThresholdAmount;
    }
}
