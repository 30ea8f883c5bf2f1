/*
 * One channel record with camel-case JSON keys. Unlike the other models it does not implement
 * Serializable.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo {

    @SerializedName("channelType")
    private String channelType;

    /**
     * Kept as the raw text from JSON; nothing here parses it as a time.
     */
    @SerializedName("channelTimestamp")
    private String channelTimestamp;

    /**
     * Boxed, so a missing serviceProviderId stays null instead of 0.
     */
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelTimestamp() {
        return channelTimestamp;
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }
}
