/*
 * Gson model for a single media identifier made of three strings: instance id, type and subtype.
 * Its keys are lower camel case, unlike the PascalCase keys of the enclosing AssociatedMedia, so
 * each name must match its JSON key as written.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaIdentifier {

    @SerializedName("mediaInstanceId")
    @Expose
    private String mediaInstanceId;
    @SerializedName("mediaSubType")
    @Expose
    private String mediaSubType;
    @SerializedName("mediaType")
    @Expose
    private String mediaType;

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String
    toString() {
        // Lists type before subtype rather than in field order, and any missing key shows as null.
        return "MediaIdentifier{" +
            "mediaInstanceId='" + mediaInstanceId + '\'' +
            ", mediaType='" + mediaType + '\'' +
            ", mediaSubType='" + mediaSubType + '\'' +
            '}';
    }
}
