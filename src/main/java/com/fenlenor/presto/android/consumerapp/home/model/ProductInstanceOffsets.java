package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Product instance offsets.
 */
public class ProductInstanceOffsets implements Serializable {

    /**
     * This class does not fix the unit of either duration. Values are stored as received,
     * including zero or negative numbers.
     */
    @SerializedName("anticipationDuration")
    private Integer anticipationDuration;
    /**
     * Null when absent, like anticipationDuration. Assigning either one to an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("continuationDuration")
    private Integer continuationDuration;

    /**
     * Gets anticipation duration.
     *
     * @return the anticipation duration
     */
    public Integer getAnticipationDuration() {
        return anticipationDuration;
    }

    /**
     * Sets anticipation duration.
     *
     * @param anticipationDuration the anticipation duration
     */
    public void setAnticipationDuration(Integer anticipationDuration) {
        this.anticipationDuration = anticipationDuration;
    }

    /**
     * Gets continuation duration.
     *
     * @return the continuation duration
     */
    public Integer getContinuationDuration() {
        return continuationDuration;
    }

    /**
     * Sets continuation duration.
     *
     * @param continuationDuration the continuation duration
     */
    public void setContinuationDuration(Integer continuationDuration) {
        this.continuationDuration = continuationDuration;
    }

    @Override
    public String toString() {
        return "ProductInstanceOffsets{" +
                "anticipationDuration=" + anticipationDuration +
                ", continuationDuration=" + continuationDuration +
                '}';
    }

}
