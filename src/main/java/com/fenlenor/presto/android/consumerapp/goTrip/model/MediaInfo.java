/*
 * Gson model of one media record. It holds card identifiers such as par, fpan, dpan and maskedPan,
 * status and type strings, a provider id, a country code, a version number, a failed-inspection
 * count and a StatusReason enum. Each field maps to the JSON key given by @SerializedName, and
 * each accessor reads or replaces one field with no conversion. Most values stay strings even
 * where they look numeric or boolean, so callers parse or compare them as text.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.StatusReason;

public class MediaInfo {

    @SerializedName("par")
    private String par;

    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    @SerializedName("maskedPan")
    private String maskedPan;

    @SerializedName("fpan")
    private String fpan;

    /**
     * Status, type and subtype are free text here. Nothing in this class limits them to a fixed
     * set.
     */
    @SerializedName("mediaStatus")
    private String mediaStatus;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("mediaReferenceId")
    private String mediaReferenceId;

    /**
     * Kept as a String, so versions compare as text: under String.compareTo, "10" sorts before
     * "9".
     */
    @SerializedName("versionNbr")
    private String versionNbr;

    /**
     * A primitive int, so an absent key leaves it 0. A record without the key then looks the same
     * as one with no failed inspections.
     */
    @SerializedName("failedInspectionCount")
    private int failedInspectionCount;

    @SerializedName("dpan")
    private String dpan;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * A String rather than a boolean, and Gson copies whatever JSON value arrives. Callers must
     * compare text, and calling equals on the returned value throws when the key was absent.
     */
    @SerializedName("canProvision")
    private String canProvision;

    @SerializedName("mediaSubType")
    private String mediaSubType;

    @SerializedName("mediaProviderId")
    private String mediaProviderId;

    @SerializedName("statusReason")
    private StatusReason statusReason;

    public String getCanProvision() {
        return canProvision;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDpan() {
        return dpan;
    }

    public int getFailedInspectionCount() {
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

    public String getMediaProviderId() {
        return mediaProviderId;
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

    public String getPar() {
        return par;
    }

    public StatusReason getStatusReason() {
        return statusReason;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setCanProvision(String canProvision) {
        this.canProvision = canProvision;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setFailedInspectionCount(int failedInspectionCount) {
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

    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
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

    public void setPar(String par) {
        this.par = par;
    }

    public void setStatusReason(StatusReason statusReason) {
        this.statusReason = statusReason;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     * Text form of every field except statusReason, with each value in single quotes. The int
     * count is quoted too, and a null string prints as null.
     */
    @Override
    public String toString() {
        return
                "MediaInfo{" +
                        "par = '" + par + '\'' +
                        ",mediaInstanceId = '" + mediaInstanceId + '\'' +
                        ",maskedPan = '" + maskedPan + '\'' +
                        ",fpan = '" + fpan + '\'' +
                        ",mediaStatus = '" + mediaStatus + '\'' +
                        ",mediaType = '" + mediaType + '\'' +
                        ",mediaReferenceId = '" + mediaReferenceId + '\'' +
                        ",versionNbr = '" + versionNbr + '\'' +
                        ",failedInspectionCount = '" + failedInspectionCount + '\'' +
                        ",dpan = '" + dpan + '\'' +
                        ",countryCode = '" + countryCode + '\'' +
                        ",canProvision = '" + canProvision + '\'' +
                        ",mediaSubType = '" + mediaSubType + '\'' +
                        ",mediaProviderId = '" + mediaProviderId + '\'' +
                        "}";
    }
}
