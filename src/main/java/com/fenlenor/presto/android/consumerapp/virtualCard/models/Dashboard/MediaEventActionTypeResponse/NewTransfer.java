/*
 * Gson model of a transfer entry in a media event action response. activationDate, expirationDate
 * and taId are filled from the JSON keys of the same names. The dates stay raw strings.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewTransfer implements Serializable
{

    @SerializedName("activationDate")
    private String activationDate;
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("taId")
    private Integer taId;

    public String getActivationDate()
    {
        return activationDate;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    public Integer getTaId()
    {
        return taId;
    }
}
