/*
 * Serializable, Gson-mapped channel details using the same three JSON keys as ChannelInfo, so
 * instances can also go through Java serialization. The explicit null and zero initializers equal
 * Java's field defaults, and a missing JSON key keeps them.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelInfoObj implements Serializable {
    @SerializedName("channelType")
    private String channelType = null;

    @SerializedName("serviceProviderId")
    private int serviceProviderId = 0;

    @SerializedName("channelTimestamp")
    private String channelTimestamp = null;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(int serviceProvId) {
        serviceProviderId = serviceProvId;
    }

    public String getChannelTimestamp() {
        return channelTimestamp;
    }

    public void setChannelTimestamp(String channelTimestamp) {
        this.channelTimestamp = channelTimestamp;
    }

    /**
     * Builds a multi-line dump with one name:value line per field under a header line. A fresh
     * object prints channelType:null, serviceProviderId:0 and channelTimestamp:null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsGetSubscriptionForMediaRequest {\n");

        sb.append("channelType:").append(channelType).append("\n");
        sb.append("serviceProviderId:").append(serviceProviderId).append("\n");
        sb.append("channelTimestamp:").append(channelTimestamp).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
