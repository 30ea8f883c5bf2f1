/*
 * Holds a request body that names a subscription by subscriptionId, together with channel info, a
 * media input and a free-text reason; callers fill it through the setters, and Gson writes each
 * field under its annotated name.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;

import java.io.Serializable;

public class CancelSubscriptionRequest implements Serializable {

    @SerializedName("channelInfo")
    private ChannelInfo channelInfo = null;
    @SerializedName("mediaInput")
    private MediaInput mediaInput = null;
    @SerializedName("reason")
    private String reason = null;
    /**
     * Starts null and nothing here requires it, so a body built without setSubscriptionId carries
     * no subscription id.
     */
    @SerializedName("subscriptionId")
    private String subscriptionId = null;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public MediaInput getMediaInput() {
        return mediaInput;
    }

    public String getReason() {
        return reason;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setMediaInput(MediaInput mediaInput) {
        this.mediaInput = mediaInput;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
