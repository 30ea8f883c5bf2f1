/*
 * Gson model that holds one status string from a provisioned media status log. Being Serializable,
 * it can be put in a Bundle.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProvisionedMediaStatusLog implements Serializable
{

    @SerializedName("status")
    private String status;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
