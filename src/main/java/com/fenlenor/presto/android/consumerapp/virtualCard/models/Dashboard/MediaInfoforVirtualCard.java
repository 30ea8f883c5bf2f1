/*
 * Holds the details of one virtual card medium as Gson reads them: identifiers, card numbers,
 * type, status, provisioning values and a map of provisioned media keyed by string. Every field is
 * a nullable wrapper or object, so a key missing from the JSON leaves its field null rather than
 * zero or false. There is no logic beyond getters and setters, and VirtualCardMediaInfo holds this
 * object as its mediaInfo part.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias;

import java.io.Serializable;
import java.util.Map;

public class MediaInfoforVirtualCard implements Serializable {


    /**
     * Identifiers are kept as strings exactly as received; nothing here checks their format or
     * that they match each other.
     */
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;
    @SerializedName("mediaReferenceId")
    private String mediaReferenceId;
    /**
     * The three card-number fields are independent strings; nothing here derives one from another
     * or masks a value.
     */
    @SerializedName("maskedPan")
    private String maskedPan;
    @SerializedName("fpan")
    private String fpan;
    @SerializedName("dpan")
    private String dpan;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("mediaSubType")
    private String mediaSubType;
    /**
     * Timestamps and dates are raw strings, so any comparison or formatting needs parsing first,
     * and a null means the key was absent.
     */
    @SerializedName("physicalCardConversionTimestamp")
    private String physicalCardConversionTimestamp;
    @SerializedName("validityEndDate")
    private String validityEndDate;

    /**
     * canProvision is a String, not a Boolean, so callers compare text; for example,
     * Boolean.parseBoolean treats null, or any text other than true in any letter case, as false.
     */
    @SerializedName("canProvision")
    private String canProvision;

    /**
     * A Boolean has three states: true, false, or null when the key is absent; unboxing it in an
     * if statement throws a NullPointerException on null.
     */
    @SerializedName("migrationComplete")
    private Boolean migrationComplete;
    /**
     * Both counts are Integer: a JSON value with a fraction, such as 2.5, fails Gson parsing, and
     * an absent key leaves null.
     */
    @SerializedName("failedInspectionCount")
    private Integer failedInspectionCount;
    @SerializedName("secondsToCanProvision")
    private Integer secondsToCanProvision;
    @SerializedName("mediaStatus")
    private String mediaStatus;
    /**
     * This card number is separate from the visibleCardNumber on VirtualCardMediaInfo; the two
     * come from different levels of the JSON, and nothing here keeps them in step.
     */
    @SerializedName("visibleCardNumber")
    private String visibleCardNumber;
    @SerializedName("statusReason")
    private String statusReason;
    /**
     * The version number is kept as a string, so numeric ordering needs parsing.
     */
    @SerializedName("versionNbr")
    private String versionNbr;
    /**
     * Gson builds this map from a JSON object, one entry per key; an absent key leaves the map
     * null, and an empty object gives an empty map.
     */
    @SerializedName("provisionedMedias")
    private Map<String, ProvisionedMedias> provisionedMedias;

    public String getAccountId() {
        return accountId;
    }

    public String getCanProvision() {
        return canProvision;
    }

    public String getDpan() {
        return dpan;
    }

    public Integer getFailedInspectionCount() {
        return failedInspectionCount;
    }

    public String getFpan() {
        return fpan;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Boolean getMigrationComplete() {
        return migrationComplete;
    }

    public String getPhysicalCardConversionTimestamp() {
        return physicalCardConversionTimestamp;
    }

    public Map<String, ProvisionedMedias> getProvisionedMedias() {
        return provisionedMedias;
    }

    public Integer getSecondsToCanProvision() {
        return secondsToCanProvision;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public String getVisibleCardNumber() {
        return visibleCardNumber;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCanProvision(String canProvision) {
        this.canProvision = canProvision;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setFailedInspectionCount(Integer failedInspectionCount) {
        this.failedInspectionCount = failedInspectionCount;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMigrationComplete(Boolean migrationComplete) {
        this.migrationComplete = migrationComplete;
    }

    public void setPhysicalCardConversionTimestamp(String physicalCardConversionTimestamp) {
        this.physicalCardConversionTimestamp = physicalCardConversionTimestamp;
    }

    public void setProvisionedMedias(Map<String, ProvisionedMedias> provisionedMedias) {
        this.provisionedMedias = provisionedMedias;
    }

    public void setSecondsToCanProvision(Integer secondsToCanProvision) {
        this.secondsToCanProvision = secondsToCanProvision;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    public void setVisibleCardNumber(String visibleCardNumber) {
        this.visibleCardNumber = visibleCardNumber;
    }

}
