package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply whose whole content is one true/false result.
 */
public class CommonBooleanResponse {
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("result")
    private Boolean result;

    @SerializedName("Error")
    private String error;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
