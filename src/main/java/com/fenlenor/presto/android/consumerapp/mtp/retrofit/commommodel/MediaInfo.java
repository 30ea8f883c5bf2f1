/*
 * Holds the descriptive fields of one media item: ids, country, provider, status with its reason
 * and time, type and subtype, validity end, version and a revenue flag. Every setter stores its
 * value as given, so no field is validated, trimmed or parsed.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.StatusReason;

public class MediaInfo {

    private String countryCode;
    private String mediaInstanceId;
    private String mediaProviderId;
    private MediaStatus mediaStatus;
    private MediaSubType mediaSubType;
    private MediaType mediaType;
    /**
     * A primitive, so a record that never sets it reads as false rather than null.
     */
    private boolean nonRevenue;
    /**
     * Status and its reason are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    private StatusReason statusReason;
    /**
     * Status time and validity end date are kept as strings, so callers that compare or sort them
     * must parse them first, since string order need not match time order.
     */
    private String statusTime;
    private String validityEndDate;
    /**
     * The version number is text, not an int, so whatever characters it arrives with are kept
     * unchanged.
     */
    private String versionNbr;

    public String getCountryCode() {
        return countryCode;
    }

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaProviderId() {
        return mediaProviderId;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public StatusReason getStatusReason() {
        return statusReason;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public boolean isNonRevenue() {
        return nonRevenue;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    public void setMediaStatus(MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setNonRevenue(boolean nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    public void setStatusReason(StatusReason statusReason) {
        this.statusReason = statusReason;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }
}
