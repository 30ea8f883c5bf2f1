/*
 * Groups the fields of a request that pairs an AutoloadConfig with channel info, a media input, an
 * end time, a saved payment method id and a subscription id. All six fields start null and the
 * setters store values unchanged, so any field the caller leaves unset stays null in the body.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.AutoloadConfig;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.io.Serializable;

public class ManageAutoLoadPurchaseRequest implements Serializable {
    /**
     * The JSON name is autoLoadConfig with a capital L, while the field and its type use
     * autoloadConfig; the payload must match the annotation string, so keep that string when
     * renaming the field.
     */
    @SerializedName("autoLoadConfig")
    private AutoloadConfig autoloadConfig = null;
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo = null;
    /**
     * endTime is plain text; whoever calls setEndTime decides its date format, and nothing here
     * checks it.
     */
    @SerializedName("endTime")
    private String endTime = null;
    @SerializedName("mediaInput")
    private MediaInput mediaInput = null;
    @SerializedName("savedPaymentMethodId")
    private String savedPaymentMethodId = null;
    @SerializedName("subscriptionId")
    private String subscriptionId = null;

    public AutoloadConfig getAutoloadConfig() {
        return autoloadConfig;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public String getSavedPaymentMethodId() {
        return savedPaymentMethodId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setAutoloadConfig(AutoloadConfig autoloadConfig) {
        this.autoloadConfig = autoloadConfig;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setSavedPaymentMethodId(String savedPaymentMethodId) {
        this.savedPaymentMethodId = savedPaymentMethodId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
