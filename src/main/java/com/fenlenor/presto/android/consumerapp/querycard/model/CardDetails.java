/*
 * Carries a card's serial number, balance and status as strings, which Gson maps from the JSON
 * keys cardSerialNumber, cardBalance and cardStatus.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

public class CardDetails {

    @SerializedName("cardSerialNumber")
    private String cardSerialNumber = null;

    @SerializedName("cardBalance")
    private String cardBalance = null;

    @SerializedName("cardStatus")
    private String cardStatus = null;

    /**
     * Accessor names differ from the JSON keys: getCardNumber and setCardNumber work on
     * cardSerialNumber, and the current-balance pair works on cardBalance.
     */
    public String getCardNumber(){
        return cardSerialNumber;
    }

    public void setCardNumber(String cardNumber){
        this.cardSerialNumber = cardNumber;
    }

    public String getCurrentBalance(){
        return cardBalance;
    }

    public void setCurrentBalance(String currentBalance){
        this.cardBalance = currentBalance;
    }

    public String getCardStatus(){
        return cardStatus;
    }

    public void setCardStatus(String cardStatus){
        this.cardStatus = cardStatus;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CardDetails {\n");
        // toString uses the JSON key names, and a missing value prints as null.
        sb.append("  cardSerialNumber: ").append(cardSerialNumber).append("\n");
        sb.append("  cardBalance: ").append(cardBalance).append("\n");
        sb.append("  cardStatus: ").append(cardStatus).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
