/*
 * Groups four strings, signature, protocolVersion, signedMessage and network, which PaymentMethod
 * sends as one JSON object under its googleWallet key. The values pass through unchanged: no
 * setter checks or transforms its input, and Gson writes each under the camel-case key named in
 * its annotation.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * GoogleWallet
 */
public class GoogleWallet {
    @SerializedName("signature")
    private String signature;

    @SerializedName("protocolVersion")
    private String protocolVersion;

    /**
     * Kept as a plain string with no parsing here, so its inner content is whatever the caller
     * set.
     */
    @SerializedName("signedMessage")
    private String signedMessage;

    @SerializedName("network")
    private String network;

    /**
     * Get network
     *
     * @return network
     */
    public String getNetwork() {
        return network;
    }

    /**
     * Get protocolVersion
     *
     * @return protocolVersion
     */
    public String getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Get signature
     *
     * @return signature
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Get signedMessage
     *
     * @return signedMessage
     */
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

    /**
     * Prints every field in full, signature and signedMessage included, so anything that logs this
     * object records those values as they are; the header line is a fixed literal.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoogleWallet:: {\n");

        sb.append("  signature: ").append(signature).append("\n");
        sb.append("  protocolVersion: ").append(protocolVersion).append("\n");
        sb.append("  signedMessage: ").append(signedMessage).append("\n");
        sb.append("  network: ").append(network).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
