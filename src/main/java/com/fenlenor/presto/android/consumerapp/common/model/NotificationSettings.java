/*
 * Wraps the list Gson reads from the PushNotificationMaster key; the getter and setter share the
 * list reference rather than copying it.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.notification.model.PushNotificationMaster;

import java.io.Serializable;
import java.util.List;

public class NotificationSettings implements Serializable {
    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     */
    @SerializedName("PushNotificationMaster")
    List<PushNotificationMaster> pushNotificationMaster;

    public List<PushNotificationMaster> getPushNotificationMaster() {
        return pushNotificationMaster;
    }

    public void setPushNotificationMaster(List<PushNotificationMaster> pushNotificationMaster) {
        this.pushNotificationMaster = pushNotificationMaster;
    }
}
