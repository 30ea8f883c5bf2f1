/*
 * Holds the status text of a consent update reply; it stays null when the reply has no status key.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

public class UpdateConsentResponseModel {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
