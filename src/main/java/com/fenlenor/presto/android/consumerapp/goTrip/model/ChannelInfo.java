/*
 * Gson-mapped channel details: a type, a timestamp kept as a raw string and a service provider id,
 * with plain accessors and a toString that prints all three fields.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo {

    @SerializedName("channelTimestamp")
    private String channelTimestamp;
    @SerializedName("channelType")
    private String channelType;
    /**
     * Primitive long, so a JSON payload without this key leaves it 0 rather than null;
     * ChannelInfoObj stores the same key as int.
     */
    @SerializedName("serviceProviderId")
    private long serviceProviderId;
    public String getChannelTimestamp()
    {
        return channelTimestamp;
    }

    public String getChannelType(){
        return channelType;
    }

    public long getServiceProviderId(){
        return serviceProviderId;
    }

    public void setChannelTimestamp(String channelTimestamp){
        this.channelTimestamp = channelTimestamp;
    }

    public void setChannelType(String channelType){
        this.channelType=channelType;
    }


    public void setServiceProviderId(long serviceProviderId){
        this.serviceProviderId=serviceProviderId;
    }






    /**
     * Prints the fields in reverse declaration order and quotes each value. For example, with
     * provider 5 and no strings set, the output is ChannelInfo{serviceProviderId = '5',channelType
     * = 'null',channelTimestamp = 'null'}.
     */
    @Override
    public String toString(){
        return
                "ChannelInfo{" +
                        "serviceProviderId = '" + serviceProviderId + '\'' +
                        ",channelType = '" + channelType + '\'' +
                        ",channelTimestamp = '" + channelTimestamp + '\'' +
                        "}";
    }

}
