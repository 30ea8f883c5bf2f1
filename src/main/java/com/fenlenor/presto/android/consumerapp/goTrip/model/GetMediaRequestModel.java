/*
 * Serializable request body that pairs one MediaInputObj, one ChannelInfoObj and a list of media
 * configurations, read and written by Gson under the @SerializedName keys. The list element type
 * is written with its full package name because this package also has a class called
 * MediaConfigurations, which would otherwise be chosen.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetMediaRequestModel implements Serializable {

    @SerializedName("mediaInput")
    private MediaInputObj mediaInputObj = null;

    @SerializedName("channelInfo")
    private ChannelInfoObj channelInfoObj = null;
    @Expose
    @SerializedName("mediaConfigurations")
    private List<com.fenlenor.presto.android.consumerapp.goTrip.ui.MediaConfigurations> mediaConfigurationsList = null;

    public ChannelInfoObj getChannelInfoObj() {
        return channelInfoObj;
    }

    public List<com.fenlenor.presto.android.consumerapp.goTrip.ui.MediaConfigurations> getMediaConfigurationsList() {
        return mediaConfigurationsList;
    }

    public MediaInputObj getMediaInputObj() {
        return mediaInputObj;
    }

    public void setChannelInfoObj(ChannelInfoObj channelInfoObj) {
        this.channelInfoObj = channelInfoObj;
    }

    public void setMediaConfigurationsList(List<com.fenlenor.presto.android.consumerapp.goTrip.ui.MediaConfigurations> mediaConfigurationsList) {
        this.mediaConfigurationsList = mediaConfigurationsList;
    }

    public void setMediaInputObj(MediaInputObj mediaInputObj) {
        this.mediaInputObj = mediaInputObj;
    }

    /**
     * Builds a multi-line dump. The nested objects add their own toString output, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsGetSubscriptionForMediaRequest {\n");

        sb.append("mediaInput:").append(mediaInputObj).append("\n");
        sb.append("channelInfo:").append(channelInfoObj).append("\n");
        sb.append("mediaConfigurations:").append(mediaConfigurationsList).append('\n');
        sb.append("}\n");
        return sb.toString();
    }
}
