/*
 * One entry of a media's transaction history, as Gson reads it from a JSON array element. Each
 * field is bound to its PascalCase key and exposed through plain getters and setters. All numbers
 * are Integers, and the location and date-time values are raw Strings, so nothing here parses,
 * orders or totals entries. Absent keys read as null.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *This class contains the properties of the MediaTransactionHistory extracted from JSON response.
 */
public class MediaTransactionHistory implements Serializable {

    /**
     * Amount is an Integer, so a JSON value with a fraction such as 2.5 fails the parse instead of
     * being truncated. This class does not fix any unit or scale for the number.
     */
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("Location")
    @Expose
    private String location;
    /**
     * RideBalance and NewRideBalance are stored as sent. No code here checks or computes one from
     * the other or from Amount.
     */
    @SerializedName("NewRideBalance")
    @Expose
    private Integer newRideBalance;
    @SerializedName("RideBalance")
    @Expose
    private Integer rideBalance;
    /**
     * SequenceNumber and TransactionLineNumber are kept as delivered. The list holding these
     * entries is not sorted by them here, so their order comes from the JSON array.
     */
    @SerializedName("SequenceNumber")
    @Expose
    private Integer sequenceNumber;
    /**
     * Stored as a raw string, so callers that sort or display entries by time must parse it
     * themselves.
     */
    @SerializedName("TransactionDateAndTime")
    @Expose
    private String transactionDateAndTime;
    /**
     * The ID suffix is upper case in both the key and the accessors, for example
     * getTransactionDeviceTypeID.
     */
    @SerializedName("TransactionDeviceTypeID")
    @Expose
    private Integer transactionDeviceTypeID;
    @SerializedName("TransactionLineNumber")
    @Expose
    private Integer transactionLineNumber;
    @SerializedName("TransactionLocationID")
    @Expose
    private Integer transactionLocationID;
    /**
     * TransactionType is a String, unlike the numeric codes above, so compare it with equals
     * rather than ==.
     */
    @SerializedName("TransactionType")
    @Expose
    private String transactionType;

    /**
     * 
     * @return
     *     The amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The Location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * 
     * @return
     *     The newRideBalance
     */
    public Integer getNewRideBalance() {
        return newRideBalance;
    }

    /**
     * 
     * @param newRideBalance
     *     The NewRideBalance
     */
    public void setNewRideBalance(Integer newRideBalance) {
        this.newRideBalance = newRideBalance;
    }

    /**
     * 
     * @return
     *     The rideBalance
     */
    public Integer getRideBalance() {
        return rideBalance;
    }

    /**
     * 
     * @param rideBalance
     *     The RideBalance
     */
    public void setRideBalance(Integer rideBalance) {
        this.rideBalance = rideBalance;
    }

    /**
     * 
     * @return
     *     The sequenceNumber
     */
    public Integer getSequenceNumber() {
        // May be null when the key is absent, so comparing two entries by this value needs a null
        // check first.
        return sequenceNumber;
    }

    /**
     * 
     * @param sequenceNumber
     *     The SequenceNumber
     */
    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * 
     * @return
     *     The transactionDateAndTime
     */
    public String getTransactionDateAndTime() {
        return transactionDateAndTime;
    }

    /**
     * 
     * @param transactionDateAndTime
     *     The TransactionDateAndTime
     */
    public void setTransactionDateAndTime(String transactionDateAndTime) {
        this.transactionDateAndTime = transactionDateAndTime;
    }

    /**
     * 
     * @return
     *     The transactionDeviceTypeID
     */
    public Integer getTransactionDeviceTypeID() {
        return transactionDeviceTypeID;
    }

    /**
     * 
     * @param transactionDeviceTypeID
     *     The TransactionDeviceTypeID
     */
    public void setTransactionDeviceTypeID(Integer transactionDeviceTypeID) {
        this.transactionDeviceTypeID = transactionDeviceTypeID;
    }

    /**
     * 
     * @return
     *     The transactionLineNumber
     */
    public Integer getTransactionLineNumber() {
        return transactionLineNumber;
    }

    /**
     * 
     * @param transactionLineNumber
     *     The TransactionLineNumber
     */
    public void setTransactionLineNumber(Integer transactionLineNumber) {
        this.transactionLineNumber = transactionLineNumber;
    }

    /**
     * 
     * @return
     *     The transactionLocationID
     */
    public Integer getTransactionLocationID() {
        return transactionLocationID;
    }

    /**
     * 
     * @param transactionLocationID
     *     The TransactionLocationID
     */
    public void setTransactionLocationID(Integer transactionLocationID) {
        this.transactionLocationID = transactionLocationID;
    }

    /**
     * 
     * @return
     *     The transactionType
     */
    public String getTransactionType() {
        // Returns the raw text, with no mapping to labels done here.
        return transactionType;
    }

    /**
     * 
     * @param transactionType
     *     The TransactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
