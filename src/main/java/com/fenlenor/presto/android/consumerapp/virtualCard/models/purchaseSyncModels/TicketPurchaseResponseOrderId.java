/*
 * Gson model holding one visible sales order id, read from the "ticketSalesOrderStatusItem" key of
 * PurchaseSyncResponse.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketPurchaseResponseOrderId {

    @SerializedName("visibleSalesOrderId")
    @Expose
    private String visibleSalesOrderId;


    public String getVisibleSalesOrderId() {
        return visibleSalesOrderId;
    }

    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }

}
