/*
 * Builds a request for media events: the media input, an array of action item types, a start and
 * end time, a records-returned value kept as text, a language and a continuation token. Callers
 * fill it through the setters, and Gson writes each field under its annotated key.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.io.Serializable;

public class VirtualCardMediaEventRequest  implements Serializable {

    @SerializedName("mediaInput")
    private MediaInput mediaInput;
    /**
     * A plain array, so Gson writes it as a JSON array of strings; under Gson's default settings a
     * null array is left out of the request.
     */
    @SerializedName("actionItemType")
    private String[] actionItemType;
    @SerializedName("startTime")
    private String startTime;
    /**
     * Kept as a String, so Gson writes it as a quoted JSON string, for example "20", not as a
     * number.
     */
    @SerializedName("recordsReturned")
    private String recordsReturned;
    @SerializedName("language")
    private String language;
    @SerializedName("endTime")
    private String endTime;

    /**
     * Stays null unless set; under Gson's defaults a null token is left out of the JSON rather
     * than sent as null.
     */
    @SerializedName("continuationToken")
    private String continuationToken;

    public String[] getActionItemType() {
        return actionItemType;
    }

    public String getContinuationToken() {
        return continuationToken;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLanguage() {
        return language;
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public String getRecordsReturned() {
        return recordsReturned;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActionItemType(String[] actionItemType) {
        this.actionItemType = actionItemType;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setRecordsReturned(String recordsReturned) {
        this.recordsReturned = recordsReturned;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return ("ClassPojo [mediaInput = "+mediaInput+", actionItemType = "+actionItemType+", startTime = "+startTime+", recordsReturned = "+recordsReturned+", language = "+language+", endTime = "+endTime+"]");
    }
}
