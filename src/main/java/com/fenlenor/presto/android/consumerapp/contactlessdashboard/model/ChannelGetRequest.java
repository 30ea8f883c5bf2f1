/*
 * Wraps a list of media identifiers under the JSON key mediaIdentifiers.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelGetRequest {

    /**
     * Null until set; Gson's default writer omits null fields, so an unset list produces an empty
     * JSON object rather than an empty array.
     */
    @SerializedName("mediaIdentifiers")
    private ArrayList<ChannelMediainstances> mediaIdentifiers = null;

    public ArrayList<ChannelMediainstances> getMediaIdentifiers() {
        return mediaIdentifiers;
    }

    public void setMediaIdentifiers(ArrayList<ChannelMediainstances> mediaIdentifiers) {
        this.mediaIdentifiers = mediaIdentifiers;
    }

    @Override
    public String toString() {
        return "ChannelGetRequest{" +
                "mediaIdentifiers=" + mediaIdentifiers +
                '}';
    }
}
