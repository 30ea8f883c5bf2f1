/*
 * Wraps the list of PendingOrdersRequestDataModel entries that Gson reads and writes under the
 * JSON key pendingOrderFaremediaList. The accessors use a different name, but they get and set
 * that same list.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PendingOrderForFareMediasRequestModel implements Serializable {

    @SerializedName("pendingOrderFaremediaList")
    List<PendingOrdersRequestDataModel> pendingOrderFaremediaList;

    public List<PendingOrdersRequestDataModel> getPendingOrdersRequestsList() {
        return pendingOrderFaremediaList;
    }

    public void setPendingOrdersRequestsList(List<PendingOrdersRequestDataModel> pendingOrderFaremediaList) {
        this.pendingOrderFaremediaList = pendingOrderFaremediaList;
    }

}
