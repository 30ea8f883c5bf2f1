/*
 * Plain mutable holder for a correlation id, a customer id and one FareMediaDetail. Values are
 * stored and returned by reference with no checks, so unset fields read back as null.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;

public class PendingConvertCardRequestModel {

    private String correlationId;
    private String CustomerID;
    private FareMediaDetail fareMediaDetails;

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    /**
     * These accessors use the singular name while the field is fareMediaDetails, and both refer to
     * one object.
     */
    public FareMediaDetail getFareMediaDetail() {
        return fareMediaDetails;
    }

    public void setFareMediaDetail(FareMediaDetail fareMediaDetails) {
        this.fareMediaDetails = fareMediaDetails;
    }
}
