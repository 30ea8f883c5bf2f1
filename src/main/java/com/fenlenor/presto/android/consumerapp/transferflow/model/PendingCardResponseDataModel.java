/*
 * Gson response model for a pending card, carrying an error code and message alongside card
 * details, a stage ID and top-up commands. errorCode and errorMsg have no getters, and the int
 * fields read as 0 when their keys are absent.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpCommand;

import java.io.Serializable;
import java.util.List;

public class PendingCardResponseDataModel implements Serializable {

    @SerializedName("carddetailPriv")
    private String  carddetailPriv;

    @SerializedName("errorCode")
    private int  errorCode;

    @SerializedName("errorMsg")
    private String  errorMsg;

    @SerializedName("stageID")
    private int  stageID;

    /**
     * Java serialization of an instance succeeds only if this list and every TopUpCommand in it
     * are serializable too.
     */
    @SerializedName("topUpCommands")
    private List<TopUpCommand> topUpCommands;

    public List<TopUpCommand> getTopUpCommands() {
        return topUpCommands;
    }

    public String getCarddetailPriv() {
        return carddetailPriv;
    }

    public int getStageID() {
        return stageID;
    }

}
