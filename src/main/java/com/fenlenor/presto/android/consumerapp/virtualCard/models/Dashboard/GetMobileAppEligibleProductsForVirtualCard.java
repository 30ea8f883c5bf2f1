/*
 * Carries a request body of media inputs and a language, with public fields that Gson writes under
 * the annotated keys.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMobileAppEligibleProductsForVirtualCard implements Serializable {
    /**
     * Declared as ArrayList rather than List, so setMediaInputs accepts only an ArrayList; since
     * the fields are public, callers can also assign them directly without the setters.
     */
    @SerializedName("mediaInputs")
    public ArrayList<MediaInput> mediaInputs;
    @SerializedName("language")
    public String language;

    public String getLanguage() {
        return language;
    }

    public ArrayList<MediaInput> getMediaInputs() {
        return mediaInputs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaInputs(ArrayList<MediaInput> mediaInputs) {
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
