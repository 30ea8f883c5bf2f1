/*
 * Gson-mapped, Serializable entry pairing a media reference ID with a list of destination IDs and
 * an alert threshold. It has the same keys as InstanceSpecificDestination.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaSpecificDestination  implements Serializable {
    /**
     * Boxed Integer, so a missing key reads back as null, not 0.
     */
    @SerializedName("mediaReferenceId")
    private Integer mediaReferenceId;
    /**
     * The JSON key is destinationIds. Only the Java field name uses the capital D.
     */
    @SerializedName("destinationIds")
    private ArrayList<String> destinationIDs;
    /**
     * Null when absent. Callers comparing it against a number must check for null before unboxing.
     */
    @SerializedName("alertThreshold")
    private Integer alertThreshold;

    public Integer getAlertThreshold() {
        return alertThreshold;
    }

    public ArrayList<String> getDestinationIDs() {
        return destinationIDs;
    }

    public Integer getMediaReferenceId() {
        return mediaReferenceId;
    }

    public void setAlertThreshold(Integer alertThreshold) {
        this.alertThreshold = alertThreshold;
    }

    public void setDestinationIDs(ArrayList<String> destinationIDs) {
        this.destinationIDs = destinationIDs;
    }

    public void setMediaReferenceId(Integer mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    /**
     * The label reads MediaSpecificDestinations, in the plural. Fields follow on separate lines,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MediaSpecificDestinations{" +
                "mediaReferenceId='" + mediaReferenceId +
                "\n, destinationIds=" + destinationIDs +
                "\n, alertThreshold=" + alertThreshold +
                "\n}";
    }
}
