/*
 * Gson model for an associated-media object: a reference id plus a list of MediaIdentifiers, read
 * from the PascalCase keys MediaReferenceId and MediaIdentifiers.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssociatedMedia {


    @SerializedName("MediaReferenceId")
    private String MediaReferenceId;

    @SerializedName("MediaIdentifiers")
    private List<MediaIdentifiers> mediaIdentifiers;

    public List<MediaIdentifiers> getMediaIdentifiers() {
        return mediaIdentifiers;
    }

    public String getMediaReferenceId() {
        return MediaReferenceId;
    }

    public void setMediaIdentifiers(List<MediaIdentifiers> mediaIdentifiers) {
        this.mediaIdentifiers = mediaIdentifiers;
    }

    /**
     * The field name starts with a capital letter, so the assignment needs no this to tell it
     * apart from the lowercase parameter.
     */
    public void setMediaReferenceId(String mediaReferenceId) {
        MediaReferenceId = mediaReferenceId;
    }

    /**
     * Prints under the label ContactlessAssociateMedia, not the class name.
     */
    @Override
    public String toString() {
        return "ContactlessAssociateMedia{" +
                "MediaReferenceId='" + MediaReferenceId + '\'' +
                ", contactlessMediaIdentifiers=" + mediaIdentifiers +
                '}';
    }
}
