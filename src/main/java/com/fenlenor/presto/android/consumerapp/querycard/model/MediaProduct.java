/*
 * Holds one product entry as Gson reads it from a JSON object, binding each field to its
 * PascalCase key. Three fields nest pass or ride records (FixedDatePass, FixedRideProduct,
 * SWPeriodPass) beside a MediaProductDefinition. All four are plain references filled only when
 * their keys appear, so any of them may be null. Getters return and setters replace the stored
 * value with no checks, and because scalars are wrapper types, absent ones read as null. Java
 * serialization of an instance reaches all four nested objects, so each of those types must be
 * Serializable for it to succeed.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *This class contains the properties of the MediaProduct extracted from JSON response.
 */
public class MediaProduct implements Serializable {

    /**
     * Null unless the JSON object carries a "FixedDatePass" key with an object value. The same
     * holds for the other nested records below.
     */
    @SerializedName("FixedDatePass")
    @Expose
    private FixedDatePass fixedDatePass;
    @SerializedName("FixedRideProduct")
    @Expose
    private FixedRideProduct fixedRideProduct;
    @SerializedName("InstanceId")
    @Expose
    private Integer instanceId;
    /**
     * This is a Boolean, not a boolean, so a missing "IsActive" key gives null. An if test or
     * unboxing on that null throws NullPointerException; Boolean.TRUE.equals(...) gives a
     * null-tolerant check.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    /**
     * Kept as the raw JSON text; no date parsing or time zone handling happens in this class.
     */
    @SerializedName("LoadDate")
    @Expose
    private String loadDate;
    /**
     * The load identifiers (device, device TSN, location, sublocation) are each an Integer. A JSON
     * number outside the int range, or one with a fraction, fails the parse.
     */
    @SerializedName("LoadDeviceId")
    @Expose
    private Integer loadDeviceId;
    @SerializedName("LoadDeviceTsn")
    @Expose
    private Integer loadDeviceTsn;
    @SerializedName("LoadLocationId")
    @Expose
    private Integer loadLocationId;
    @SerializedName("LoadSublocationId")
    @Expose
    private Integer loadSublocationId;
    @SerializedName("MediaProductDefinition")
    @Expose
    private MediaProductDefinition mediaProductDefinition;
    @SerializedName("SWPeriodPass")
    @Expose
    private SWPeriodPass sWPeriodPass;
    @SerializedName("SyncStatus")
    @Expose
    private String syncStatus;
    @SerializedName("SyncStatusLabel")
    @Expose
    private String syncStatusLabel;

    /**
     * 
     * @return
     *     The fixedDatePass
     */
    public FixedDatePass getFixedDatePass() {
        return fixedDatePass;
    }

    /**
     * 
     * @param fixedDatePass
     *     The FixedDatePass
     */
    public void setFixedDatePass(FixedDatePass fixedDatePass) {
        this.fixedDatePass = fixedDatePass;
    }

    /**
     * 
     * @return
     *     The fixedRideProduct
     */
    public FixedRideProduct getFixedRideProduct() {
        return fixedRideProduct;
    }

    /**
     * 
     * @param fixedRideProduct
     *     The FixedRideProduct
     */
    public void setFixedRideProduct(FixedRideProduct fixedRideProduct) {
        this.fixedRideProduct = fixedRideProduct;
    }

    /**
     * 
     * @return
     *     The instanceId
     */
    public Integer getInstanceId() {
        return instanceId;
    }

    /**
     * 
     * @param instanceId
     *     The InstanceId
     */
    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The loadDate
     */
    public String getLoadDate() {
        return loadDate;
    }

    /**
     * 
     * @param loadDate
     *     The LoadDate
     */
    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    /**
     * 
     * @return
     *     The loadDeviceId
     */
    public Integer getLoadDeviceId() {
        return loadDeviceId;
    }

    /**
     * 
     * @param loadDeviceId
     *     The LoadDeviceId
     */
    public void setLoadDeviceId(Integer loadDeviceId) {
        this.loadDeviceId = loadDeviceId;
    }

    /**
     * 
     * @return
     *     The loadDeviceTsn
     */
    public Integer getLoadDeviceTsn() {
        return loadDeviceTsn;
    }

    /**
     * 
     * @param loadDeviceTsn
     *     The LoadDeviceTsn
     */
    public void setLoadDeviceTsn(Integer loadDeviceTsn) {
        this.loadDeviceTsn = loadDeviceTsn;
    }

    /**
     * 
     * @return
     *     The loadLocationId
     */
    public Integer getLoadLocationId() {
        return loadLocationId;
    }

    /**
     * 
     * @param loadLocationId
     *     The LoadLocationId
     */
    public void setLoadLocationId(Integer loadLocationId) {
        this.loadLocationId = loadLocationId;
    }

    /**
     * 
     * @return
     *     The loadSublocationId
     */
    public Integer getLoadSublocationId() {
        return loadSublocationId;
    }

    /**
     * 
     * @param loadSublocationId
     *     The LoadSublocationId
     */
    public void setLoadSublocationId(Integer loadSublocationId) {
        this.loadSublocationId = loadSublocationId;
    }

    /**
     * 
     * @return
     *     The mediaProductDefinition
     */
    public MediaProductDefinition getMediaProductDefinition() {
        return mediaProductDefinition;
    }

    /**
     * 
     * @param mediaProductDefinition
     *     The MediaProductDefinition
     */
    public void setMediaProductDefinition(MediaProductDefinition mediaProductDefinition) {
        this.mediaProductDefinition = mediaProductDefinition;
    }

    /**
     * 
     * @return
     *     The sWPeriodPass
     */
    public SWPeriodPass getSWPeriodPass() {
        // The accessor names keep the SW prefix in capitals, and since the first two letters are
        // upper case, bean introspection names the property SWPeriodPass.
        return sWPeriodPass;
    }

    /**
     * 
     * @param sWPeriodPass
     *     The SWPeriodPass
     */
    public void setSWPeriodPass(SWPeriodPass sWPeriodPass) {
        this.sWPeriodPass = sWPeriodPass;
    }

    /**
     * 
     * @return
     *     The syncStatus
     */
    public String getSyncStatus() {
        return syncStatus;
    }

    /**
     * 
     * @param syncStatus
     *     The SyncStatus
     */
    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * 
     * @return
     *     The syncStatusLabel
     */
    public String getSyncStatusLabel() {
        // Label strings such as this one come from separate JSON keys than their coded
        // counterparts, and nothing here keeps syncStatus and syncStatusLabel consistent with each
        // other.
        return syncStatusLabel;
    }

    /**
     * 
     * @param syncStatusLabel
     *     The SyncStatusLabel
     */
    public void setSyncStatusLabel(String syncStatusLabel) {
        this.syncStatusLabel = syncStatusLabel;
    }

}
