/*
 * Ties a media reference id to a list of destination ids and to one MediaSpecificDestination read
 * from the JSON key "0"; Notifications holds these as map values.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.notification.model.MediaSpecificDestination;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaSpecificDestinations implements Serializable {

    @SerializedName("mediaReferenceId")
    private String mediaReferenceId;

    /**
     * The JSON key is destinationIds while the field and accessors use destinationIDs; only the
     * annotation decides the wire name.
     */
    @SerializedName("destinationIds")
    private ArrayList<String> destinationIDs;

    /**
     * Bound to a member literally named "0", so only that key is read; members "1" and beyond have
     * no field and Gson skips them.
     */
    @SerializedName("0")
    private MediaSpecificDestination _0;

    public ArrayList<String> getDestinationIDs() {
        return destinationIDs;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public MediaSpecificDestination get_0() {
        return _0;
    }

    public void setDestinationIDs(ArrayList<String> destinationIDs) {
        this.destinationIDs = destinationIDs;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public void set_0(MediaSpecificDestination _0) {
        this._0 = _0;
    }

    @Override
    public String toString() {
        return "MediaSpecificDestinations{" +
                "key='" + _0 + "\n" +
                "mediaReferenceId='" + mediaReferenceId + '\'' +
                ", destinationIDs=" + destinationIDs +
                '}';
    }
}
