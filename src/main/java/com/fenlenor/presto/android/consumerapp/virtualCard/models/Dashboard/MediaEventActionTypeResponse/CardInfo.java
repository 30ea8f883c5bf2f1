/*
 * Carries seventeen card values between JSON and Java and has no logic of its own. Gson fills each
 * private field directly from the JSON key named in its @SerializedName, and the getters and
 * setters only pass values to and from the rest of the app. Every field is a String or a boxed
 * type, so a key that is missing or null in the JSON leaves the field null rather than zero or
 * false. The class is Serializable but declares no serialVersionUID, so the JVM computes one from
 * the class shape; adding, removing or retyping a field changes that value, and copies stored in
 * the old shape then fail to deserialize.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo implements Serializable {

    /**
     * Timestamps and dates in this class stay as the raw JSON strings, and nothing here parses or
     * validates them, so handling their format is up to the caller.
     */
    @SerializedName("channelTimestamp")
    private String channelTimestamp;
    @SerializedName("channelType")
    private String channelType;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("dpan")
    private String dpan;
    @SerializedName("fpan")
    private String fpan;
    @SerializedName("id")
    private Integer id;
    @SerializedName("maskedPan")
    private String maskedPan;
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;
    @SerializedName("mediaProviderId")
    private String mediaProviderId;
    @SerializedName("mediaReferenceid")
    private Integer mediaReferenceid;
    @SerializedName("mediaSubType")
    private String mediaSubType;
    @SerializedName("mediaType")
    private String mediaType;
    /**
     * This is a boxed Boolean, so it stays null when the key is absent, and unboxing
     * getNonRevenue() into a boolean then throws NullPointerException.
     */
    @SerializedName("nonRevenue")
    private Boolean nonRevenue;
    @SerializedName("par")
    private String par;
    /**
     * This field is a String, while the other models use Integer for the same key. Gson's String
     * adapter also accepts a JSON number here, so 42 arrives as "42", and comparing it with those
     * Integer ids needs a conversion.
     */
    @SerializedName("serviceProviderId")
    private String serviceProviderId;
    @SerializedName("validityEndDate")
    private String validityEndDate;
    @SerializedName("versionNbr")
    private String versionNbr;

    public String getChannelTimestamp() {
        return channelTimestamp;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDpan() {
        return dpan;
    }

    public String getFpan() {
        return fpan;
    }

    public Integer getId() {
        return id;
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

    public Integer getMediaReferenceid() {
        return mediaReferenceid;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Boolean getNonRevenue() {
        return nonRevenue;
    }

    public String getPar() {
        return par;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setMediaReferenceid(Integer mediaReferenceid) {
        this.mediaReferenceid = mediaReferenceid;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setNonRevenue(Boolean nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     * Lists all seventeen fields in a fixed order that starts with id, not in declaration order.
     * String fields are wrapped in single quotes and nulls print as null, so an empty card gives
     * CardInfo{id=null, mediaReferenceid=null, mediaInstanceId='null', ...}.
     */
    @Override
    public String toString() {
        return "CardInfo{" +
                "id=" + id +
                ", mediaReferenceid=" + mediaReferenceid +
                ", mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", dpan='" + dpan + '\'' +
                ", fpan='" + fpan + '\'' +
                ", maskedPan='" + maskedPan + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                ", mediaProviderId='" + mediaProviderId + '\'' +
                ", validityEndDate='" + validityEndDate + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", nonRevenue=" + nonRevenue +
                ", par='" + par + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", channelType='" + channelType + '\'' +
                ", channelTimestamp='" + channelTimestamp + '\'' +
                ", serviceProviderId='" + serviceProviderId + '\'' +
                '}';
    }
}
