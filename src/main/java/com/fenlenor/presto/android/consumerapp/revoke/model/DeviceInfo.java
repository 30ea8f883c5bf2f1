/*
 * Device record carried in a revoke request, with each field mapped to a JSON key through
 * @SerializedName. The class has no constructors, setters or getters. Gson's reflection fills and
 * reads the private fields, and toString prints each one, including the nested DeviceTopology
 * through its own toString.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.DeviceTopology;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    /**
     * The numeric fields are boxed Integers, so a key missing from the JSON leaves the field null
     * rather than 0.
     */
    @SerializedName("deviceId")
    private Integer deviceId;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("deviceSupplierId")
    private Integer deviceSupplierId;
    @SerializedName("logicalDeviceName")
    private String logicalDeviceName;
    @SerializedName("deviceTsn")
    private Integer deviceTsn;
    @SerializedName("tapId")
    private Integer tapId;
    @SerializedName("deviceTimestamp")
    private String deviceTimestamp;
    @SerializedName("uniqueTapIdentifierFromDevice")
    private String uniqueTapIdentifierFromDevice;
    @SerializedName("transportMode")
    private Integer transportMode;
    /**
     * The boxed Boolean keeps three states: true, false, or null when the key is absent.
     */
    @SerializedName("defaultTripOverride")
    private Boolean defaultTripOverride;
    @SerializedName("deviceTopology")
    private DeviceTopology deviceTopology;
    /**
     * Gson reads and writes this enum by constant name, such as MOBILE_APP, not by the ordinal
     * used for Parcel.
     */
    @SerializedName("deviceType")
    private DeviceType deviceType;

    @Override
    public String toString() {
        return "DeviceInfo {" +
                "deviceId='" + deviceId + '\'' +
                "\nserviceProviderId='" + serviceProviderId + '\'' +
                "\ndeviceSupplierId='" + deviceSupplierId + '\'' +
                "\nlogicalDeviceName='" + logicalDeviceName + '\'' +
                "\ndeviceTsn='" + deviceTsn + '\'' +
                "\ntapId='" + tapId + '\'' +
                "\ndeviceTimestamp='" + deviceTimestamp + '\'' +
                "\nuniqueTapIdentifierFromDevice='" + uniqueTapIdentifierFromDevice + '\'' +
                "\ntransportMode='" + transportMode + '\'' +
                "\ndefaultTripOverride='" + defaultTripOverride + '\'' +
                "\ndeviceTopology='" + deviceTopology + '\'' +
                "\ndeviceType='" + deviceType + '\'' +
                "\n}";
    }
}
