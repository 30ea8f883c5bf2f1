/*
 * One entry of MediaGetResponse.mediaList, combining a MediaInfo, a MediaProfile and the
 * last-updated time of the media info.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

public class MediaListItem {

    @SerializedName("mediaInfo")
    private MediaInfo mediaInfo;

    /**
     * Held as a raw string with no parsing, so any date format in the JSON passes through
     * unchanged.
     */
    @SerializedName("mediaInfoLastUpdatedTime")
    private String mediaInfoLastUpdatedTime;

    @SerializedName("mediaProfile")
    private MediaProfile mediaProfile;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public String getMediaInfoLastUpdatedTime() {
        return mediaInfoLastUpdatedTime;
    }

    public MediaProfile getMediaProfile() {
        return mediaProfile;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setMediaInfoLastUpdatedTime(String mediaInfoLastUpdatedTime) {
        this.mediaInfoLastUpdatedTime = mediaInfoLastUpdatedTime;
    }

    public void setMediaProfile(MediaProfile mediaProfile) {
        this.mediaProfile = mediaProfile;
    }

    /**
     * Each nested object is rendered through its own toString and wrapped in single quotes, so the
     * output nests MediaInfo{...} and MediaProfile{...} inside this text.
     */
    @Override
    public String toString() {
        return
                "MediaListItem{" +
                        "mediaInfoLastUpdatedTime = '" + mediaInfoLastUpdatedTime + '\'' +
                        ",mediaInfo = '" + mediaInfo + '\'' +
                        ",mediaProfile = '" + mediaProfile + '\'' +
                        "}";
    }
}
