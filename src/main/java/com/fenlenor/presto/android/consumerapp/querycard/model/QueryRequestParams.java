/*
 * Carries the parameters of a card query request under the names Gson uses: a string, a list of
 * query commands, a stage number and an additional-frame flag. Every field starts null, and by
 * default Gson leaves null fields out when it writes JSON, so only the values set through the
 * setters appear in the output.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRequestParams {
    @SerializedName("carddetailPriv")
    private String carddetailPriv = null;

    /**
     * Public, so callers can set it directly as well as through setQueryCommands.
     */
    @SerializedName("queryCommands")
    public List<QueryCommand> queryCommands = null;

    @SerializedName("stageID")
    private Integer stageID = null;

    @SerializedName("isAdditionalFrame")
    private Boolean isAdditionalFrame = null;

    /**
     * getAdditionalFrame and getIsAdditionalFrame both read the same isAdditionalFrame field, and
     * both setters write it.
     */
    public Boolean getAdditionalFrame() {
        return isAdditionalFrame;
    }

    public String getCarddetailPriv() {
        return carddetailPriv;
    }

    public Boolean getIsAdditionalFrame() {
        return isAdditionalFrame;
    }

    public List<QueryCommand> getQueryCommands() {
        return queryCommands;
    }

    public Integer getStageID() {
        return stageID;
    }

    public void setAdditionalFrame(Boolean isAdditionalFrame) {
        this.isAdditionalFrame = isAdditionalFrame;
    }

    public void setCarddetailPriv(String carddetailPriv) {
        this.carddetailPriv = carddetailPriv;
    }

    public void setIsAdditionalFrame(Boolean isAdditionalFrame) {
        this.isAdditionalFrame = isAdditionalFrame;
    }

    public void setQueryCommands(List<QueryCommand> queryCommands) {
        this.queryCommands = queryCommands;
    }

    public void setStageID(Integer stageID) {
        this.stageID = stageID;
    }

    @Override
    public String toString() {
        return "class QueryRequestParams {\n  queryCommands:" + this.queryCommands + "\n  stageID: " + this.stageID + "\n  isAdditionalFrame: " + this.isAdditionalFrame + "\n  carddetailPriv: " + this.carddetailPriv + "\n}\n";
    }
}
