/*
 * Groups a service provider id with a from-location id and a to-location id. All three are
 * nullable Integers that Gson fills from the @SerializedName keys, and the class adds accessors
 * and a debug string.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultTrip implements Serializable {

    @SerializedName("fromLocationId")
    private Integer fromLocationId;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("toLocationId")
    private Integer toLocationId;

    public Integer getFromLocationId() {
        return fromLocationId;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public Integer getToLocationId() {
        return toLocationId;
    }

    public void setFromLocationId(Integer fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setToLocationId(Integer toLocationId) {
        this.toLocationId = toLocationId;
    }

    /**
     * Prints serviceProviderId first, then the two locations. If toLocationId is missing from the
     * JSON, the result is DefaultTrip{serviceProviderId=3, fromLocationId=10, toLocationId=null}.
     */
    @Override
    public String toString() {
        return "DefaultTrip{" +
                "serviceProviderId=" + serviceProviderId +
                ", fromLocationId=" + fromLocationId +
                ", toLocationId=" + toLocationId +
                '}';
    }
}
