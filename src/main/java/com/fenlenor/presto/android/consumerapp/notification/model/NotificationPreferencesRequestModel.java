package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of notification/getAllDestinations: the account whose destinations and
 * notification preferences are read.
 */
public class NotificationPreferencesRequestModel implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
