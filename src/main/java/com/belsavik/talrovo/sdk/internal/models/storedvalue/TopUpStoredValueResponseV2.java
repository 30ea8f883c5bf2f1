/*
 * Has the same fields as PurchaseResponseV2, but as public final fields marked nullable, so a
 * top-up's result is read the same way as a purchase's.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The answer to a V2 top-up: an error code or the outcome, with the payment transactions.
 */
public class TopUpStoredValueResponseV2 {
    /**
     * Nothing here makes error and outcome exclusive; both may be set, or both may be null.
     */
    @Nullable public final String error;
    @Nullable public final String outcome;
    @Nullable public final String purchaseId;
    @Nullable public final String requestReference;
    @Nullable public final List<PaymentTransaction> transactions;

    public TopUpStoredValueResponseV2(
            @Nullable final String error,
            @Nullable final String outcome,
            @Nullable final String purchaseId,
            @Nullable final String requestReference,
            @Nullable final List<PaymentTransaction> transactions) {
        this.error = error;
        this.outcome = outcome;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
        this.transactions = transactions;
    }
}
