/*
 * Holds acquirer request and response identifiers, codes, timestamps and an amount, with plain
 * accessors that store values unchecked. MTPResultMapper copies a whole instance into the manual
 * debt recovery result request. It also reads acquirerSalesOrderId into that request's own field.
 * Codes and timestamps stay strings, so no format is parsed or enforced here.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

public class AcquirerLog {
    private String acquirerAction;
    private String acquirerDataId;
    private String acquirerRequestId;
    private String acquirerRequestTransactioNumber;
    private String acquirerResponseTransactionNumber;
    /**
     * This id is sent twice in a manual result request: inside the copied log and as the request's
     * own acquirerSalesOrderId.
     */
    private String acquirerSalesOrderId;
    private String acquirerTapId;
    private String isoResponseCode;
    /**
     * Kept as raw text; nothing here checks that the request and tap timestamps share a format or
     * an order.
     */
    private String requestTimestamp;
    /**
     * responseCode, isoResponseCode and statusCode are separate strings, and nothing here derives
     * one from another.
     */
    private String responseCode;
    private String statusCode;
    private String tapDateTimeStamp;
    /**
     * An int defaulting to 0, so an amount that was never set reads the same as an explicit zero.
     */
    private int amount = 0;

    public String getAcquirerAction() {
        return this.acquirerAction;
    }

    public String getAcquirerDataId() {
        return this.acquirerDataId;
    }

    public String getAcquirerRequestId() {
        return this.acquirerRequestId;
    }

    public String getAcquirerRequestTransactioNumber() {
        return this.acquirerRequestTransactioNumber;
    }

    public String getAcquirerResponseTransactionNumber() {
        return this.acquirerResponseTransactionNumber;
    }

    public String getAcquirerSalesOrderId() {
        return this.acquirerSalesOrderId;
    }

    public String getAcquirerTapId() {
        return this.acquirerTapId;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getIsoResponseCode() {
        return this.isoResponseCode;
    }

    public String getRequestTimestamp() {
        return this.requestTimestamp;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getTapDateTimeStamp() {
        return this.tapDateTimeStamp;
    }

    public void setAcquirerAction(String str) {
        this.acquirerAction = str;
    }

    public void setAcquirerDataId(String str) {
        this.acquirerDataId = str;
    }

    public void setAcquirerRequestId(String str) {
        this.acquirerRequestId = str;
    }

    public void setAcquirerRequestTransactioNumber(String str) {
        this.acquirerRequestTransactioNumber = str;
    }

    public void setAcquirerResponseTransactionNumber(String str) {
        this.acquirerResponseTransactionNumber = str;
    }

    public void setAcquirerSalesOrderId(String str) {
        this.acquirerSalesOrderId = str;
    }

    public void setAcquirerTapId(String str) {
        this.acquirerTapId = str;
    }

    public void setAmount(int i) {
        this.amount = i;
    }

    public void setIsoResponseCode(String str) {
        this.isoResponseCode = str;
    }

    public void setRequestTimestamp(String str) {
        this.requestTimestamp = str;
    }

    public void setResponseCode(String str) {
        this.responseCode = str;
    }

    public void setStatusCode(String str) {
        this.statusCode = str;
    }

    public void setTapDateTimeStamp(String str) {
        this.tapDateTimeStamp = str;
    }
}
