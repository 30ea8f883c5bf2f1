/*
 * Holds one transit pass from the card query JSON: an expiry date, a service provider id and a
 * name, each bound to its key by SerializedName.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransitPass implements Serializable {

    @SerializedName("ExpiryDate")
    private String ExpiryDate;
    @SerializedName("ServiceProviderId")
    private int ServiceProviderId;
    @SerializedName("ServiceProviderName")
    private String ServiceProviderName;

    public String getExpiryDate() {
        return ExpiryDate;
    }

    /**
     * The pass name is the ServiceProviderName field; getPassName and setPassName read and write
     * it.
     */
    public String getPassName() {
        return ServiceProviderName;
    }

    public int getServiceProviderID() {
        return ServiceProviderId;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setPassName(String passName) {
        ServiceProviderName = passName;
    }

    public void setServiceProviderID(int serviceProviderID) {
        ServiceProviderId = serviceProviderID;
    }
}
