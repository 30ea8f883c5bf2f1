/*
 * Serializable default trip using the same three JSON keys as DefaultTrip but with int fields, so
 * it can go through Java serialization. It has no toString of its own.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultTripObj implements Serializable {


    @SerializedName("serviceProviderId")
    private int serviceProviderId = 0;

    @SerializedName("fromLocationId")
    private int fromLocationId = 0;

    @SerializedName("toLocationId")
    private int toLocationId = 0;


    /**
     * The no-argument constructor leaves all three ids at their initial 0.
     */
    public DefaultTripObj() {
    }


    public int getFromLocationId() {
        return fromLocationId;
    }

    public void setFromLocationId(int fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(int serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public int getToLocationId() {
        return toLocationId;
    }

    public void setToLocationId(int toLocationId) {
        this.toLocationId = toLocationId;
    }

}
