/*
 * Response body whose JSON status string Gson fills; getStatus returns null when the key is
 * absent.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RevokeResponseModel implements Serializable {
    @SerializedName("status")
    private String status = null;

    public String getStatus() {
        return this.status;
    }
}
