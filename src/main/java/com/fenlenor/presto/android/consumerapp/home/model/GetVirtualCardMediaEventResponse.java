/*
 * Serializable Gson model for a response holding a status string, a list of Event items, a
 * continuation token and a nested DisplayText. Each key named in SerializedName maps to one field,
 * with plain getters and setters.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetVirtualCardMediaEventResponse implements Serializable{
    @SerializedName("status")
    private String status;
    /**
     * Stays null, not empty, when the JSON has no events key, so callers of getEvents must check
     * for null before iterating.
     */
    @SerializedName("events")
    private List<Event> events = null;
    @SerializedName("continuationToken")
    private String continuationToken;
    @SerializedName("displayText")
    private DisplayText displayText;

    public String getContinuationToken() {
        return continuationToken;
    }

    public DisplayText getDisplayText() {
        return displayText;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<Event> getEvents() {
        return events;
    }

    public String getStatus() {
        return status;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }

    public void setDisplayText(DisplayText displayText) {
        this.displayText = displayText;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds the events part with the list's own toString, which calls toString on each Event, and
     * the displayText part with DisplayText.toString.
     */
    @Override
    public String toString() {
        return "GetVirtualCardMediaEventResponse{" +
                "status='" + status + '\'' +
                ", events=" + events +
                ", continuationToken='" + continuationToken + '\'' +
                ", displayText=" + displayText +
                '}';
    }
}
