/*
 * Holds a trip's id, service provider id, and from and to location ids as ints that default to 0,
 * with plain accessors.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class DefaultTrip {
    /**
     * The from and to locations are independent fields; nothing here stops them from being equal
     * or left at 0.
     */
    private int fromLocationId;
    private int id;
    private int serviceProviderId;
    private int toLocationId;

    public int getFromLocationId() {
        return this.fromLocationId;
    }

    public int getId() {
        return this.id;
    }

    public int getServiceProviderId() {
        return this.serviceProviderId;
    }

    public int getToLocationId() {
        return this.toLocationId;
    }

    public void setFromLocationId(int i) {
        this.fromLocationId = i;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setServiceProviderId(int i) {
        this.serviceProviderId = i;
    }

    public void setToLocationId(int i) {
        this.toLocationId = i;
    }
}
