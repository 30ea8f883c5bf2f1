/*
 * Gson model for an auto-load subscription response: an acceptance status, a string-to-string
 * display text map, and a list of AutoLoadSunscriptionVirtual entries. It is Serializable, so it
 * can be passed in a Bundle or an Intent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AutoLoadSubscriptionResponseVirtual implements Serializable {
    @SerializedName("acceptanceStatus")
    private String acceptanceStatus;
    @SerializedName("displayText")
    private Map<String, String> displayText;
    @SerializedName("subscriptions")
    private List<AutoLoadSunscriptionVirtual> subscriptions = null;

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public Map<String, String> getDisplayText() {
        return this.displayText;
    }

    public List<AutoLoadSunscriptionVirtual> getSubscriptions() {
        return this.subscriptions;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setDisplayText(Map<String, String> map) {
        this.displayText = map;
    }

    public void setSubscriptions(List<AutoLoadSunscriptionVirtual> list) {
        this.subscriptions = list;
    }
}
