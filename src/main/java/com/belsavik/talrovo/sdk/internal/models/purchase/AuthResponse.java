/*
 * Carries the result of an authorisation call: an outcome and request reference annotated
 * non-null, an optional error and purchase id, and the list of per-transaction results. Equality
 * and hashing cover all five fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthResponse {
    @Nullable
    private final String error;

    @Nonnull
    private final String outcome;

    @Nullable
    private final String purchaseId;

    @Nonnull
    private final String requestReference;

    @Nonnull
    private final List<AuthTransaction> transactions;

    public AuthResponse(
        @Nullable final String error,
        @Nonnull final String outcome,
        @Nullable final String purchaseId,
        @Nonnull final String requestReference,
        @Nonnull final List<AuthTransaction> transactions
    ) {
        this.error = error;
        this.outcome = outcome;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
        // The list reference is kept as passed, not copied. Later changes to the caller's list
        // show through getTransactions and alter the results of equals and hashCode.
        this.transactions = transactions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthResponse that = (AuthResponse) o;
        // Transactions are compared with List.equals, element by element and in order, so the same
        // AuthTransaction values in a different order make two responses unequal.
        return Objects.equals(error, that.error) &&
                Objects.equals(outcome, that.outcome) &&
                Objects.equals(purchaseId, that.purchaseId) &&
                Objects.equals(requestReference, that.requestReference) &&
                Objects.equals(transactions, that.transactions);
    }

    @Nullable
    public String getError() {
        return error;
    }

    @Nonnull
    public String getOutcome() {
        return outcome;
    }

    @Nullable
    public String getPurchaseId() {
        return purchaseId;
    }

    @Nonnull
    public String getRequestReference() {
        return requestReference;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this response.
     */
    @Nonnull
    public List<AuthTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, outcome, purchaseId, requestReference, transactions);
    }
}
