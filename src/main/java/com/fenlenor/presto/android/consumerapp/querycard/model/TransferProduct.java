/*
 * Holds one transfer product from the card query JSON: end date and time, server date-time, and
 * the service provider's id and name, with plain getters and setters.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

public class TransferProduct {

    /**
     * There is no SerializedName here, so Gson uses the field names themselves as JSON keys.
     * Renaming any field changes its mapping.
     */
    private String EndDate;
    private double EndTime;
    private String ServerDateTime;
    private int ServiceProviderId;
    private String ServiceProviderName;

    public String getEndDate() {
        return EndDate;
    }

    public double getEndTime() {
        return EndTime;
    }

    public String getServerDateTime() {
        return ServerDateTime;
    }

    public int getServiceProviderId() {
        return ServiceProviderId;
    }

    public String getServiceProviderName() {
        return ServiceProviderName;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(double endTime) {
        EndTime = endTime;
    }

    public void setServerDateTime(String serverDateTime) {
        ServerDateTime = serverDateTime;
    }

    public void setServiceProviderId(int serviceProviderId) {
        ServiceProviderId = serviceProviderId;
    }

    public void setServiceProviderName(String serviceProviderName) {
        ServiceProviderName = serviceProviderName;
    }
}
