/*
 * Holds a version 2 card purchase answer as given, with no validation or defaults. Its shape
 * matches version 1, except that payment transactions replace payment references and no tickets
 * are included. The transactions list is stored and returned by reference, not copied.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;

/** The payment service's answer to a 3DS card purchase (version 2). */
public class PurchaseResponseV2 {
    private final String error;
    private final String outcome;
    /**
     * May be null or empty, because the constructor does not check it.
     */
    private final List<PaymentTransaction> transactions;
    private final String purchaseId;
    private final String requestReference;

    public PurchaseResponseV2(
            final String error,
            final String outcome,
            final List<PaymentTransaction> transactions,
            final String purchaseId,
            final String requestReference) {
        this.error = error;
        this.outcome = outcome;
        this.transactions = transactions;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
    }

    public String getError() {
        return error;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<PaymentTransaction> getTransactions() {
        return transactions;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getRequestReference() {
        return requestReference;
    }
}
