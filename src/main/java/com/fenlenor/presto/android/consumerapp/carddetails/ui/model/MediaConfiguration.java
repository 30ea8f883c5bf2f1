/*
 * Serializable Gson model pairing an action type with a language id. Both are @Expose strings, so
 * they survive a Gson instance set to expose-only, and MediaEvent holds a list of these.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaConfiguration implements Serializable {
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("languageId")
    private String languageId;

    public String getActionType() {
        return this.actionType;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }
}
