/*
 * Gson-mapped default trip: a start location id, an end location id and a service provider id, all
 * primitive longs, with plain accessors and a toString that quotes each field.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

public class DefaultTrip {
    /**
     * Primitive fields default to 0, so a payload missing a key cannot be told apart from one that
     * sends 0.
     */
    @SerializedName("fromLocationId")
    private long fromLocationId;
    @SerializedName("serviceProviderId")
    private long serviceProviderId;
    @SerializedName("toLocationId")
    private long toLocationId;

    public long getFromLocationId() {
        return fromLocationId;
    }
    public long getServiceProviderId() {
        return serviceProviderId;
    }
    public long getToLocationId() {
        return toLocationId;
    }

    public void setFromLocationId(long fromLocationId){
        this.fromLocationId=fromLocationId;
    }

    public void setServiceProviderId(long serviceProviderId){
        this.serviceProviderId=serviceProviderId;
    }

    public void setToLocationId(long toLocationId){
        this.toLocationId=toLocationId;
    }

    /**
     * Prints serviceProviderId, toLocationId and fromLocationId in that order, for example
     * DefaultTrip{serviceProviderId = '2',toLocationId = '9',fromLocationId = '4'}.
     */
    @Override
    public String toString(){
        return
                "DefaultTrip{" +
                        "serviceProviderId = '" + serviceProviderId + '\'' +
                        ",toLocationId = '" + toLocationId + '\'' +
                        ",fromLocationId = '" + fromLocationId + '\'' +
                        "}";
    }
}
