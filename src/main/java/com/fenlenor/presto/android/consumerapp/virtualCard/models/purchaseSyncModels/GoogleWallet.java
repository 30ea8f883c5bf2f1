/*
 * A plain holder for four string fields that Gson fills from the JSON keys protocolVersion,
 * signature, signedMessage and network, each read and set through a matching accessor. Unlike its
 * sibling models it has no @Expose marks and is not Parcelable. A Gson instance that keeps only
 * exposed fields would leave all four fields null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

public class GoogleWallet {



    @SerializedName("protocolVersion")
    String protocolVersion;
    @SerializedName("signature")
    String signature;
    @SerializedName("signedMessage")
    String signedMessage ;
    @SerializedName("network")
    String network ;

    public String getNetwork() {
        return network;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignedMessage() {
        return signedMessage;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSignedMessage(String signedMessage) {
        this.signedMessage = signedMessage;
    }
}
