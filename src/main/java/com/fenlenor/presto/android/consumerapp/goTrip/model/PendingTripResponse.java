/*
 * Gson model of the reply to the pending trip call: an error code and message, a stage ID, a card
 * detail string, and a list of TopUpCommand entries to run.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingTripResponse {
    /**
     * Integer wrapper that is null when the key is absent. Comparing it with an int unboxes it and
     * throws a NullPointerException unless it is checked first.
     */
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a string, number, map, list
     * or null.
     */
    @SerializedName("errorMsg")
    @Expose
    private Object errorMsg;

    /**
     * Null, not empty, when the reply has no topUpCommands key.
     */
    @SerializedName("topUpCommands")
    @Expose
    private List<TopUpCommand> topUpCommands = null;

    @SerializedName("stageID")
    @Expose
    private Integer stageID;

    @SerializedName("carddetailPriv")
    @Expose
    private String carddetailPriv;

    public String getCarddetailPriv() {
        return carddetailPriv;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    public Integer getStageID() {
        return stageID;
    }

    public List<TopUpCommand> getTopUpCommands() {
        return topUpCommands;
    }

    public void setCarddetailPriv(String carddetailPriv) {
        this.carddetailPriv = carddetailPriv;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStageID(Integer stageID) {
        this.stageID = stageID;
    }

    public void setTopUpCommands(List<TopUpCommand> topUpCommands) {
        this.topUpCommands = topUpCommands;
    }
}
