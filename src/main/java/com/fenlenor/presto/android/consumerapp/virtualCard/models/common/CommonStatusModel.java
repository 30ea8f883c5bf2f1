package com.fenlenor.presto.android.consumerapp.virtualCard.models.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply that carries only a status string such as "ACCEPTED".
 */
public class CommonStatusModel implements Serializable {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
