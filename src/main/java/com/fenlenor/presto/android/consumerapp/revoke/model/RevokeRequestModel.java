/*
 * Request body for a revoke call that bundles media input, channel, operator and device details
 * with a version number and a media status, each under its own JSON key. Callers build it with the
 * no-arg constructor and the setters. Under its default settings, Gson leaves out any field that
 * is still null when it serializes the request. toString nests the toString output of each part.
 */
package com.fenlenor.presto.android.consumerapp.revoke.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaInput;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus;

import java.io.Serializable;

public class RevokeRequestModel implements Serializable {

    @SerializedName("mediaInput")
    private MediaInput mediaInput;

    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;

    /**
     * Neither operatorInfo nor deviceInfo has a setter, so through this class's own methods both
     * stay null.
     */
    @SerializedName("operatorInfo")
    private OperatorInfo operatorInfo;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("versionNbr")
    private String versionNbr;

    @SerializedName("status")
    private MediaStatus status;

    public RevokeRequestModel() {
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setStatus(MediaStatus status) {
        this.status = status;
    }

    public void setVersionNbr(String versionNbr) {
        this.versionNbr = versionNbr;
    }

    @Override
    public String toString() {
        return "RevokeRequest{" +
                "mediaInput='" + mediaInput + '\'' +
                "\nchannelInfo='" + channelInfo + '\'' +
                "\noperatorInfo='" + operatorInfo + '\'' +
                "\ndeviceInfo='" + deviceInfo + '\'' +
                "\nversionNbr='" + versionNbr + '\'' +
                "\nstatus='" + status + '\'' +
                "\n}";
    }

    public RevokeRequestModel(int i) {
    }
}
