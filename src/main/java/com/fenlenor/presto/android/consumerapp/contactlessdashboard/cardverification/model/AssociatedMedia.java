/*
 * Gson model for an object that holds a MediaReferenceId string and a MediaIdentifiers list of
 * MediaIdentifier entries. Keys must match the SerializedName values exactly, because Gson
 * matching is case-sensitive.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssociatedMedia {

    @SerializedName("MediaIdentifiers")
    @Expose
    private List<MediaIdentifier> mediaIdentifiers = null;
    @SerializedName("MediaReferenceId")
    @Expose
    private String mediaReferenceId;

    public List<MediaIdentifier> getMediaIdentifiers() {
        return mediaIdentifiers;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public void setMediaIdentifiers(List<MediaIdentifier> mediaIdentifiers) {
        this.mediaIdentifiers = mediaIdentifiers;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    @Override
    public String toString() {
        // Prints the reference id before the list, and each list element prints through its own
        // toString.
        return "AssociatedMedia{" +
            "mediaReferenceId='" + mediaReferenceId + '\'' +
            ", mediaIdentifiers=" + mediaIdentifiers +
            '}';
    }
}
