/*
 * Mutable holder for the reply to starting a manual debt recovery: the owed amount, a description,
 * and identifiers for the request, the sales order and the acquirer's sales order. Each field has
 * a plain getter and setter with no checks.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

public class ManualDebtRecoveryInitiateResponse {
    private String acquirerSalesOrderId;
    /**
     * Held as an int, so it reads 0 when never set and can't be told apart from a zero debt.
     */
    private int debtOwedAmount;
    private String description;
    private String requestId;
    private String salesOrderUuid;

    public String getAcquirerSalesOrderId() {
        return acquirerSalesOrderId;
    }

    public int getDebtOwedAmount() {
        return debtOwedAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSalesOrderUuid() {
        return salesOrderUuid;
    }

    public void setAcquirerSalesOrderId(String acquirerSalesOrderId) {
        this.acquirerSalesOrderId = acquirerSalesOrderId;
    }

    public void setDebtOwedAmount(int debtOwedAmount) {
        this.debtOwedAmount = debtOwedAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSalesOrderUuid(String salesOrderUuid) {
        this.salesOrderUuid = salesOrderUuid;
    }
}
