/*
 * Model assembled through setters and then serialized by Gson, with convertDetails the only field
 * that has a getter. With Gson's default settings, fields left null, such as cardSerialNumber and
 * correlationId, are left out of the JSON rather than written as null.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.model;

import com.google.gson.annotations.SerializedName;

public class TransferFlowResponseRequest {
    @SerializedName("result")
    private String result;

    @SerializedName("cardSerialNumber")
    private String cardSerialNumber = null;

    @SerializedName("convertDetails")
    private ConvertDetailsDTO convertDetails;

    @SerializedName("correlationId")
    private String correlationId = null;

    public ConvertDetailsDTO getConvertDetails() {
        return convertDetails;
    }

    public void setCardSerialNumber(String cardSerialNumber) {
        this.cardSerialNumber = cardSerialNumber;
    }

    public void setConvertDetails(ConvertDetailsDTO convertDetails) {
        this.convertDetails = convertDetails;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
