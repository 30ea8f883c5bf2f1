/*
 * Reply to the consent lookup. GetConsentRequest reports this class as its reply type through
 * getType, and Gson fills each field from the JSON key named in its annotation. The nested Consent
 * carries the casl settings for the account.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

public class GetConsentResponseModel  {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("consent")
    private Consent consent;

    /**
     * Kept as the raw string from the reply; nothing here parses it into a date or time.
     */
    @SerializedName("consentTime")
    private String consentTime;

    /**
     * Stored as sent by the server; no values are checked or mapped here.
     */
    @SerializedName("status")
    private String status;

    public String getAccountId() {
        return accountId;
    }

    public Consent getConsent() {
        return consent;
    }

    public String getConsentTime() {
        return consentTime;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    public void setConsentTime(String consentTime) {
        this.consentTime = consentTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
