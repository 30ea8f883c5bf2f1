/*
 * Wraps one JSON response: a "displayText" object read into a String-to-String map, a status
 * string, a continuation token and an "events" array whose elements Gson parses as Event. Fields
 * are only stored, getters return the same map and list instances, and absent keys leave the
 * fields null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVirtualCardMediaEventActionTypeResponse implements Serializable {
    /**
     * The field name differs from the JSON key; only the annotation's "displayText" decides
     * parsing.
     */
    @SerializedName("displayText")
    private Map<String, String> displaytxt;
    @SerializedName("status")
    private String status;


    @SerializedName("continuationToken")
    private String continuationToken;

    @SerializedName("events")
    private List<Event> events = null;

    public String getContinuationToken() {
        return continuationToken;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
    public Map<String, String> getDisplaytxt() {
        return displaytxt;
    }

    public void setDisplaytxt(Map<String, String> displaytxt) {
        this.displaytxt = displaytxt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }


}
