/*
 * Gson response model for executing a transfer, read only through getters. result and errorMessage
 * report the outcome, two input error messages are keyed EN and FR, and convertDetails nests a
 * ConvertDetailsDTO whose own null rules apply.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.model;

import com.google.gson.annotations.SerializedName;

public class TransferFlowExecuteResponseModel {


    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("result")
    private String result;

    /**
     * The explicit null is the same as the default, and the field stays null unless the response
     * carries cardSerialNumber.
     */
    @SerializedName("cardSerialNumber")
    private String cardSerialNumber = null;

    @SerializedName("convertDetails")
    private ConvertDetailsDTO convertDetails;

    @SerializedName("errorInputMessageFR")
    private String errorInputMessageFR;

    @SerializedName("errorInputMessageEN")
    private String errorInputMessageEN;


    public String getCardSerialNumber() {
        return cardSerialNumber;
    }

    public ConvertDetailsDTO getConvertDetails() {
        return convertDetails;
    }

    public String getErrorInputMessageEN() {
        return errorInputMessageEN;
    }

    public String getErrorInputMessageFR() {
        return errorInputMessageFR;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResult() {
        return result;
    }


}
