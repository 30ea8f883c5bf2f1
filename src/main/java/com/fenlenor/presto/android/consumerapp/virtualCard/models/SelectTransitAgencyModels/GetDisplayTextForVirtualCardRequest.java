/*
 * Builds a request body from a language string and a list of DisplayTextFor entries; callers fill
 * it through the setters, and Gson writes the fields under the names displayTextFor and language.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDisplayTextForVirtualCardRequest implements Serializable {
    @SerializedName("displayTextFor")
    private List<DisplayTextFor> displayTextFor = null;
    @SerializedName("language")
    private String language = null;

    public List<DisplayTextFor> getDisplayTextFor() {
        return displayTextFor;
    }

    public String getLanguage() {
        return language;
    }

    public void setDisplayTextFor(List<DisplayTextFor> displayTextFor) {
        this.displayTextFor = displayTextFor;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        // Renders a multi-line block in which a standard list shows each entry through
        // DisplayTextFor.toString, e.g. displayTextFor: [DisplayTextFor{key=1, domainId=2,
        // spid=3}], and an unset field shows as null.
        return "GetDisplayTextForVirtualCard {\n" +
                "  displayTextFor: " + displayTextFor + "\n" +
                "  language: " + language + "\n" +
                "}\n";
    }
}
