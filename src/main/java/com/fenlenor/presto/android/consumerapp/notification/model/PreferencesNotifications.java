/*
 * Preferences for one account's notification group, split into media-specific and
 * instance-specific destination sets. It is read as one element of
 * NotificationPreferencesResponseModel.notifications. The media-specific set uses a type from the
 * contactless dashboard model package. The instance-specific set uses this package's
 * InstanceSpecificDestinations, which exposes only key "0". Every field is null when its key is
 * absent.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaSpecificDestinations;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess"})
public class PreferencesNotifications  implements Serializable {

    // The account ID is held as a String, not a number, so leading zeros survive.
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("notificationGroup")
    private String notificationGroup;

    // The type comes from another package and is not this package's MediaSpecificDestination.
    @SerializedName("mediaSpecificDestinations")
    private MediaSpecificDestinations mediaSpecificDestinations;

    // Only the entry under key "0" is reachable through this object; other keys in that JSON
    // object are skipped.
    @SerializedName("instanceSpecificDestinations")
    private InstanceSpecificDestinations instanceSpecificDestinations;

    public String getAccountId() {
        return accountId;
    }

    public InstanceSpecificDestinations getInstanceSpecificDestinations() {
        return instanceSpecificDestinations;
    }

    public MediaSpecificDestinations getMediaSpecificDestinations() {
        return mediaSpecificDestinations;
    }

    public String getNotificationGroup() {
        return notificationGroup;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setInstanceSpecificDestinations(InstanceSpecificDestinations instanceSpecificDestinations) {
        this.instanceSpecificDestinations = instanceSpecificDestinations;
    }

    public void setMediaSpecificDestinations(MediaSpecificDestinations mediaSpecificDestinations) {
        this.mediaSpecificDestinations = mediaSpecificDestinations;
    }

    public void setNotificationGroup(String notificationGroup) {
        this.notificationGroup = notificationGroup;
    }

    // Nested sets print through their own toString methods, so one entry can span many lines.
    @Override
    public String toString() {
        return "PreferencesNotifications{" +
                "accountId=" + accountId +
                "\n,notificationGroup=" + notificationGroup +
                "\n,mediaSpecificDestinations=" + mediaSpecificDestinations +
                "\n,instanceSpecificDestinations=" + instanceSpecificDestinations +
                "\n}";
    }
}
