/*
 * Carries a displayText JSON object as a HashMap from string keys to string values.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class GetDisplayTextForVCResponse implements Serializable {
    @SerializedName("displayText")
    private HashMap<String, String> displayText = null;

    public HashMap<String, String> getDisplayText() {
        return displayText;
    }

    public void setDisplayText(HashMap<String, String> displayText) {
        this.displayText = displayText;
    }

    @Override
    public String toString() {
        return "GetDisplayTextForVCResponse{" +
                "displayText=" + displayText +
                '}';
    }
}
