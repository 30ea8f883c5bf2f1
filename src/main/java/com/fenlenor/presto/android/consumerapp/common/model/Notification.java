/*
 * Describes one notification entry for an account as Gson reads it: an account id, a group name,
 * and a nested MediaSpecificDestinations whose single destination sits under key "0".
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {
    /**
     * Fields have no initializer and stay null when their key is absent; the camelCase keys must
     * match the JSON exactly.
     */
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("notificationGroup")
    private String notificationGroup;

    @SerializedName("mediaSpecificDestinations")
    private MediaSpecificDestinations mediaSpecificDestinations;

    /**
     * Get accountId
     * @return accountId
     **/
    public String getAccountId() {
        return accountId;
    }

    /**
     * Get mediaSpecificDestinations
     * @return mediaSpecificDestinations
     **/
    public MediaSpecificDestinations getMediaSpecificDestinations() {
        return mediaSpecificDestinations;
    }

    /**
     * Get notificationGroup
     * @return notificationGroup
     **/
    public String getNotificationGroup() {
        return notificationGroup;
    }

    /**
     * Set accountId
     * @param accountId accountId
     **/
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Set mediaSpecificDestinations
     * @param mediaSpecificDestinations mediaSpecificDestinations
     **/
    public void setMediaSpecificDestinations(MediaSpecificDestinations mediaSpecificDestinations) {
        this.mediaSpecificDestinations = mediaSpecificDestinations;
    }

    /**
     * Set notificationGroup
     * @param notificationGroup notificationGroup
     **/
    public void setNotificationGroup(String notificationGroup) {
        this.notificationGroup = notificationGroup;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes. The nested object prints through
        // MediaSpecificDestinations.toString, which shows only its class name and identity hash,
        // not the destination.
        return "Notifications{" +
                "accountId='" + accountId + '\'' +
                ", notificationGroup='" + notificationGroup + '\'' +
                ", mediaSpecificDestinations=" + mediaSpecificDestinations +
                '}';
    }
}
