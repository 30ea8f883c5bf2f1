/*
 * Mobile-app section of the add-notification payload: the notification groups to subscribe, the
 * hub destination, a consumer string and a destination ID. It nests under
 * AddNotificationInfo.mobileApp and has the same JSON keys as MobileApp, but its list holds
 * ADDNotifications entries.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class AddMobileApp  implements Serializable {

    // Gson leaves this null, not empty, when the notifications key is absent, so callers iterating
    // it must check for null first.
    @SerializedName("notifications")
    private ArrayList<ADDNotifications> addNotifications;
    // A nested JSON object mapped to HubDestination, which holds the hub ID and app instance.
    @SerializedName("hubDestination")
    private HubDestination hubDestination;
    @SerializedName("consumer")
    private String consumer;
    @SerializedName("destinationId")
    private String destinationId;

    public ArrayList<ADDNotifications> getAddNotifications() {
        return addNotifications;
    }

    public String getConsumer() {
        return consumer;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public HubDestination getHubDestination() {
        return hubDestination;
    }

    public void setAddNotifications(ArrayList<ADDNotifications> addNotifications) {
        this.addNotifications = addNotifications;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setHubDestination(HubDestination hubDestination) {
        this.hubDestination = hubDestination;
    }

    // Nested objects and the list print through their own toString methods, so the output for one
    // app can span several lines.
    @Override
    public String toString() {
        return "AddMobileApp{" +
                "addNotifications=" + addNotifications +
                ", hubDestination=" + hubDestination +
                ", consumer='" + consumer + '\'' +
                ", destinationId='" + destinationId + '\'' +
                '}';
    }
}
