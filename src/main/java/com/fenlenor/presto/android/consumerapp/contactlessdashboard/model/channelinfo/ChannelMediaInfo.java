/*
 * Carries the descriptive and status data of one fare medium as received in JSON: identifiers,
 * version number, country, type and subtype, status with its reason and time, validity end and a
 * non-revenue flag. Every field starts null, so any key missing from the payload leaves its getter
 * returning null. Chaining methods assign one field and return this, void setters assign without
 * returning, and equals, hashCode and toString each cover all eleven fields. Channelmedia holds
 * one of these and hands it back through getMediaInfo.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.StatusReason;

import java.io.Serializable;
import java.util.Objects;

public class ChannelMediaInfo implements Serializable
{

    /**
     * Each annotation fixes the JSON key apart from the Java name, so renaming a field here does
     * not change which key Gson reads or writes; only editing the annotation string does.
     */
    @SerializedName("mediaSubType")
    private MediaSubType mediaSubType = null;
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId = null;
    @SerializedName("mediaProviderId")
    private String mediaProviderId = null;
    /**
     * The validity end is kept as raw text with no parsing, so ordering or date checks need the
     * caller to parse it. Equality compares the text, so two spellings of the same instant count
     * as different.
     */
    @SerializedName("validityEndDate")
    private String validityEndDate = null;
    @SerializedName("versionNbr")
    private String versionNbr = null;
    /**
     * A boxed flag with three states, where null means the key was absent.
     */
    @SerializedName("nonRevenue")
    private Boolean nonRevenue = null;
    @SerializedName("countryCode")
    private String countryCode = null;
    @SerializedName("mediaStatus")
    private MediaStatus mediaStatus = null;
    @SerializedName("statusReason")
    private StatusReason statusReason = null;
    /**
     * Status time is also raw text, set independently of mediaStatus and statusReason.
     */
    @SerializedName("statusTime")
    private String statusTime = null;
    @SerializedName("mediaType")
    private MediaType mediaType = null;

    /**
     *
     * @param countryCode
     * The countryCode
     */
    public ChannelMediaInfo getChannelMediaInfoCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
        return this;
    }

    /**
     *
     * @param mediaProviderId
     * The mediaProviderId
     */
    public ChannelMediaInfo getChannelMediaInfo(String mediaProviderId)
    {
        // Stores the provider id and returns this same instance rather than a copy, so every
        // chained call changes an object that other code may already hold.
        this.mediaProviderId = mediaProviderId;
        return this;
    }

    /**
     *
     * @param statusTime
     * The statusTime
     */
    public ChannelMediaInfo getChannelMediaInfoStatusTime(String statusTime)
    {
        // Like the other chaining methods, this one assigns and returns this; calling it twice
        // keeps only the last value.
        this.statusTime = statusTime;
        return this;
    }

    /**
     *
     * @param statusReason
     * The statusReason
     */
    public ChannelMediaInfo getChannelMediaStatusReason(StatusReason statusReason)
    {
        this.statusReason = statusReason;
        return this;
    }

    /**
     *
     * @param mediaType
     * The mediaType
     */
    public ChannelMediaInfo getChannelMediaInfoMediaType(MediaType mediaType)
    {
        this.mediaType = mediaType;
        return this;
    }

    /**
     *
     * @param mediaStatus
     * The mediaStatus
     */
    public ChannelMediaInfo getChannelMediaInfoMediaStatus(MediaStatus mediaStatus)
    {
        this.mediaStatus = mediaStatus;
        return this;
    }

    /**
     *
     * @param mediaInstanceId
     * The mediaInstanceId
     */
    public ChannelMediaInfo getChannelMediaInstanceId(String mediaInstanceId)
    {
        this.mediaInstanceId = mediaInstanceId;
        return this;
    }

    /**
     *
     * @param mediaSubType
     * The mediaSubType
     */
    public ChannelMediaInfo getChannelMediaSubType(MediaSubType mediaSubType)
    {
        this.mediaSubType = mediaSubType;
        return this;
    }

    /**
     *
     * @param versionNbr
     * The versionNbr
     */
    public ChannelMediaInfo getVersionNbrChannelMediaInfo(String versionNbr)
    {
        this.versionNbr = versionNbr;
        return this;
    }

    /**
     *
     * @return
     * The mediaSubType
     */
    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    /**
     *
     * @param mediaSubType
     * The mediaSubType
     */
    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    /**
     *
     * @return
     * The mediaInstanceId
     */
    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    /**
     *
     * @param mediaInstanceId
     * The mediaInstanceId
     */
    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    /**
     *
     * @return
     * The mediaProviderId
     */
    public String getMediaProviderId() {
        return mediaProviderId;
    }

    /**
     *
     * @param mediaProviderId
     * The mediaProviderId
     */
    public void setMediaProviderId(String mediaProviderId) {
        this.mediaProviderId = mediaProviderId;
    }

    /**
     *
     * @return
     * The validityEndDate
     */
    public String getValidityEndDate() {
        return validityEndDate;
    }

    /**
     *
     * @param validityEndDate
     * The validityEndDate
     */
    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    /**
     *
     * @return
     * The versionNbr
     */
    public String getVersionNbr() {
        return versionNbr;
    }

    /**
     *
     * @param versionNbr
     * The versionNbr
     */
    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     *
     * @return
     * The nonRevenue
     */
    public Boolean isNonRevenue() {
        // Returns the boxed value, so a caller that unboxes it in a condition gets a
        // NullPointerException when the payload omitted nonRevenue.
        return nonRevenue;
    }

    /**
     *
     * @param nonRevenue
     * The nonRevenue
     */
    public void setNonRevenue(Boolean nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    /**
     *
     * @return
     * The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     *
     * @param countryCode
     * The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     *
     * @return
     * The mediaStatus
     */
    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /**
     *
     * @param mediaStatus
     * The mediaStatus
     */
    public void setMediaStatus(MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    /**
     *
     * @return
     * The statusReason
     */
    public StatusReason getStatusReason() {
        return statusReason;
    }

    /**
     *
     * @param statusReason
     * The statusReason
     */
    public void setStatusReason(StatusReason statusReason) {
        this.statusReason = statusReason;
    }

    /**
     *
     * @return
     * The statusTime
     */
    public String getStatusTime() {
        return statusTime;
    }

    /**
     *
     * @param statusTime
     * The statusTime
     */
    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    /**
     *
     * @return
     * The mediaType
     */
    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     *
     * @param mediaType
     * The mediaType
     */
    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Compares all eleven fields with Objects.equals, where two nulls count as equal. The
     * exact-class check keeps subclasses out.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChannelMediaInfo mediaInfo = (ChannelMediaInfo) obj;
        return Objects.equals(this.mediaSubType, mediaInfo.mediaSubType) &&
                Objects.equals(this.mediaInstanceId, mediaInfo.mediaInstanceId) &&
                Objects.equals(this.mediaProviderId, mediaInfo.mediaProviderId) &&
                Objects.equals(this.validityEndDate, mediaInfo.validityEndDate) &&
                Objects.equals(this.versionNbr, mediaInfo.versionNbr) &&
                Objects.equals(this.nonRevenue, mediaInfo.nonRevenue) &&
                Objects.equals(this.countryCode, mediaInfo.countryCode) &&
                Objects.equals(this.mediaStatus, mediaInfo.mediaStatus) &&
                Objects.equals(this.statusReason, mediaInfo.statusReason) &&
                Objects.equals(this.statusTime, mediaInfo.statusTime) &&
                Objects.equals(this.mediaType, mediaInfo.mediaType);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects hash alike. Changing
     * any field after adding the object to a HashSet or HashMap key leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mediaSubType, mediaInstanceId, mediaProviderId, validityEndDate, versionNbr, nonRevenue, countryCode, mediaStatus, statusReason, statusTime, mediaType);
    }

    /**
     * Chaining form for the flag, named after the field rather than following the get-prefixed
     * pattern of the other chaining methods.
     */
    public ChannelMediaInfo nonRevenue(Boolean nonRevenue)
    {
        this.nonRevenue = nonRevenue;
        return this;
    }

    /**
     * Builds a single line with string fields in single quotes and enum fields bare. A null
     * mediaInstanceId therefore prints as mediaInstanceId='null', while a null mediaType prints as
     * mediaType=null.
     */
    @Override
    public String toString() {
        return "ChannelMediaInfo{" +
                "mediaSubType=" + mediaSubType +
                ", mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaProviderId='" + mediaProviderId + '\'' +
                ", validityEndDate='" + validityEndDate + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", nonRevenue=" + nonRevenue +
                ", countryCode='" + countryCode + '\'' +
                ", mediaStatus=" + mediaStatus +
                ", statusReason=" + statusReason +
                ", statusTime='" + statusTime + '\'' +
                ", mediaType=" + mediaType +
                '}';
    }
}
