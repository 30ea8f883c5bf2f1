/*
 * Response model with a status string, a map of display text keyed by string, and a list of
 * MediaListItem entries. Each entry bundles a MediaInfo and a MediaProfile.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MediaGetResponse {

    /**
     * Gson builds this map from whatever keys and values the JSON object holds. It is null when
     * the key is missing.
     */
    @SerializedName("displayText")
    private Map<String, String> displayText;

    @SerializedName("mediaList")
    private List<MediaListItem> mediaList;

    @SerializedName("status")
    private String status;

    public Map<String, String> getDisplayText() {
        return displayText;
    }

    public List<MediaListItem> getMediaList() {
        return mediaList;
    }

    public String getStatus() {
        return status;
    }

    public void setDisplayText(Map<String, String> displayText) {
        this.displayText = displayText;
    }

    public void setMediaList(List<MediaListItem> mediaList) {
        this.mediaList = mediaList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only mediaList and status appear in the text; displayText is left out.
     */
    @Override
    public String toString() {

        return
                "MediaGetResponse{" +
                        ",mediaList = '" + mediaList + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
