/*
 * Filled by Gson from the reply, with no setters. Success is null when the reply has no Success
 * key.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of media/ValidatePin: success or an error code.
 */
public class ValidatePinResponseModel {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
