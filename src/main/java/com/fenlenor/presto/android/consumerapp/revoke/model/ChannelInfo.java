/*
 * Gson-mapped channel record (type, service provider id and timestamp) that is sent inside a
 * revoke request. Callers fill it through the setters, and toString prints every field on its own
 * line.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    @SerializedName("channelType")
    private ChannelType channelType;
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    @SerializedName("channelTimestamp")
    private String channelTimestamp;


    public ChannelInfo() {
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }

    /**
     * Stores 0 rather than null, so Gson writes serviceProviderId as 0 instead of leaving it out
     * of the JSON.
     */
    public void resetServiceProviderId() {
        this.serviceProviderId = 0;
    }

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "channelType='" + channelType + '\'' +
                "\nserviceProviderId='" + serviceProviderId + '\'' +
                "\nchannelTimestamp='" + channelTimestamp + '\'' +
                "\n}";
    }

    public ChannelInfo(int i) {
    }
}
