/*
 * Carries a provisioned medium's subtype, status, fee and status history as parsed by Gson from
 * JSON. It has plain accessors, and any missing key leaves its field null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProvisionedMedia implements Serializable
{

    @SerializedName("mediaSubType")
    private String mediaSubType;
    @SerializedName("status")
    private String status;
    /**
     * The Java name is plural but the JSON key is statusLog; renaming the field is harmless as
     * long as the annotation value stays the same.
     */
    @SerializedName("statusLog")
    private List<ProvisionedMediaStatusLog> statusLogs;
    /**
     * The fee is stored as a string, not a number.
     */
    @SerializedName("mediaFee")
    private String mediaFee;

    public String getMediaFee()
    {
        return mediaFee;
    }

    public String getMediaSubType()
    {
        return mediaSubType;
    }

    public String getStatus()
    {
        return status;
    }

    public List<ProvisionedMediaStatusLog> getStatusLogs()
    {
        return statusLogs;
    }

    public void setMediaFee(String mediaFee)
    {
        this.mediaFee = mediaFee;
    }

    public void setMediaSubType(String mediaSubType)
    {
        this.mediaSubType = mediaSubType;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusLogs(List<ProvisionedMediaStatusLog> statusLogs)
    {
        this.statusLogs = statusLogs;
    }

}
