package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account-details update: success or an error code.
 */
public class UpdateAccountDetailsEnhancedResponseModel {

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
