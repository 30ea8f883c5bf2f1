/*
 * Gson model for one identifier of a media item: an instance id, a subtype and a type, all
 * strings. Its keys are lowerCamel, unlike the PascalCase keys of the AssociatedMedia object whose
 * list holds these entries.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

public class MediaIdentifiers {

    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    @SerializedName("mediaSubType")
    private String mediaSubType;

    @SerializedName("mediaType")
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

    /**
     * Prints under the label ContactlessMediaIdentifier with each value quoted, so a null shows as
     * 'null' in quotes.
     */
    @Override
    public String toString() {
        return "ContactlessMediaIdentifier{" +
                "mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                ", mediaType='" + mediaType + '\'' +
                '}';
    }
}
