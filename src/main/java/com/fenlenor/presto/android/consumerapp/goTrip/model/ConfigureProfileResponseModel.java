package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of media/configureProfile; callers read only its status ("ACCEPTED" on success).
 */
public class ConfigureProfileResponseModel {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
