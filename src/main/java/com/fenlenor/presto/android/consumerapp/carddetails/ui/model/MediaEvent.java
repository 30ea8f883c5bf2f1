/*
 * Serializable Gson model bundling a media event's channel info, media input and list of media
 * configurations. Its three nested model types also implement Serializable, so an instance can
 * pass whole through Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaEvent implements Serializable {
    @Expose
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;
    @Expose
    @SerializedName("mediaInput")
    private MediaInput mediaInput;
    /**
     * Starts as an empty ArrayList, so a new instance, or one parsed from JSON that lacks this
     * key, returns a non-null list; setMediaConfigurations can still store null.
     */
    @Expose
    @SerializedName("mediaConfigurations")
    private List<MediaConfiguration> mediaConfigurations = new ArrayList<>();

    public ChannelInfo getChannelInfo() {
        return this.channelInfo;
    }

    public List<MediaConfiguration> getMediaConfigurations() {
        return this.mediaConfigurations;
    }

    public MediaInput getMediaInput() {
        return this.mediaInput;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setMediaConfigurations(List<MediaConfiguration> mediaConfigurations) {
        this.mediaConfigurations = mediaConfigurations;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }
}
