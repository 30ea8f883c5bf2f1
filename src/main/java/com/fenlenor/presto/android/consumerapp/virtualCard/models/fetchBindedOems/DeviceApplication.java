/*
 * Holds one app entry (OS type, package name, display name) that Gson fills from the JSON keys
 * named in @SerializedName and that Android can pass between components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the three fields in the same order, and CREATOR
 * links the two for Parcel readers.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.bytebuddy.a_2;

public class DeviceApplication implements Parcelable {

    @SerializedName("deviceOSType")
    @Expose
    private String deviceOSType;
    @SerializedName("appPackageName")
    @Expose
    private String appPackageName;
    @SerializedName("appName")
    @Expose
    private String appName;

    /**
     * Reads deviceOSType, appPackageName and appName in exactly the order writeToParcel wrote
     * them; reordering either side would silently shift values into the wrong fields.
     */
    public DeviceApplication(Parcel in) {
        deviceOSType = ((String) in.readValue((String.class.getClassLoader())));
        appPackageName = ((String) in.readValue((String.class.getClassLoader())));
        appName = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Left empty for Gson and for callers that use the setters; all three fields start null.
     */
    public DeviceApplication() {
    }

    public String getDeviceOSType() {
        return deviceOSType;
    }

    public void setDeviceOSType(String deviceOSType) {
        this.deviceOSType = deviceOSType;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field is written and read back as
        // null.
        dest.writeValue(deviceOSType);
        dest.writeValue(appPackageName);
        dest.writeValue(appName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceApplication> CREATOR = new Creator<DeviceApplication>() {
        @Override
        public DeviceApplication createFromParcel(Parcel in) {
            return new DeviceApplication(in);
        }

        @Override
        public DeviceApplication[] newArray(int size) {
            return (new DeviceApplication[size]);
        }

    };

    @Override
    public String toString() {
        // Null fields print as "<null>"; the prefix is the class name plus the identity hash in
        // hex, so two objects with equal fields still print differently.
        StringBuilder sb = new StringBuilder().append(DeviceApplication.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[deviceOSType=").append(deviceOSType == null ? "<null>" : deviceOSType).append(",appPackageName=").append(appPackageName == null ? "<null>" : appPackageName).append(",appName=").append(appName == null ? "<null>" : appName).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
