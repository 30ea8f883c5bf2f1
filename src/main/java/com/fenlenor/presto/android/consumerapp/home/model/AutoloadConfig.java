/*
 * Holds autoload settings parsed by Gson, which fills each private field from the JSON key named
 * in its SerializedName annotation; plain getters and setters expose the values and toString
 * prints all four.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class representing Autoload configuration details
 */

public class AutoloadConfig implements Serializable {

    /**
     * Boxed Integer, so a key absent from the JSON leaves it null, and unboxing it into an int
     * then throws NullPointerException; the same holds for autoloadAmount.
     */
    @SerializedName("thresholdAmount")
    private Integer thresholdAmount;

    @SerializedName("autoloadAmount")
    private Integer autoloadAmount;

    @SerializedName("status")
    private String status;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    /**
     * The explicit no-argument constructor lets Gson build instances through it.
     */
    public AutoloadConfig() {
        // Implementation is not necessary
    }

    public Integer getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(Integer thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public Integer getAutoloadAmount() {
        return autoloadAmount;
    }

    public void setAutoloadAmount(Integer autoloadAmount) {
        this.autoloadAmount = autoloadAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "AutoloadConfig{" +
                "thresholdAmount=" + thresholdAmount +
                ", autoloadAmount=" + autoloadAmount +
                ", status='" + status + '\'' +
                ", subscriptionId='" + subscriptionId + '\'' +
                '}';
    }
}
