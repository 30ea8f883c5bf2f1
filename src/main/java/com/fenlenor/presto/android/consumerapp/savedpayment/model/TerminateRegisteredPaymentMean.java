/*
 * Request payload naming a vault id and a statusCheck flag, with a one-line toString.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

public class TerminateRegisteredPaymentMean {

    @SerializedName("vaultId")
    private String vaultId;

    /**
     * Primitive boolean, so it defaults to false and is never null in the JSON, unlike the boxed
     * statusCheck in PurchaseRequest; its getter is isStatusCheck.
     */
    @SerializedName("statusCheck")
    private boolean statusCheck;

    public String getVaultId() {
        return vaultId;
    }

    public boolean isStatusCheck() {
        return statusCheck;
    }

    public void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public void setStatusCheck(boolean statusCheck) {
        this.statusCheck = statusCheck;
    }

    @Override
    public String toString() {
        return "TerminateRegisteredPaymentMean{" +
                "vaultId = '" + vaultId + '\'' +
                ",statusCheck = '" + statusCheck + '\'' +
                "}";
    }
}
