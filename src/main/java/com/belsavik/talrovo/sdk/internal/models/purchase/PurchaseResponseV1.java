/*
 * Holds a version 1 card purchase answer exactly as it was constructed. No field is checked,
 * converted or given a default, so any of them may be null. The constructor stores both lists by
 * reference, and the getters return those same lists, so later changes a caller makes to a list
 * show through the getters.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;

import java.util.List;

/** The payment service's answer to a card purchase (version 1). */
public class PurchaseResponseV1 {
    private final String error;
    private final String outcome;
    private final List<PaymentReference> paymentReferences;
    private final String purchaseId;
    private final String requestReference;
    /**
     * Raw tickets sent back with the purchase itself. Version 2 has no such field and carries only
     * payment transactions.
     */
    private final List<RawTicket> etickets;

    public PurchaseResponseV1(
            final String error,
            final String outcome,
            final List<PaymentReference> paymentReferences,
            final String purchaseId,
            final String requestReference,
            final List<RawTicket> etickets) {
        this.error = error;
        this.outcome = outcome;
        this.paymentReferences = paymentReferences;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
        this.etickets = etickets;
    }

    public String getError() {
        return error;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<PaymentReference> getPaymentReferences() {
        return paymentReferences;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public List<RawTicket> getEtickets() {
        return etickets;
    }
}
