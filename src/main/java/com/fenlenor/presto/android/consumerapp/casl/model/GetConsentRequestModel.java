/*
 * Body for the consent lookup. GetConsentRequest turns an instance into JSON with Gson, writing
 * accountId and crmReferenceId under those same keys. A field left null is left out of the JSON,
 * since a default Gson skips nulls.
 */
package com.fenlenor.presto.android.consumerapp.casl.model;

import com.google.gson.annotations.SerializedName;

public class GetConsentRequestModel {

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("crmReferenceId")
    private String crmReferenceId;

    public String getAccountId() {
        return accountId;
    }

    public String getCrmReferenceId() {
        return crmReferenceId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCrmReferenceId(String crmReferenceId) {
        this.crmReferenceId = crmReferenceId;
    }
}
