package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the add, update and delete destination calls; callers read only its status
 * ("ACCEPTED" when the change was taken).
 */
public class NotificationDestinationResponseModel {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
