/*
 * Serializable Gson request holding a language string and a list of media inputs. The fields are
 * public, so code may set them directly as well as through the setters.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMobileAppEligibleProductsForVirtualCard implements Serializable {

    /**
     * Names home.model.MediaInput in full because a different MediaInput class lives in this
     * package and would otherwise take precedence.
     */
    @SerializedName("mediaInputs")
    public ArrayList<com.fenlenor.presto.android.consumerapp.home.model.MediaInput> mediaInputs;

    @SerializedName("language")
    public String language;

    public String getLanguage() {
        return language;
    }

    public ArrayList<com.fenlenor.presto.android.consumerapp.home.model.MediaInput> getMediaInputs() {
        return mediaInputs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInputs(ArrayList<com.fenlenor.presto.android.consumerapp.home.model.MediaInput> mediaInputs) {
        this.mediaInputs = mediaInputs;
    }

    @Override
    public String toString() {
        return "GetMobileAppEligibleProductsForVirtualCard{" +
                "mediaInputs=" + mediaInputs +
                ", language='" + language + '\'' +
                '}';
    }
}
