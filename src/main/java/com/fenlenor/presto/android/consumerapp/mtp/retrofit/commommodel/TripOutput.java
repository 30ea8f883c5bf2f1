/*
 * Carries the rated result of one trip: whether the tap was accepted, what it cost, which
 * discounts applied, and the end times that follow from it. It is a passive record of getter and
 * setter pairs with no logic, and UsageItem holds one as its trip info.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcceptanceStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType;

import java.util.List;

/**
 * @desc : This contains the information related
 * to transferEndTimeStamp, tripPrice, deductedFare,acceptanceStatus, tapType,
 * passProductEndTimestamp, usageUuid and tripDiscountItems
 */

public class TripOutput {

    /**
     * Holds one of the 23 AcceptanceStatus constants, or null if it was never set.
     */
    private AcceptanceStatus acceptanceStatus;//acceptance Status
    /**
     * deductedFare and tripPrice are separate ints that each default to zero; this class never
     * derives one from the other or from the discount items.
     */
    private int deductedFare;
    private String passProductEndTimestamp; //Pass Product End Time Stamp
    /**
     * A boxed Integer, unlike the int fare fields, so an absent balance stays null instead of
     * reading as zero; assigning getRemainingBalance() to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer remainingBalance;//Remaining Balance
    private String tapOffEndTimestamp;//Tap off End Time Stamp.
    private TapType tapType;//Tap type object
    /**
     * A plain int code with no enum behind it in this class; it reads zero when unset.
     */
    private int transactionType;//Transaction type
    private String transferEndTimeStamp;//Transfer End Time Stamp
    /**
     * The list reference is stored and returned exactly as given, so it may be null, and the
     * caller and this object share one list.
     */
    private List<TripDiscountItem> tripDiscountItems;//List of Trip Discount Items
    private int tripPrice;
    private String usageUuid; //Usage UUID

    public AcceptanceStatus getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public int getDeductedFare() {
        return deductedFare;
    }

    public String getPassProductEndTimestamp() {
        return passProductEndTimestamp;
    }

    public Integer getRemainingBalance() {
        return remainingBalance;
    }

    public String getTapOffEndTimestamp() {
        return tapOffEndTimestamp;
    }

    public TapType getTapType() {
        return tapType;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getTransferEndTimeStamp() {
        return transferEndTimeStamp;
    }

    public List<TripDiscountItem> getTripDiscountItems() {
        return tripDiscountItems;
    }

    public int getTripPrice() {
        return tripPrice;
    }

    public String getUsageUuid() {
        return usageUuid;
    }

    public void setAcceptanceStatus(AcceptanceStatus acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setDeductedFare(int deductedFare) {
        this.deductedFare = deductedFare;
    }

    public void setPassProductEndTimestamp(String passProductEndTimestamp) {
        this.passProductEndTimestamp = passProductEndTimestamp;
    }

    public void setRemainingBalance(Integer remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public void setTapOffEndTimestamp(String tapOffEndTimestamp) {
        this.tapOffEndTimestamp = tapOffEndTimestamp;
    }

    public void setTapType(TapType tapType) {
        this.tapType = tapType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransferEndTimeStamp(String transferEndTimeStamp) {
        this.transferEndTimeStamp = transferEndTimeStamp;
    }

    public void setTripDiscountItems(List<TripDiscountItem> tripDiscountItems) {
        this.tripDiscountItems = tripDiscountItems;
    }

    public void setTripPrice(int tripPrice) {
        this.tripPrice = tripPrice;
    }

    public void setUsageUuid(String usageUuid) {
        this.usageUuid = usageUuid;
    }
}
