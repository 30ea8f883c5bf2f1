/*
 * Mobile-app section of an existing notification configuration: notification groups, hub
 * destination, consumer and destination ID. It nests under NotificationInfo.mobileApp. Its JSON
 * keys match AddMobileApp, but the list holds Notifications entries, so one JSON body can be read
 * into either class.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class MobileApp  implements Serializable {

    // Null, not empty, when the notifications key is absent. Check for null before iterating.
    @SerializedName("notifications")
    private ArrayList<Notifications> notifications;
    // A nested HubDestination object carrying the hub ID and app instance.
    @SerializedName("hubDestination")
    private HubDestination hubDestination;
    @SerializedName("consumer")
    private String consumer;
    // A plain string destination ID, separate from the hub's own hubId.
    @SerializedName("destinationId")
    private String destinationId;

    public String getConsumer() {
        return consumer;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public HubDestination getHubDestination() {
        return hubDestination;
    }

    public ArrayList<Notifications> getNotifications() {
        return notifications;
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

    public void setNotifications(ArrayList<Notifications> notifications) {
        this.notifications = notifications;
    }

    // Every field after notifications starts on a new line. Nested objects print through their own
    // toString.
    @Override
    public String toString() {
        return "MobileApp{" +
                "notifications=" + notifications +
                "\n, hubDestination=" + hubDestination +
                "\n, consumer='" + consumer + '\'' +
                "\n, destinationId='" + destinationId + '\'' +
                "\n}";
    }
}
