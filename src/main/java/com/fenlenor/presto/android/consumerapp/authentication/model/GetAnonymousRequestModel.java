/*
 * Request body that GetB2AnonymousRequest turns into JSON with Gson; callers fill it through
 * setters before building the request. Every field is an object type, so any left unset stays null
 * and a default Gson leaves its key out of the body.
 */
package com.fenlenor.presto.android.consumerapp.authentication.model;

import com.google.gson.annotations.SerializedName;

public class GetAnonymousRequestModel {

    @SerializedName("CustomerId")
    private String mCustomerId;
    /**
     * Serialized as a nested object with Item1 to Item3 keys, or left out when null.
     */
    @SerializedName("FareMediaInfo")
    private FareMediaInfo mFareMediaInfo;
    @SerializedName("IsGetPushNotificationSettings")
    private Boolean mIsGetPushNotificationSettings;
    @SerializedName("UserEnteredLogin")
    private String mUserEnteredLogin;

    public String getCustomerId() {
        return mCustomerId;
    }

    public FareMediaInfo getFareMediaInfo() {
        return mFareMediaInfo;
    }

    public Boolean getIsGetPushNotificationSettings() {
        return mIsGetPushNotificationSettings;
    }

    public String getUserEnteredLogin() {
        return mUserEnteredLogin;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setFareMediaInfo(FareMediaInfo fareMediaInfo) {
        this.mFareMediaInfo = fareMediaInfo;
    }

    public void setIsGetPushNotificationSettings(Boolean IsGetPushNotificationSettings) {
        this.mIsGetPushNotificationSettings = IsGetPushNotificationSettings;
    }

    public void setUserEnteredLogin(String userEnteredLogin) {
        this.mUserEnteredLogin = userEnteredLogin;
    }

}
