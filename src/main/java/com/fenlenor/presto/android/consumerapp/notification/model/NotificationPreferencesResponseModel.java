/*
 * Response carrying a status string, the account's destinations and its per-group notification
 * preferences. Unlike most neighbouring models, it does not implement Serializable, so it cannot
 * pass through Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations;

import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public class NotificationPreferencesResponseModel {

    @SerializedName("status")
    private String status;

    // The element type comes from the contactless dashboard model package. The list is null when
    // the key is missing.
    @SerializedName("destinations")
    private List<Destinations> destinations;

    // One PreferencesNotifications entry per notification group. Gson leaves this null if the key
    // is absent.
    @SerializedName("notifications")
    private List<PreferencesNotifications> notifications;

    public List<Destinations> getDestinations() {
        return destinations;
    }

    public List<PreferencesNotifications> getNotifications() {
        return notifications;
    }

    public String getStatus() {
        return status;
    }

    public void setDestinations(List<Destinations> destinations) {
        this.destinations = destinations;
    }

    public void setNotifications(List<PreferencesNotifications> notifications) {
        this.notifications = notifications;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // Each field after status starts on a new line. Lists print through List.toString and each
    // element's own toString.
    @Override
    public String toString() {
        return "NotificationPreferencesResponseModel{" +
                "status='" + status +
                "\n,destinations='" + destinations +
                "\n,notifications='" + notifications +
                "\n}";
    }
}
