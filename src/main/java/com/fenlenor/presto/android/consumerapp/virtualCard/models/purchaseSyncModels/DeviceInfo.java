/*
 * Describes a device: ids, type, provider, supplier, logical name, deviceTsn, tap identifiers,
 * timestamp, transport mode, a trip override flag and a nested DeviceTopology. Gson maps it to
 * JSON by the SerializedName keys, and Parcelable lets it travel between Android components. The
 * Parcel constructor and writeToParcel must list the twelve fields in the same order. A new field
 * must go at the same position in both, or every later field would be read into the wrong place.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo
        implements Parcelable {

    /**
     * Parcel calls createFromParcel to rebuild one instance from the stream and newArray to make
     * arrays, whose slots start as null.
     */
    public final static Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {


        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        public DeviceInfo[] newArray(int size) {
            return (new DeviceInfo[size]);
        }

    };
    /**
     * All fields are boxed, so values missing from JSON, or never set, stay null instead of
     * becoming 0 or false.
     */
    @Expose
    @SerializedName("deviceId")
    private Integer deviceId;
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    @Expose
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @Expose
    @SerializedName("deviceSupplierId")
    private Integer deviceSupplierId;
    @Expose
    @SerializedName("logicalDeviceName")
    private String logicalDeviceName;
    @Expose
    @SerializedName("deviceTsn")
    private Integer deviceTsn;
    @Expose
    @SerializedName("tapId")
    private Integer tapId;
    /**
     * The timestamp is kept as a raw string; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("deviceTimestamp")
    private String deviceTimestamp;
    @Expose
    @SerializedName("uniqueTapIdentifierFromDevice")
    private String uniqueTapIdentifierFromDevice;
    @Expose
    @SerializedName("transportMode")
    private Integer transportMode;
    /**
     * Uses Boolean rather than boolean, so "no value" stays distinct from false.
     */
    @Expose
    @SerializedName("defaultTripOverride")
    private Boolean defaultTripOverride;
    /**
     * The nested object is written and read as one Parcel value, and it may be null.
     */
    @Expose
    @SerializedName("deviceTopology")
    private DeviceTopology deviceTopology;

    /**
     * Reads each value in the order writeToParcel wrote it and casts it. A wrong order throws
     * ClassCastException, or, when two adjacent Integer fields such as serviceProviderId and
     * deviceSupplierId are swapped, silently puts a value in the wrong field.
     */
    public DeviceInfo(Parcel in) {
        this.deviceId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.deviceType = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceProviderId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.deviceSupplierId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.logicalDeviceName = ((String) in.readValue((String.class.getClassLoader())));
        this.deviceTsn = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tapId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.deviceTimestamp = ((String) in.readValue((String.class.getClassLoader())));
        this.uniqueTapIdentifierFromDevice = ((String) in.readValue((String.class.getClassLoader())));
        this.transportMode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.defaultTripOverride = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // Passes DeviceTopology's class loader so Parcel can find that class when it restores the
        // nested value.
        this.deviceTopology = ((DeviceTopology) in.readValue((DeviceTopology.class.getClassLoader())));
    }

    public DeviceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored value or null; no defaults are applied.
     */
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

    /**
     * Setters assign without validation, so any value, including null, is kept as given.
     */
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
     * Lists all twelve fields as name=value pairs inside braces, after the prefix DeViceInfo.
     * Strings are not quoted, so deviceType BUS prints as deviceType=BUS, and deviceTopology
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "DeViceInfo{" +
                "deviceId=" + deviceId +
                ", deviceType=" + deviceType +
                ", serviceProviderId=" + serviceProviderId +
                ", deviceSupplierId=" + deviceSupplierId +
                ", logicalDeviceName=" + logicalDeviceName +
                ", deviceTsn=" + deviceTsn +
                ", tapId=" + tapId +
                ", deviceTimestamp=" + deviceTimestamp +
                ", uniqueTapIdentifierFromDevice=" + uniqueTapIdentifierFromDevice +
                ", transportMode=" + transportMode +
                ", defaultTripOverride=" + defaultTripOverride +
                ", deviceTopology=" + deviceTopology + "}";
    }

    /**
     * writeValue tags each entry with its type, so null fields come back as null; the order here
     * fixes the layout that the constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceId);
        dest.writeValue(deviceType);
        dest.writeValue(serviceProviderId);
        dest.writeValue(deviceSupplierId);
        dest.writeValue(logicalDeviceName);
        dest.writeValue(deviceTsn);
        dest.writeValue(tapId);
        dest.writeValue(deviceTimestamp);
        dest.writeValue(uniqueTapIdentifierFromDevice);
        dest.writeValue(transportMode);
        dest.writeValue(defaultTripOverride);
        dest.writeValue(deviceTopology);
    }
}
