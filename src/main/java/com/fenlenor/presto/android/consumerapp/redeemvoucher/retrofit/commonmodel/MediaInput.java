/*
 * Serialisable holder for the media details sent with a request. Every field is private and
 * written only through its setter, so Gson serialisation is the only way the values leave the
 * object.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the object be passed in a Bundle or Intent; all six fields are Strings.
 */
public class MediaInput implements Serializable {

    @SerializedName("mediaProviderID")
    private String mediaProviderID;
    @SerializedName("mediaSubType")
    private String mediaSubType;
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("versionNbr")
    private String versionNbr;
    /**
     * dpan and fpan are set separately and are independent of each other.
     */
    @SerializedName("dpan")
    private String dpan;
    @SerializedName("fpan")
    private String fpan;

    public MediaInput() {}

    public final void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public final void setFpan(String fpan) {
        this.fpan = fpan;
    }

    public final void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    /**
     * Takes no argument and always writes the same fixed literal as the provider ID.
     */
    public final void setMediaProviderGnD() {
        this.mediaProviderID = "GnD";
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setMediaSubType(String mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public MediaInput(int i) {}

}
