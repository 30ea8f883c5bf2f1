/*
 * Serializable Gson model with four string fields, dpan, mediaType, versionNbr and fpan, each
 * bound to the JSON key of the same name. It is separate from the home.model.MediaInput that
 * GetMobileAppEligibleProductsForVirtualCard uses.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaInput implements Serializable {

    @SerializedName("dpan")
    private String dpan;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("versionNbr")
    private String versionNbr;

    @SerializedName("fpan")
    private String fpan;

    public String getDpan() {
        return dpan;
    }

    public String getFpan() {
        return fpan;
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

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     * Lists all four fields in declaration order, and a null prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "MediaInput{" +
                "dpan='" + dpan + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", versionNbr='" + versionNbr + '\'' +
                ", fpan='" + fpan + '\'' +
                '}';
    }
}
