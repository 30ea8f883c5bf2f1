/*
 * Serializable Gson model carrying the dpan and media type strings of a media event. Both are
 * @Expose fields with plain getters and setters and no checks on their values.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaInput implements Serializable {
    @Expose
    @SerializedName("dpan")
    private String dpan;
    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    public String getDpan() {
        return this.dpan;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setDpan(String dpan) {
        this.dpan = dpan;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
