/*
 * Holds one entry of the medias list in a getFromWallet reply: Gson fills the five string fields
 * by their JSON keys through the @SerializedName marks, and callers read them back through the
 * getters.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCardsFromWalletObject implements Serializable {
    /**
     * Each key must match the reply's JSON name exactly. Any key missing from the reply leaves its
     * field null, so every getter here may return null.
     */
    @SerializedName("dpan")
    private String dpan;
    @SerializedName("fpan")
    private String fpan;
    @SerializedName("mediaSubType")
    private String mediaSubType;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("versionNbr")
    private String versionNbr;

    public String getDpan() {
        return dpan;
    }

    public String getFpan() {
        return fpan;
    }

    public String getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getVersionNbr() {
        return versionNbr;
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

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }
}
