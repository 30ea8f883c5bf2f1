/*
 * One notification group inside an existing mobile-app configuration: group name, media types and
 * a default threshold. It is structurally the same as ADDNotifications, but MobileApp holds this
 * type, so the two are not interchangeable in Java.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class Notifications  implements Serializable {
    @SerializedName("notificationGroup")
    private String notificationGroup;
    // Each JSON string becomes a MediaType constant. An unmatched value turns into a null element
    // rather than an error.
    @SerializedName("mediaTypes")
    private ArrayList<MediaType> mediaTypes;
    // A String, not a number. A threshold of 25 arrives as "25" or 25, and either way the caller
    // must parse it.
    @SerializedName("defaultThreshold")
    private String defaultThreshold;

    public String getDefaultThreshold() {
        return defaultThreshold;
    }

    public ArrayList<MediaType> getMediaTypes() {
        return mediaTypes;
    }

    public String getNotificationGroup() {
        return notificationGroup;
    }

    public void setDefaultThreshold(String defaultThreshold) {
        this.defaultThreshold = defaultThreshold;
    }

    public void setMediaTypes(ArrayList<MediaType> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public void setNotificationGroup(String notificationGroup) {
        this.notificationGroup = notificationGroup;
    }

    // The label mediatype differs from the field name. Fields are separated by newlines, and null
    // values print as 'null'.
    @Override
    public String toString() {
        return "Notifications{" +
                "notificationGroup='" + notificationGroup + '\'' +
                "\nmediatype='" + mediaTypes + '\'' +
                "\ndefaultThreshold='" + defaultThreshold + '\'' +
                "\n}";
    }
}
