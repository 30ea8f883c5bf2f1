/*
 * Holds one card's query result as Gson maps it from JSON: card details and balance as plain
 * strings, lists of recent transactions, transfer products and transit passes, and one trip-data
 * object. Each field is bound to its JSON key by SerializedName. The getters and setters read and
 * write the fields directly, with no checks or conversion, so a field is null whenever its key is
 * missing from the JSON.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripDetail;

import java.io.Serializable;
import java.util.List;

public class QueryProductModel implements Serializable {
    @SerializedName("CardNickName")
    private String CardNickName;

    @SerializedName("CardSerialNumber")
    private String CardSerialNumber;

    @SerializedName("CardStatus")
    private String CardStatus;

    /**
     * Kept as the raw JSON string; nothing here parses it as a number.
     */
    @SerializedName("CurrentBalance")
    private String CurrentBalance;

    @SerializedName("FareType")
    private String FareType;

    @SerializedName("FareTypeFR")
    private String FareTypeFR;

    @SerializedName("RecentTransaction")
    private List<TransactionModel> RecentTransaction;

    /**
     * The field name differs from its JSON key. Gson matches on TransferProducts, so renaming the
     * field leaves the mapping unchanged.
     */
    @SerializedName("TransferProducts")
    private List<TransferProduct> transferProduct;

    /**
     * The key must match the JSON spelling TransitPassess exactly, or the list stays null.
     */
    @SerializedName("TransitPassess")
    private List<TransitPass> TransitPassess;

    @SerializedName("TripDataParams")
    private PendingTripDetail TripDataParams;

    public String getCardNickName() {
        return CardNickName;
    }

    public String getCardSerialNumber() {
        return CardSerialNumber;
    }

    public String getCardStatus() {
        return CardStatus;
    }

    public String getCurrentBalance() {
        return CurrentBalance;
    }

    public String getFareType() {
        return FareType;
    }

    public String getFareTypeFR() {
        return FareTypeFR;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this model.
     */
    public List<TransactionModel> getRecentTransaction() {
        return RecentTransaction;
    }

    public List<TransferProduct> getTransferProduct() {
        return transferProduct;
    }

    public List<TransitPass> getTransitPassess() {
        return TransitPassess;
    }

    public PendingTripDetail getTripDataParams() {
        return TripDataParams;
    }

    public void setCardNickName(String cardNickName) {
        CardNickName = cardNickName;
    }

    public void setCardSerialNumber(String cardSerialNumber) {
        CardSerialNumber = cardSerialNumber;
    }

    public void setCardStatus(String cardStatus) {
        CardStatus = cardStatus;
    }

    public void setCurrentBalance(String currentBalance) {
        CurrentBalance = currentBalance;
    }

    public void setFareType(String fareType) {
        FareType = fareType;
    }

    public void setFareTypeFR(String fareTypeFR) {
        FareTypeFR = fareTypeFR;
    }

    public void setRecentTransaction(List<TransactionModel> recentTransaction) {
        RecentTransaction = recentTransaction;
    }

    public void setTransferProduct(List<TransferProduct> transferProduct) {
        this.transferProduct = transferProduct;
    }

    public void setTransitPassess(List<TransitPass> transitPasses) {
        TransitPassess = transitPasses;
    }

    public void setTripDataParams(PendingTripDetail tripDataParams) {
        TripDataParams = tripDataParams;
    }
}
