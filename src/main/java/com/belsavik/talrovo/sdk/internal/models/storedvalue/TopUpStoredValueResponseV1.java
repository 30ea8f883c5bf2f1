/*
 * Holds a V1 top-up answer in which every field is nullable, so a caller has to check which ones
 * were filled. The class itself does not distinguish failure from success; it only stores the
 * values it is given.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentReference;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The answer to a V1 top-up: a failure status, or the transaction and the new balance.
 */
public class TopUpStoredValueResponseV1 {
    @Nullable public final String status;
    @Nullable public final String transactionId;
    @Nullable public final String receiptId;
    /**
     * The new balance arrives as an Integer plus a separate currency code. This differs from the
     * Long minor-unit amounts used by Pot and the restriction types.
     */
    @Nullable public final Integer newBalanceAmount;
    @Nullable public final String newBalanceCurrencyCode;
    @Nullable public final List<PaymentReference> paymentReferences;

    public TopUpStoredValueResponseV1(
            @Nullable final String status,
            @Nullable final String transactionId,
            @Nullable final String receiptId,
            @Nullable final Integer newBalanceAmount,
            @Nullable final String newBalanceCurrencyCode,
            @Nullable final List<PaymentReference> paymentReferences) {
        this.status = status;
        this.transactionId = transactionId;
        this.receiptId = receiptId;
        this.newBalanceAmount = newBalanceAmount;
        this.newBalanceCurrencyCode = newBalanceCurrencyCode;
        this.paymentReferences = paymentReferences;
    }
}
