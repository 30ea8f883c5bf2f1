package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Provisioned medias.
 */
public class ProvisionedMedias implements Serializable {

    /**
     * Every field is a String. status and formFactor are free text, so comparisons must allow for
     * null and match the exact text received.
     */
    @SerializedName("versionNbr")
    private String versionNbr;
    @SerializedName("formFactor")
    private String formFactor;
    /**
     * Stored as received and printed by toString along with the other four fields.
     */
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("status")
    private String status;
    @SerializedName("mediaSubType")
    private String mediaSubType;

    /**
     * Gets version nbr.
     *
     * @return the version nbr
     */
    public String getVersionNbr() {
        return versionNbr;
    }

    /**
     * Sets version nbr.
     *
     * @param versionNbr the version nbr
     */
    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     * Gets form factor.
     *
     * @return the form factor
     */
    public String getFormFactor() {
        return formFactor;
    }

    /**
     * Sets form factor.
     *
     * @param formFactor the form factor
     */
    public void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets device id.
     *
     * @param deviceId the device id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gets media sub type.
     *
     * @return the media sub type
     */
    public String getMediaSubType() {
        return mediaSubType;
    }

    /**
     * Sets media sub type.
     *
     * @param mediaSubType the media sub type
     */
    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    @Override
    public String toString() {
        return "ProvisionedMedias{" +
                "versionNbr='" + versionNbr + '\'' +
                ", formFactor='" + formFactor + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", status='" + status + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                '}';
    }

}
