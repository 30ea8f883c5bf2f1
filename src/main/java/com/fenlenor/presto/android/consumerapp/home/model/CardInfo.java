/*
 * Carries card media details as six String fields that Gson fills from the matching JSON keys,
 * with getters, setters and a toString that prints every field; it implements Serializable, so
 * instances can go through Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * null until it is set.
 */
public class CardInfo implements Serializable {

    /**
     * All six fields are Strings, versionNbr included, so the class does no parsing or checking of
     * any value, and a missing JSON key leaves its field null.
     */
    @SerializedName("mediaInstanceId")
    private String mediaInstanceId;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("dpan")
    private String dpan;

    @SerializedName("fpan")
    private String fpan;

    @SerializedName("mediaSubType")
    private String mediaSubType;

    @SerializedName("versionNbr")
    private String versionNbr;

    public String getMediaInstanceId() {
        return mediaInstanceId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getDpan() {
        return dpan;
    }

    public String getFpan() {
        return fpan;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getVersionNbr() {
        return versionNbr;
    }

    public void setMediaInstanceId(String mediaInstanceId) {
        this.mediaInstanceId = mediaInstanceId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null one shows as 'null' with the quotes.
        return "CardInfo{" +
                "mediaInstanceId='" + mediaInstanceId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", dpan='" + dpan + '\'' +
                ", fpan='" + fpan + '\'' +
                ", mediaSubType='" + mediaSubType + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                '}';
    }
}
