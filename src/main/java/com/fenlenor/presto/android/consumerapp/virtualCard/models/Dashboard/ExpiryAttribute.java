/*
 * Gson model for how long a product stays valid, holding a duration and a number of basic periods.
 * Both are kept as strings that callers must parse, and a missing key leaves the value null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpiryAttribute implements Serializable {
    @SerializedName("duration")
    private String duration;
    @SerializedName("numberOfBasicPeriod")
    private String numberOfBasicPeriod;

    public String getDuration() {
        return this.duration;
    }

    public String getNumberOfBasicPeriod() {
        return this.numberOfBasicPeriod;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setNumberOfBasicPeriod(String str) {
        this.numberOfBasicPeriod = str;
    }
}
