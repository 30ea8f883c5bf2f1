/*
 * Body for changing consent. UpdateConsentRequest turns an instance into JSON with Gson, writing
 * accountId, channelInfo and consent under those keys. A field left null is left out of the JSON,
 * because a default Gson skips nulls.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

public class UpdateConsentRequestModel {
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;

    @SerializedName("consent")
    private Consent consent;

    public String getAccountId() {
        return accountId;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Consent getConsent() {
        return consent;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }
}
