/*
 * Carries the device model name and OS version that FetchBindedOemsRequestModel sends under
 * "deviceData", and makes them a Parcelable. The fields are public as well as reachable through
 * getters and setters, so they can be changed directly.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.bytebuddy.a_2;

/**
 * Does not override equals or hashCode, so two instances with the same model and version are not
 * equal; FetchBindedOemsRequestModel.equals depends on this.
 */
public class DeviceData implements Parcelable {

    @SerializedName("deviceModelName")
    @Expose
    public String deviceModelName;
    @SerializedName("osVersion")
    @Expose
    public String osVersion;

    /**
     * Reads deviceModelName then osVersion, matching the write order in writeToParcel; since both
     * are strings, changing one side alone would swap them without error.
     */
    public DeviceData(Parcel in) {
        deviceModelName = ((String) in.readValue((String.class.getClassLoader())));
        osVersion = ((String) in.readValue((String.class.getClassLoader())));
    }

    public DeviceData() {
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceModelName);
        dest.writeValue(osVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceData> CREATOR = new Creator<DeviceData>() {
        @Override
        public DeviceData createFromParcel(Parcel in) {
            return new DeviceData(in);
        }

        @Override
        public DeviceData[] newArray(int size) {
            return (new DeviceData[size]);
        }

    };

    @Override
    public String toString() {
        // Null fields print as "<null>", after the class name and the identity hash in hex.
        StringBuilder sb = new StringBuilder().append(DeviceData.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[deviceModelName=").append(deviceModelName == null ? "<null>" : deviceModelName).append(",osVersion=").append(osVersion == null ? "<null>" : osVersion).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            a_2.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
