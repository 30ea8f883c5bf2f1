package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

public class WalletDetails {

    @SerializedName("acquirerOrderId")
    String acquirerOrderId;

    @SerializedName("googleWallet")
    GoogleWallet googleWallet;

    public String getAcquirerOrderId() {
        return acquirerOrderId;
    }

    public GoogleWallet getGoogleWallet() {
        return googleWallet;
    }

    public void setAcquirerOrderId(String acquirerOrderId) {
        this.acquirerOrderId = acquirerOrderId;
    }

    public void setGoogleWallet(GoogleWallet googleWallet) {
        this.googleWallet = googleWallet;
    }
}
