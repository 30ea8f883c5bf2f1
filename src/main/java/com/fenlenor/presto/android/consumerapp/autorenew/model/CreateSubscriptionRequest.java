/*
 * Gson model of the subscription request body, with capitalized JSON keys. The same class serves
 * the create, update and terminate calls. Fields stay null until set, and under Gson's defaults a
 * null field is left out of the JSON.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import java.util.Map;

/**
 * Body of media/CreateSubscription, UpdateSubscription and TerminateSubscription: the card and
 * its subscription instance.
 */
public class CreateSubscriptionRequest {

    @SerializedName("SubscriptionInstance")
    private SubscriptionInstance subscriptionInstance;

    /**
     * Uses the FareMediaTypeSystemStringTuple type as it stands, the same card details type the
     * other requests send.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaTypeSystemStringTuple fareMediaInfo;

    /**
     * Boxed Integer, so an unset role stays null instead of zero.
     */
    @SerializedName("Role")
    private Integer role;

    @SerializedName("Cookies")
    private Map<String, String> cookies;

    public SubscriptionInstance getSubscriptionInstance() {
        return subscriptionInstance;
    }

    public void setSubscriptionInstance(SubscriptionInstance subscriptionInstance) {
        this.subscriptionInstance = subscriptionInstance;
    }

    public FareMediaTypeSystemStringTuple getFareMediaInfo() {
        return fareMediaInfo;
    }

    public void setFareMediaInfo(FareMediaTypeSystemStringTuple fareMediaInfo) {
        this.fareMediaInfo = fareMediaInfo;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        // Keeps a reference to the caller's map rather than a copy.
        this.cookies = cookies;
    }
}
