/*
 * Serializable pair of mediaType and dpan strings, used as the mediaInput part of
 * GetMediaRequestModel. Both start null and stay null unless set or present in the JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaInputObj implements Serializable {

    @SerializedName("mediaType")
    private String mediaType = null;

    @SerializedName("dpan")
    private String dpan = null;

    public String getDpan() {
        return dpan;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Produces multi-line, indented text, which GetMediaRequestModel.toString embeds after its
     * mediaInput label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsGetSubscriptionForMediaRequest {\n");
        sb.append("  mediaType: ").append(mediaType).append("\n");
        sb.append("  dpan: ").append(dpan).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
