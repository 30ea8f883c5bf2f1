/*
 * Gson model for a card entry with a masked PAN, a card type and a nickname, read from the keys
 * MaskedPan, CardType and NickName.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model;

import com.google.gson.annotations.SerializedName;

public class Media {


    /**
     * The capitalised field names let the setters assign without this. Gson goes by the
     * SerializedName keys, not by these names.
     */
    @SerializedName("MaskedPan")
    private String MaskedPan;

    @SerializedName("CardType")
    private String CardType;

    @SerializedName("NickName")
    private String NickName;


    public String getCardType() {
        return CardType;
    }

    public String getMaskedPan() {
        return MaskedPan;
    }

    public String getNickName() {
        return NickName;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setMaskedPan(String maskedPan) {
        MaskedPan = maskedPan;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    /**
     * Keys absent from the JSON leave their fields null, and they print as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "Media{" +
                "MaskedPan='" + MaskedPan + '\'' +
                ", CardType='" + CardType + '\'' +
                ", NickName='" + NickName + '\'' +
                '}';
    }
}
