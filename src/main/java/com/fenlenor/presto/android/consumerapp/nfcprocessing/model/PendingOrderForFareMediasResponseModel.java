/*
 * Holds a pending-order reply as Gson reads it: an int error code, an error message, a list of
 * pending orders, and two lists of farecard strings. The two lists come under the keys
 * listOfFarecardsToBeUnlocked and listOfFarecardsToBeUnblocked. All fields are public and can also
 * be reached through getters and setters.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PendingOrderForFareMediasResponseModel implements Serializable {

/**
 * A primitive int, so a reply without errorCode leaves it at 0 rather than null.
 */
@SerializedName("errorCode")
public int errorCode;
@SerializedName("errorMsg")
public String errorMsg;
/**
 * Lists missing from the JSON stay null rather than empty, so callers must check for null before
 * iterating.
 */
@SerializedName("pendingOrders")
public List<PendingOrdersResponseDataModel> pendingOrders;
@SerializedName("listOfFarecardsToBeUnlocked")
public ArrayList<String> listOfFarecardsToBeUnlocked;
public ArrayList<String> getListOfFarecardsToBeUnlocked() {
    return listOfFarecardsToBeUnlocked;
}

public void setListOfFarecardsToBeUnlocked(ArrayList<String> listOfFarecardsToBeUnlocked) {
    this.listOfFarecardsToBeUnlocked = listOfFarecardsToBeUnlocked;
}

/**
 * Unblocked and Unlocked are separate fields with separate JSON keys; these accessors touch only
 * the Unblocked list.
 */
public ArrayList<String> getListOfFarecardsToBeUnblocked() {
    return listOfFarecardsToBeUnblocked;
}

public void setListOfFarecardsToBeUnblocked(ArrayList<String> listOfFarecardsToBeUnblocked) {
    this.listOfFarecardsToBeUnblocked = listOfFarecardsToBeUnblocked;
}

@SerializedName("listOfFarecardsToBeUnblocked")
public ArrayList<String> listOfFarecardsToBeUnblocked;
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<PendingOrdersResponseDataModel> getPendingOrders() {
        return pendingOrders;
    }

    public void setPendingOrders(List<PendingOrdersResponseDataModel> pendingOrders) {
        this.pendingOrders = pendingOrders;
    }
}
