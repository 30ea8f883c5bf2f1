/*
 * Gson response model holding a status string and an action item UUID, both null until set or
 * parsed.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import android.support.v4.media.SharedHelpers;

import com.google.gson.annotations.SerializedName;

public class LanguageResponseModel {
    @SerializedName("status")
    private String status = null;
    @SerializedName("actionItemUuid")
    private String actionItemUuid = null;

    public String getActionItemUuid() {
        return this.actionItemUuid;
    }

    public String getStatus() {
        return this.status;
    }

    public void setActionItemUuid(String actionItemUuid) {
        this.actionItemUuid = actionItemUuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * toString prints only status, through SharedHelpers.appendAndBuild; actionItemUuid does not
     * appear in the output.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateContactlessCardResponse {\n");
        sb.append("  status: ");
        return SharedHelpers.appendAndBuild(sb, this.status, "\n}\n");
    }
}
