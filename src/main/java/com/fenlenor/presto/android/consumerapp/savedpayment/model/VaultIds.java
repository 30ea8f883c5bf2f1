/*
 * Gson holder for a single vault id; TicketBody sends a list of these as vaultIds.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

public class VaultIds {

    @SerializedName("vaultId")
    private String vaultId = null;

    public String getVaultId() {
        return vaultId;
    }

    public void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

}
