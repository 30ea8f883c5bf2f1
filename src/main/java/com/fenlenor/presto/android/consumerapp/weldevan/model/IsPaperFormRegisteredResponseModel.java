package com.fenlenor.presto.android.consumerapp.weldevan.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of media/IsPaperFormRegistered: whether a paper form is registered for the card, or an
 * error code.
 */
public class IsPaperFormRegisteredResponseModel {

    @SerializedName("Result")
    private Boolean result;

    @SerializedName("Error")
    private String error;

    public Boolean getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
