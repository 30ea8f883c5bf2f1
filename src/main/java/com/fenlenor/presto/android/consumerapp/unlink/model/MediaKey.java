/*
 * Serializable Gson model of a media key with the JSON names mediaType, dpan, fpan and versionNbr,
 * nested inside an UnlinkMedia. fpan has no setter, so only deserialization fills it. toString
 * prints the type, the dpan and the version on separate lines and leaves out fpan.
 */
package com.fenlenor.presto.android.consumerapp.unlink.model;

import android.support.v4.media.SharedHelpers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaKey implements Serializable {

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("dpan")
    private String dpan;

    @SerializedName("fpan")
    private String fpan;

    @SerializedName("versionNbr")
    private String versionNbr;

    public MediaKey() {
    }

    /**
     * The int argument is ignored, so this builds the same empty key as the no-argument
     * constructor.
     */
    public MediaKey(int i) {
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public final void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndBuild(new StringBuilder("mediaKey{mediaType='").append(mediaType).append("'\ndpan='").append(dpan).append("'\nversionNbr='"), versionNbr, "'\n}");
    }
}
