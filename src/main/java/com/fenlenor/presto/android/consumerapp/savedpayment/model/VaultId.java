/*
 * Gson pair of a vault id and its transaction type, both strings under camelCase keys and null
 * until set. The fields sit below the accessors, which has no effect on serialization.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

public class VaultId {

    public String getTransactionType() {
        return transactionType;
    }

    public String getVaultId() {
        return vaultId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    @SerializedName("transactionType")
    private String transactionType = null;

    @SerializedName("vaultId")
    private String vaultId = null;

}
