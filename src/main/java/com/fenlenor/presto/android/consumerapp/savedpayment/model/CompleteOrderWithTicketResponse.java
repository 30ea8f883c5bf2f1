/*
 * Gson fills both fields from the reply; there are no setters.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of sales/CompleteOrderWithTicket: success or an error code.
 */
public class CompleteOrderWithTicketResponse {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    /**
     * Boxed, so null when Success is absent; unboxing it to boolean would then throw.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
