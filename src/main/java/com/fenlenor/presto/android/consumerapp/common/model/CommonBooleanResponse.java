package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply whose whole content is one true/false result.
 */
public class CommonBooleanResponse {
    @SerializedName("result")
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
