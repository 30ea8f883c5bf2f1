/*
 * Gson-mapped entry pairing a media reference ID with the destination IDs and alert threshold that
 * apply to it. It is read as the value under key "0" in InstanceSpecificDestinations. Its shape
 * matches MediaSpecificDestination field for field.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InstanceSpecificDestination  implements Serializable {
    /**
     * Boxed Integer, so an absent key stays null instead of becoming 0. Unboxing it without a
     * check throws.
     */
    @SerializedName("mediaReferenceId")
    private Integer mediaReferenceId;
    @SerializedName("destinationIds")
    private ArrayList<String> destinationIDs;
    /**
     * Also a boxed Integer with the same null rule, unlike the String threshold in Notifications.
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
     * Example: reference 5, IDs [x] and threshold 10 print
     * instanceSpecificDestinations{mediaReferenceId='5, then ", destinationIDs=[x]" and ",
     * alertThreshold=10" on following lines, then }.
     */
    @Override
    public String toString() {
        return "instanceSpecificDestinations{" +
                "mediaReferenceId='" + mediaReferenceId +
                "\n, destinationIDs=" + destinationIDs +
                "\n, alertThreshold=" + alertThreshold +
                "\n}";
    }
}
