/*
 * Gson model that pairs an action type, a DefaultTrip and a language id. The getters and setters
 * only read or replace each field.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

public class MediaConfiguration {

    @SerializedName("actionType")
    private String actionType;

    /**
     * Holds a DefaultTrip, a different type from the DefaultTripObj used by MediaConfigurations in
     * this package, so the two classes cannot be swapped when parsing.
     */
    @SerializedName("defaultTrip")
    private DefaultTrip defaultTrip;

    @SerializedName("languageId")
    private String languageId;

    public String getActionType() {
        return actionType;
    }

    public DefaultTrip getDefaultTrip() {
        return defaultTrip;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDefaultTrip(DefaultTrip defaultTrip) {
        this.defaultTrip = defaultTrip;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * Leaves languageId out of the text, so two configurations that differ only by language print
     * the same.
     */
    @Override
    public String toString() {
        return "MediaConfiguration{" +
                "actionType='" + actionType + '\'' +
                ", defaultTrip=" + defaultTrip +
                '}';
    }
}
