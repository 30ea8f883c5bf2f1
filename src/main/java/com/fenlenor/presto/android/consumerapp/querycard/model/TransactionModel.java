/*
 * Holds one recent transaction from the card query JSON: fare, time, type and date as strings, and
 * the service provider as an int. The fields are package-private, so code in the same package can
 * set them without the setters.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionModel implements Serializable {
    @SerializedName("Fare")
    String fare;

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("ServiceProvider")
    int serviceProvider;

    @SerializedName("TransactionTime")
    String transactionTime;

    @SerializedName("TransactionType")
    String transactionType;

    /**
     * The JSON key is spelled TransationDate, and the accessors keep that spelling. Only the key
     * must match the JSON for the date to load.
     */
    @SerializedName("TransationDate")
    String transactionDate;

    public String getFare() {
        return fare;
    }

    public int getServiceProvider() {
        return serviceProvider;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransationDate() {
        return transactionDate;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setServiceProvider(int serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransationDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
