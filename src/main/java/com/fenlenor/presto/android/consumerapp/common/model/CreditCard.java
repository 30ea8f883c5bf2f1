package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCard implements Serializable {

    @SerializedName("CardType")
    private String cardType = null;

    @SerializedName("CreditCardTypeName")
    private String creditCardTypeName = null;

    @SerializedName("VaultId")
    private String vaultId = null;

    @SerializedName("CreditCardTokenNo")
    private String creditCardTokenNo = null;

    @SerializedName("TruncatedPAN")
    private String truncatedPAN = null;

    @SerializedName("ExpiryDateMMYY")
    private String expiryDateMMYY = null;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCreditCardTypeName() {
        return creditCardTypeName;
    }

    public void setCreditCardTypeName(String creditCardTypeName) {
        this.creditCardTypeName = creditCardTypeName;
    }

    public String getVaultId() {
        return vaultId;
    }

    public void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public String getCreditCardTokenNo() {
        return creditCardTokenNo;
    }

    public void setCreditCardTokenNo(String creditCardTokenNo) {
        this.creditCardTokenNo = creditCardTokenNo;
    }

    public String getTruncatedPAN() {
        return truncatedPAN;
    }

    public void setTruncatedPAN(String truncatedPAN) {
        this.truncatedPAN = truncatedPAN;
    }

    public String getExpiryDateMMYY() {
        return expiryDateMMYY;
    }

    public void setExpiryDateMMYY(String expiryDateMMYY) {
        this.expiryDateMMYY = expiryDateMMYY;
    }
}
