package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;

/**
 * Reply of media/VerifyCardDetails: success or an error code, the card found, and whether
 * its CVN was verified.
 */
public class VerifyCardDetailsResponseModel {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("FareMedia")
    private FareMedia fareMedia;

    @SerializedName("IsVerified")
    private boolean isVerified;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public FareMedia getFareMedia() {
        return fareMedia;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
