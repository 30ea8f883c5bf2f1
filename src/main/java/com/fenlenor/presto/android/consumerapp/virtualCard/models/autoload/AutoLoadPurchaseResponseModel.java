/*
 * Maps an order reply to an acceptanceStatus string and a list of
 * SalesOrderStatusItemAutoResponseModel entries; each stays null when the JSON omits it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutoLoadPurchaseResponseModel implements Serializable {
    /**
     * Kept as free text; this class fixes no set of accepted values, so callers compare against
     * the strings the payload carries.
     */
    @SerializedName("acceptanceStatus")
    private String acceptanceStatus = null;
    @SerializedName("salesOrderStatusItems")
    private List<SalesOrderStatusItemAutoResponseModel> salesOrderStatusItems = null;

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public List<SalesOrderStatusItemAutoResponseModel> getSalesOrderStatusItems() {
        return salesOrderStatusItems;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setSalesOrderStatusItems(List<SalesOrderStatusItemAutoResponseModel> salesOrderStatusItems) {
        this.salesOrderStatusItems = salesOrderStatusItems;
    }


}
