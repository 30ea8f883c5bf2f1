package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Product instance.
 */
public class ProductInstance implements Serializable {

    /**
     * Dates are raw strings. numDays is stored on its own, and nothing here keeps it consistent
     * with startDate and endDate.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    /**
     * Null when the key is absent, so check before unboxing to int or a NullPointerException
     * follows.
     */
    @SerializedName("numDays")
    private Integer numDays;

    /**
     * Gets start date.
     *
     * @return the start date
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets start date.
     *
     * @param startDate the start date
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets end date.
     *
     * @return the end date
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets end date.
     *
     * @param endDate the end date
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets num days.
     *
     * @return the num days
     */
    public Integer getNumDays() {
        return numDays;
    }

    /**
     * Sets num days.
     *
     * @param numDays the num days
     */
    public void setNumDays(Integer numDays) {
        this.numDays = numDays;
    }

    @Override
    public String toString() {
        return "ProductInstance{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", numDays=" + numDays +
                '}';
    }

}
