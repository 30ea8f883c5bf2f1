package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Media description exchanged as JSON and passed around as a Serializable. Every field is a
 * String, so Gson stores a numeric JSON value such as a version number 3 as the text "3". No
 * format is checked here.
 */
public class MediaInput implements Serializable {

    @SerializedName("dpan")
    private String dpan;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("mediaSubType")
    private String mediaSubType;
    @SerializedName("versionNbr")
    private String versionNbr;
    @SerializedName("customName")
    private String customName;
    @SerializedName("fpan")
    private String fpan;
    /**
     * Every JSON key in this class equals its Java field name, so the annotations only pin the key
     * against field renames.
     */
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    /**
     * Gets dpan.
     *
     * @return the dpan
     */
    public String getDpan() {
        return dpan;
    }

    /**
     * Sets dpan.
     *
     * @param dpan the dpan
     */
    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    /**
     * Gets media type.
     *
     * @return the media type
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets media type.
     *
     * @param mediaType the media type
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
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
     * Gets custom name.
     *
     * @return the custom name
     */
    public String getCustomName() {
        return customName;
    }

    /**
     * Sets custom name.
     *
     * @param customName the custom name
     */
    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Gets fpan.
     *
     * @return the fpan
     */
    public String getFpan() {
        return fpan;
    }

    /**
     * Sets fpan.
     *
     * @param fpan the fpan
     */
    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    /**
     * Gets media instance id.
     *
     * @return the media instance id
     */
    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    /**
     * Sets media instance id.
     *
     * @param mediaInstanceId the media instance id
     */
    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    @Override
    public String toString() {
        // Prints only dpan, mediaType, versionNbr and fpan. mediaSubType, customName and
        // mediaInstanceId never appear here, so add them if they are needed in logs.
        return "MediaInput{" +
                "dpan='" + dpan + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", fpan='" + fpan + '\'' +
                '}';
    }

}
