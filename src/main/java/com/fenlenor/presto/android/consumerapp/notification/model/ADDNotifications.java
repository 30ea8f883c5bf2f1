/*
 * One notification-group entry inside an add-destination payload: the group name, the media types
 * it applies to, and a default threshold. Gson fills the private fields directly from the matching
 * JSON keys. An absent key leaves its field null.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class ADDNotifications  implements Serializable {
    @SerializedName("notificationGroup")
    private String notificationGroup;
    // Gson converts each JSON element to a MediaType constant. A string that matches no constant
    // becomes a null element rather than failing the whole parse.
    @SerializedName("mediaTypes")
    private ArrayList<MediaType> mediaTypes;
    // The threshold is kept as a String, so a JSON number or text both land here, and callers must
    // parse it before any numeric comparison.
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
    // Fields are separated by newlines, not commas. The label mediatype differs from the field
    // name, and the list prints through ArrayList.toString, for example [A, B].
    @Override
    public String toString() {
        return "ADDNotifications{" +
                "notificationGroup='" + notificationGroup + '\'' +
                "\nmediatype='" + mediaTypes + '\'' +
                "\ndefaultThreshold='" + defaultThreshold + '\'' +
                "\n}";
    }
}
