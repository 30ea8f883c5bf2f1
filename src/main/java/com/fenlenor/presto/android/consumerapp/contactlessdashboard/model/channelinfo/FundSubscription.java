/*
 * Holds two integer amounts read from JSON, a threshold and an autoload amount, with null meaning
 * the key was absent. Chaining methods set one amount and return this, setters do the same without
 * returning, and equals, hashCode and toString use both fields.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FundSubscription {
    @SerializedName("thresholdAmount")
    private Integer thresholdAmount = null;
    @SerializedName("autoloadAmount")
    private Integer autoloadAmount = null;

    /**
     * Integer values contain no line breaks, so here the helper only turns null into the text
     * null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FundSubscription fundSubscription = (FundSubscription) obj;
        // Both amounts must match. An object with both amounts null equals any other object with
        // both null.
        return Objects.equals(this.thresholdAmount, fundSubscription.thresholdAmount) &&
                Objects.equals(this.autoloadAmount, fundSubscription.autoloadAmount);
    }

    public Integer getAutoloadAmount() {
        return autoloadAmount;
    }

    /**
     * A chain such as new
     * FundSubscription().getFundSubThresholdAmount(500).getFundSubAutoloadAmount(2000) sets both
     * amounts on one instance. No range is enforced, so zero or negative values are stored as
     * given.
     */
    public FundSubscription getFundSubAutoloadAmount(Integer autoloadAmount) {
        this.autoloadAmount = autoloadAmount;
        return this;
    }

    public FundSubscription getFundSubThresholdAmount(Integer thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
        return this;
    }

    public Integer getThresholdAmount() {
        return thresholdAmount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(thresholdAmount, autoloadAmount);
    }

    public void setAutoloadAmount(Integer autoloadAmount) {
        this.autoloadAmount = autoloadAmount;
    }

    public void setThresholdAmount(Integer thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FundSubscription {\n");

        sb.append("    thresholdAmount: ").append(toIndentedString(thresholdAmount)).append("\n");
        sb.append("    autoloadAmount: ").append(toIndentedString(autoloadAmount)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
