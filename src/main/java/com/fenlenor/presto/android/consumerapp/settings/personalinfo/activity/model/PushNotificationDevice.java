/*
 * Gson serializes each device under the @SerializedName keys. Every field starts null, and Gson by
 * default omits null fields, so a value the caller never set is simply left out of the JSON. Gson
 * writes the platform enum by its constant name, since the constant has no @SerializedName.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model;

import com.google.gson.annotations.SerializedName;

/**
 * One device of a NotificationDeviceRequest: the customer, the app's device id and token, the
 * platform, and whether pushes are enabled on it.
 */
public class PushNotificationDevice {

    /**
     * The only constant. Gson sends its name as the "Platform" value, so renaming it changes what
     * is sent.
     */
    public enum PlatformEnum {
        Android
    }

    @SerializedName("CustomerId")
    private String customerId = null;

    @SerializedName("AppDevID")
    private String appDevID = null;

    /**
     * Boxed, so an unset value is omitted from the JSON rather than sent as false.
     */
    @SerializedName("DeviceEnabled")
    private Boolean deviceEnabled = null;

    @SerializedName("DeviceToken")
    private String deviceToken = null;

    @SerializedName("Platform")
    private PlatformEnum platform = null;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAppDevID() {
        return appDevID;
    }

    public void setAppDevID(String appDevID) {
        this.appDevID = appDevID;
    }

    public Boolean getDeviceEnabled() {
        return deviceEnabled;
    }

    public void setDeviceEnabled(Boolean deviceEnabled) {
        this.deviceEnabled = deviceEnabled;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public PlatformEnum getPlatform() {
        return platform;
    }

    public void setPlatform(PlatformEnum platform) {
        this.platform = platform;
    }
}
