/*
 * Filled by Gson from the reply, with read-only access. A field is null when the reply lacks its
 * key.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;

/**
 * Reply of media/UpdateFareCardProfile: success or an error code, and the updated customer.
 */
public class UpdateFareCardProfileResponseModel {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    /**
     * A nested Customer object, parsed by Gson from the Customer key.
     */
    @SerializedName("Customer")
    private Customer customer;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public Customer getCustomer() {
        return customer;
    }
}
