/*
 * Maps three fixed JSON sections, FARE_PAYMENT, PRODUCT_LOAD and PROFILE_UPDATE, each to a map
 * from string key to a list of strings; field names match the JSON keys exactly, constant-style
 * casing included.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class NotificationsToDestinations implements Serializable {

    /**
     * A section missing from the JSON leaves its field null, so callers of the getters must check
     * for null before iterating; sections with other names are ignored.
     */
    @SerializedName("FARE_PAYMENT")
    private HashMap<String, List<String>> FARE_PAYMENT;

    @SerializedName("PRODUCT_LOAD")
    private HashMap<String, List<String>> PRODUCT_LOAD;

    @SerializedName("PROFILE_UPDATE")
    private HashMap<String, List<String>> PROFILE_UPDATE;

    public HashMap<String, List<String>> getFARE_PAYMENT() {
        return FARE_PAYMENT;
    }

    public HashMap<String, List<String>> getPRODUCT_LOAD() {
        return PRODUCT_LOAD;
    }

    public HashMap<String, List<String>> getPROFILE_UPDATE() {
        return PROFILE_UPDATE;
    }

    public void setFARE_PAYMENT(HashMap<String, List<String>> FARE_PAYMENT) {
        this.FARE_PAYMENT = FARE_PAYMENT;
    }

    public void setPRODUCT_LOAD(HashMap<String, List<String>> PRODUCT_LOAD) {
        this.PRODUCT_LOAD = PRODUCT_LOAD;
    }

    public void setPROFILE_UPDATE(HashMap<String, List<String>> PROFILE_UPDATE) {
        this.PROFILE_UPDATE = PROFILE_UPDATE;
    }

    /**
     * Prints the three sections in declaration order.
     */
    @Override
    public String toString() {
        return "NotificationsToDestinations{" +
                "FARE_PAYMENT=" + FARE_PAYMENT +
                ", PRODUCT_LOAD=" + PRODUCT_LOAD +
                ", PROFILE_UPDATE=" + PROFILE_UPDATE +
                '}';
    }
}
