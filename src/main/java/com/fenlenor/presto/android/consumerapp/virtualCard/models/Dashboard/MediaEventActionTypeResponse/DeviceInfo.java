/*
 * Carries twelve device and tap values between JSON and Java. Gson sets each private field from
 * the key in its @SerializedName, and the getters and setters only pass values through.
 * deviceTopology is a nested object, so Gson builds it from the matching JSON object using that
 * class's own mappings, and a JSON null or a missing key leaves it null. Because the class is
 * Serializable, Java serialization of an instance also writes deviceTopology, and this throws
 * NotSerializableException if that object's class does not implement Serializable.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.DeviceTopology;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    /**
     * This is a boxed Boolean, so a payload without this key leaves it null, and unboxing
     * getDefaultTripOverride() into a boolean then throws NullPointerException.
     */
    @SerializedName("defaultTripOverride")
    private Boolean defaultTripOverride;
    @SerializedName("deviceId")
    private Integer deviceId;
    @SerializedName("deviceSupplierId")
    private Integer deviceSupplierId;
    /**
     * Kept as the raw JSON string, with no parsing or time-zone handling.
     */
    @SerializedName("deviceTimestamp")
    private String deviceTimestamp;
    @SerializedName("deviceTopology")
    private DeviceTopology deviceTopology;
    /**
     * deviceTsn, tapId and the other Integer fields accept a quoted number such as "15" as 15. A
     * non-numeric value makes Gson throw JsonSyntaxException, which aborts the whole parse.
     */
    @SerializedName("deviceTsn")
    private Integer deviceTsn;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("logicalDeviceName")
    private String logicalDeviceName;
    /**
     * This is an Integer here but a String in CardInfo under the same key, so matching a device to
     * a card needs a conversion.
     */
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("tapId")
    private Integer tapId;
    @SerializedName("transportMode")
    private Integer transportMode;
    @SerializedName("uniqueTapIdentifierFromDevice")
    private String uniqueTapIdentifierFromDevice;

    public Boolean getDefaultTripOverride() {
        return defaultTripOverride;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public Integer getDeviceSupplierId() {
        return deviceSupplierId;
    }

    public String getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public DeviceTopology getDeviceTopology() {
        return deviceTopology;
    }

    public Integer getDeviceTsn() {
        return deviceTsn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLogicalDeviceName() {
        return logicalDeviceName;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public Integer getTapId() {
        return tapId;
    }

    public Integer getTransportMode() {
        return transportMode;
    }

    public String getUniqueTapIdentifierFromDevice() {
        return uniqueTapIdentifierFromDevice;
    }

    public void setDefaultTripOverride(Boolean defaultTripOverride) {
        this.defaultTripOverride = defaultTripOverride;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSupplierId(Integer deviceSupplierId) {
        this.deviceSupplierId = deviceSupplierId;
    }

    public void setDeviceTimestamp(String deviceTimestamp) {
        this.deviceTimestamp = deviceTimestamp;
    }

    public void setDeviceTopology(DeviceTopology deviceTopology) {
        this.deviceTopology = deviceTopology;
    }

    public void setDeviceTsn(Integer deviceTsn) {
        this.deviceTsn = deviceTsn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLogicalDeviceName(String logicalDeviceName) {
        this.logicalDeviceName = logicalDeviceName;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setTapId(Integer tapId) {
        this.tapId = tapId;
    }

    public void setTransportMode(Integer transportMode) {
        this.transportMode = transportMode;
    }

    public void setUniqueTapIdentifierFromDevice(String uniqueTapIdentifierFromDevice) {
        this.uniqueTapIdentifierFromDevice = uniqueTapIdentifierFromDevice;
    }

    /**
     * Lists eleven of the twelve fields, starting with deviceId. deviceTopology is not included,
     * so nested topology values never appear in this string.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceId=" + deviceId +
                ", deviceType='" + deviceType + '\'' +
                ", serviceProviderId=" + serviceProviderId +
                ", deviceSupplierId=" + deviceSupplierId +
                ", logicalDeviceName='" + logicalDeviceName + '\'' +
                ", deviceTsn=" + deviceTsn +
                ", tapId=" + tapId +
                ", deviceTimestamp='" + deviceTimestamp + '\'' +
                ", uniqueTapIdentifierFromDevice='" + uniqueTapIdentifierFromDevice + '\'' +
                ", transportMode=" + transportMode +
                ", defaultTripOverride=" + defaultTripOverride +
                '}';
    }
}
