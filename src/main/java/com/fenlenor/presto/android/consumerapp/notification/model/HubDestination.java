/*
 * Hub ID and app-instance strings sent under hubId and appInstance. The same type nests in both
 * MobileApp and AddMobileApp.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class HubDestination  implements Serializable {
    @SerializedName("appInstance")
    private String appInstance;
    @SerializedName("hubId")
    private String hubId;

    public String getAppInstance() {
        return appInstance;
    }

    public String getHubId() {
        return hubId;
    }

    public void setAppInstance(String appInstance) {
        this.appInstance = appInstance;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    // Prints hubId first, even though appInstance is declared first. Each value is wrapped in
    // single quotes, so a null shows as 'null'.
    @Override
    public String toString() {
        return "HubDestination{" +
                "hubId='" + hubId + '\'' +
                ", appInstance='" + appInstance + '\'' +
                '}';
    }
}
