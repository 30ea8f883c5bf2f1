/*
 * Holds, unchanged, the five values a 3DS authorisation sends: an amount, a list of Payment
 * entries, a request reference, the payer's UserIdentity and a promotion validation key. Unlike
 * AuthRequest it takes several payments and a UserIdentity rather than one payment and a Rider,
 * and it has no reason.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;

/** A 3DS authorisation request: the amount, its payments, references and the payer. */
public class Auth3DSRequest {
    private final Price amount;
    private final List<Payment> transactions;
    private final String requestReference;
    private final UserIdentity userIdentity;
    /**
     * Bears the same name as FinalisedOrderInternal's promotionValidationKey; nothing here checks
     * that it is set.
     */
    private final String promotionValidationKey;

    public Auth3DSRequest(
            final Price amount,
            final List<Payment> transactions,
            final String requestReference,
            final UserIdentity userIdentity,
            final String promotionValidationKey) {
        this.amount = amount;
        this.transactions = transactions;
        this.requestReference = requestReference;
        this.userIdentity = userIdentity;
        this.promotionValidationKey = promotionValidationKey;
    }

    public Price getAmount() {
        return amount;
    }

    public List<Payment> getTransactions() {
        return transactions;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }
}
