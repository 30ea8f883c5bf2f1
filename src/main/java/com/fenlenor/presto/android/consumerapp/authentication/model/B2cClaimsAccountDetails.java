/*
 * Holds two string values read from JSON by Gson, exposed through plain getters and setters with
 * no validation or defaults.
 */
package com.fenlenor.presto.android.consumerapp.authentication.model;

import com.google.gson.annotations.SerializedName;

public class B2cClaimsAccountDetails {

    /**
     * Gson maps this field to the JSON key "crm", not to its Java name, so renaming the field
     * leaves the wire format unchanged.
     */
    @SerializedName("crm")
    private String firstTimeLoginMfaEnrolledOn;

    @SerializedName("ticketingAccountId")
    private String ticketingAccountId;

    public String getFirstTimeLoginMfaEnrolledOn() {
        return firstTimeLoginMfaEnrolledOn;
    }

    public String getTicketingAccountId() {
        return ticketingAccountId;
    }

    public void setFirstTimeLoginMfaEnrolledOn(String firstTimeLoginMfaEnrolledOn) {
        this.firstTimeLoginMfaEnrolledOn = firstTimeLoginMfaEnrolledOn;
    }

    public void setTicketingAccountId(String ticketingAccountId) {
        this.ticketingAccountId = ticketingAccountId;
    }
}
