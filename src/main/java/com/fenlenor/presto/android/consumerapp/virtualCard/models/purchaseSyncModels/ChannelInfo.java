/*
 * Holds a channel's type, timestamp and service provider id, mapped to JSON by Gson and carried in
 * Android Parcels. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (type, provider id, timestamp), which is not the order they are declared in.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelInfo
implements Parcelable
{

    @Expose
    @SerializedName("channelType")
    private String channelType;
    @Expose
    @SerializedName("channelTimestamp")
    private String channelTimestamp;
    @Expose
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;
    public final static Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {


        public ChannelInfo createFromParcel(Parcel in) {
            return new ChannelInfo(in);
        }

        public ChannelInfo[] newArray(int size) {
            return (new ChannelInfo[size]);
        }

    }
    ;

    /**
     * Reads in the order they were written; swapping the first two reads would cast an Integer to
     * String and throw ClassCastException.
     */
    public ChannelInfo(Parcel in) {
        this.channelType = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceProviderId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.channelTimestamp = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ChannelInfo() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public String getChannelTimestamp() {
        return channelTimestamp;
    }

    public String getChannelType() {
        return channelType;
    }

    public Integer getServiceProviderId() {
        return serviceProviderId;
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

    /**
     * Has no braces or class name; for example, type BUS, provider 3 and timestamp T give
     * channelType='BUS', serviceProviderId=3, channelTimestamp='T'.
     */
    @Override
    public String toString() {
        return "channelType='" + channelType + '\'' +
                ", serviceProviderId=" + serviceProviderId +
                ", channelTimestamp='" + channelTimestamp + '\'' ;
    }

    /**
     * writeValue tags each value with its type, so null fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(channelType);
        dest.writeValue(serviceProviderId);
        dest.writeValue(channelTimestamp);
    }

}
