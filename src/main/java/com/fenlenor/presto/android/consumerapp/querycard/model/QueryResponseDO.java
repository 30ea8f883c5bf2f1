/*
 * Holds a card query response as Gson reads it: the same string, command list, stage and frame
 * flag as the request, plus a result string. The stage and flag are primitives, so a response
 * missing those keys yields 0 and false rather than null. The caller cannot tell these defaults
 * apart from values that were actually sent.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryResponseDO {

    @SerializedName("carddetailPriv")
    private String carddetailPriv = null;

    @SerializedName("queryCommands")
    private List<QueryCommand> queryCommands;

    /**
     * Public, so it can be read and written without the accessors.
     */
    @SerializedName("result")
    public String result;

    @SerializedName("stageID")
    private int stageID;

    @SerializedName("isAdditionalFrame")
    private boolean isAdditionalFrame;

    public String getCarddetailPriv() {
        return carddetailPriv;
    }

    public List<QueryCommand> getQueryCommands() {
        return queryCommands;
    }

    public String getResult() {
        return result;
    }

    public int getStageID() {
        return stageID;
    }

    public boolean isAdditionalFrame() {
        return isAdditionalFrame;
    }

    public void setAdditionalFrame(boolean isAdditionalFrame) {
        this.isAdditionalFrame = isAdditionalFrame;
    }

    public void setCarddetailPriv(String carddetailPriv) {
        this.carddetailPriv = carddetailPriv;
    }

    public void setQueryCommands(List<QueryCommand> queryCommands) {
        this.queryCommands = queryCommands;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStageID(int stageID) {
        this.stageID = stageID;
    }

    @Override
    public String toString() {
        // The label reads queryCommand, singular, but it prints the whole list.
        return "class QueryResponseDO {\n  queryCommand: " + this.queryCommands + "\n  stageID: " + this.stageID + "\n  isAdditionalFrame: " + this.isAdditionalFrame + "\n  result: " + this.result + "\n  carddetailPriv: " + this.carddetailPriv + "\n}\n";
    }
}
