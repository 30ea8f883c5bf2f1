/*
 * Holds channel details that Gson reads from JSON: the channel type and timestamp as strings and
 * the service provider id as a boxed Integer, with getters, setters and a toString.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    @SerializedName("channelType")
    private String channelType;

    /**
     * Integer rather than int, so an absent key stays null instead of becoming 0;
     * ConcessionMediaGet keeps its serviceProviderId as a String instead.
     */
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;

    /**
     * The timestamp is kept as raw text, and nothing here parses or checks its format.
     */
    @SerializedName("channelTimestamp")
    private String channelTimestamp;

    public ChannelInfo() {
        // Implementation is not necessary
    }

    public String getChannelType() {
        return channelType;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public String getChannelTimestamp() {
        return channelTimestamp;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "channelType='" + channelType + '\'' +
                ", serviceProviderId=" + serviceProviderId +
                ", channelTimestamp='" + channelTimestamp + '\'' +
                '}';
    }
}
