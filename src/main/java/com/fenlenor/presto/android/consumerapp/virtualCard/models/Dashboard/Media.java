/*
 * Pairs one media type with a list of subtypes read from the mediaSubTypes key; the field and its
 * accessors use the singular name mediaSubType even though it holds a list.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Media implements Serializable {
    @SerializedName("mediaType")
    private String mediaType;
    @SerializedName("mediaSubTypes")
    private List<String> mediaSubType;

    public List<String> getMediaSubType() {
        return mediaSubType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaSubType(List<String> mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
