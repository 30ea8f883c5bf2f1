/*
 * Gson-mapped request body that combines a media input, channel details and a list of media
 * configurations. It only stores what callers set, and any unset field stays null, which Gson
 * leaves out of its output by default.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.List;

public class ConfigureProfileRequestModel {
    @SerializedName("mediaInput")
    private MediaInstances mediaInput;

    /**
     * Fully qualified because this package has its own ChannelInfo class; this field uses the one
     * from the home model package instead.
     */
    @SerializedName("channelInfo")
    private com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo channelInfo;

    @SerializedName("mediaConfigurations")
    private List<MediaConfiguration> mediaConfigurations;

    public com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public List<MediaConfiguration> getMediaConfigurations() {
        return mediaConfigurations;
    }

    public MediaInstances getMediaInput() {
        return mediaInput;
    }

    public void setChannelInfo(com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Stores the list as passed, without copying, so later changes made through the caller's
     * reference show up in this request.
     */
    public void setMediaConfigurations(List<MediaConfiguration> mediaConfigurations) {
        this.mediaConfigurations = mediaConfigurations;
    }

    public void setMediaInput(MediaInstances mediaInput) {
        this.mediaInput = mediaInput;
    }

    @Override
    public String toString() {
        return "ConfigureProfileRequestModel{" +
                "mediaInput=" + mediaInput +
                ", channelInfo=" + channelInfo +
                ", mediaConfigurations=" + mediaConfigurations +
                '}';
    }
}
