/*
 * Groups an account id and a notification group with that group's destinations, keyed by string,
 * each value a MediaSpecificDestinations; Account keeps a list of these.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class Notifications implements Serializable {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("notificationGroup")
    private String notificationGroup;

    /**
     * Bound to notificationDestinations; Gson turns each member of that JSON object into one entry
     * keyed by the member name, and a duplicate member name makes Gson throw JsonSyntaxException.
     */
    @SerializedName("notificationDestinations")
    private HashMap<String, MediaSpecificDestinations> notificationDestinationsHashMap;

    public String getAccountId() {
        return accountId;
    }

    public HashMap<String, MediaSpecificDestinations> getNotificationDestinationsHashMap() {
        return notificationDestinationsHashMap;
    }

    public String getNotificationGroup() {
        return notificationGroup;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNotificationDestinationsHashMap(HashMap<String, MediaSpecificDestinations> notificationDestinationsHashMap) {
        this.notificationDestinationsHashMap = notificationDestinationsHashMap;
    }

    public void setNotificationGroup(String notificationGroup) {
        this.notificationGroup = notificationGroup;
    }

    /**
     * Prints the map through HashMap.toString, which lists entries in hash order, not JSON order.
     */
    @Override
    public String toString() {
        return "Notifications{" +
                "accountId='" + accountId + '\'' +
                ", notificationGroup='" + notificationGroup + '\'' +
                ", notificationDestinationsHashMap=" + notificationDestinationsHashMap +
                '}';
    }
}
