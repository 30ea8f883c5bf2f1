/*
 * Groups the inputs of a token-based recovery call: account type, token, amount, description, and
 * the request, acquirer sales order and tap ids. Each field sits behind a plain getter and setter
 * with no validation.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.request;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType;

public class TokenDebtRecoveryInput {
    private AccountType accountType;
    private String acquirerSalesOrderId;
    private String acquirerTapId;
    /**
     * A plain int with no stated unit. It defaults to 0, and setAmount stores zero or negative
     * values unchanged.
     */
    private int amount;
    private String description;
    /**
     * requestId and token stay null until set, and their setters store the given strings without
     * checks.
     */
    private String requestId;
    private String token;

    public AccountType getAccountType() {
        return accountType;
    }

    public String getAcquirerSalesOrderId() {
        return acquirerSalesOrderId;
    }

    public String getAcquirerTapId() {
        return acquirerTapId;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAcquirerSalesOrderId(String acquirerSalesOrderId) {
        this.acquirerSalesOrderId = acquirerSalesOrderId;
    }

    public void setAcquirerTapId(String acquirerTapId) {
        this.acquirerTapId = acquirerTapId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
