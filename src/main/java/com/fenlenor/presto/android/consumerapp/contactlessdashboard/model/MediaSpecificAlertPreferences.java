/*
 * Pairs a media reference id with an alert notification group and an alert threshold, all strings
 * bound by @SerializedName to JSON keys of the same names.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
 * reading older serialized instances.
 */
public class MediaSpecificAlertPreferences implements Serializable {
    @SerializedName("mediaReferenceId")
    private String mediaReferenceId;

    @SerializedName("alertNotificationGroup")
    private String alertNotificationGroup;

    /**
     * Stored as text; a numeric JSON threshold such as 25 arrives as "25", so any numeric
     * comparison needs parsing first and can fail on non-numeric input.
     */
    @SerializedName("alertThreshold")
    private String alertThreshold;

    public String getAlertNotificationGroup() {
        return alertNotificationGroup;
    }

    public String getAlertThreshold() {
        return alertThreshold;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public void setAlertNotificationGroup(String alertNotificationGroup) {
        this.alertNotificationGroup = alertNotificationGroup;
    }

    public void setAlertThreshold(String alertThreshold) {
        this.alertThreshold = alertThreshold;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    @Override
    public String toString() {
        return "MediaSpecificAlertPreferences{" +
                "mediaReferenceId='" + mediaReferenceId + '\'' +
                ", alertNotificationGroup='" + alertNotificationGroup + '\'' +
                ", alertThreshold='" + alertThreshold + '\'' +
                '}';
    }
}
