/*
 * Serializable request body pairing an account ID with a NotificationInfo. It has the same JSON
 * keys as ADDNotificationDestinationsRequestModel but nests the non-add section types.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class NotificationDestinationsRequestModel implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    // A nested object holding the sms and mobileApp sections. It is null when the key is absent.
    @SerializedName("notificationInfo")
    private NotificationInfo notificationInfo;


    public String getAccountId() {
        return accountId;
    }

    public NotificationInfo getNotificationInfo() {
        return notificationInfo;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNotificationInfo(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }

    // The printed label is AddDestinatonsRequestModel, not the class name, so log searches must
    // use that label.
    @Override
    public String toString() {
        return "AddDestinatonsRequestModel{" +
                "accountId='" + accountId + '\'' +
                ", notificationInfo=" + notificationInfo +
                '}';
    }

}
