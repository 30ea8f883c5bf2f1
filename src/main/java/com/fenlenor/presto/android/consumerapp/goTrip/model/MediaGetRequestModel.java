/*
 * Request body with a language string and a list of MediaInstances from the contactless dashboard
 * model, mapped to the language and mediaInputs JSON keys.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.List;

public class MediaGetRequestModel {

    @SerializedName("language")
    private String language;

    @SerializedName("mediaInputs")
    private List<MediaInstances> mediaInputs;

    public String getLanguage() {
        return language;
    }

    public List<MediaInstances> getMediaInputs() {
        return mediaInputs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInputs(List<MediaInstances> mediaInputs) {
        this.mediaInputs = mediaInputs;
    }

    /**
     * Prints language and the list. The element text comes from each MediaInstances toString.
     */
    @Override
    public String toString() {

        return
                "MediaGetRequest{" +
                        "language='" + language + '\'' +
                        ", mediaInputs=" + mediaInputs + '}';
    }
}
