/*
 * Serializable Gson model holding the channel timestamp, channel type and service provider id of a
 * media event, read and written through plain getters and setters.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfo implements Serializable {
    @Expose
    @SerializedName("channelTimestamp")
    private String channelTimestamp;
    @Expose
    @SerializedName("channelType")
    private String channelType;
    /**
     * Integer rather than int, so a missing key leaves null instead of 0.
     */
    @Expose
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;

    public String getChannelTimestamp() {
        return this.channelTimestamp;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public Integer getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }
}
