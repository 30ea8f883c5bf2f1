/*
 * Wrapper that maps the "1" key of a JSON object to a single DefaultTrip.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

public class DefaultTrips {
    /**
     * Only the key "1" is read; Gson skips any other keys in the same object.
     */
    @SerializedName("1")
    private DefaultTrip defaultTrip;

    public DefaultTrip getDefaultTrip() {
        return defaultTrip;
    }

    public void setDefaultTrip(DefaultTrip defaultTrip) {
        this.defaultTrip = defaultTrip;
    }

    @Override
    public String toString() {
        return "DefaultTrips{" +
                "defaultTrip=" + defaultTrip +
                '}';
    }
}
