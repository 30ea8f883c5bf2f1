/*
 * Gson-mapped, Serializable request body that pairs an account ID with the notification settings
 * to add, sent under the JSON keys accountId and notificationInfo.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class ADDNotificationDestinationsRequestModel  implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    // The Java name differs from the JSON key. Gson uses the @SerializedName value, so renaming
    // this field does not change the wire format.
    @SerializedName("notificationInfo")
    private AddNotificationInfo addNotificationInfo;


    public String getAccountId() {
        return accountId;
    }

    public AddNotificationInfo getAddNotificationInfo() {
        return addNotificationInfo;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddNotificationInfo(AddNotificationInfo addNotificationInfo) {
        this.addNotificationInfo = addNotificationInfo;
    }
    // The nested info prints through AddNotificationInfo.toString(), and a null field prints as
    // null.
    @Override
    public String toString() {
        return "ADDNotificationDestinationsRequestModel{" +
                "accountId='" + accountId + '\'' +
                ", addNotificationInfo=" + addNotificationInfo +
                '}';
    }

}
