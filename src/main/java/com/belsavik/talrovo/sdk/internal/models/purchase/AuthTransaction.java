/*
 * Describes one transaction inside an authorisation result. It holds a status and a Price amount
 * annotated non-null, plus an optional approval code, funding source, merchant reference and card
 * details. Card details come as a NewCardResponse or a SavedCardResponse field; both are nullable,
 * and nothing here requires exactly one to be set. Equality and hashing span all seven fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthTransaction {
    @Nonnull
    private final String status;

    @Nonnull
    private final Price amount;

    @Nullable
    private final String approvalCode;

    @Nullable
    private final String fundingSource;

    @Nullable
    private final String merchantReference;

    @Nullable
    private final NewCardResponse newCard;

    @Nullable
    private final SavedCardResponse savedCard;

    /**
     * Callers must supply a non-null status and amount; the constructor assigns all seven values
     * without checks.
     */
    public AuthTransaction(
        @Nonnull final String status,
        @Nonnull final Price amount,
        @Nullable final String approvalCode,
        @Nullable final String fundingSource,
        @Nullable final String merchantReference,
        @Nullable final NewCardResponse newCard,
        @Nullable final SavedCardResponse savedCard
    ) {
        this.status = status;
        this.amount = amount;
        this.approvalCode = approvalCode;
        this.fundingSource = fundingSource;
        this.merchantReference = merchantReference;
        this.newCard = newCard;
        this.savedCard = savedCard;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AuthTransaction that = (AuthTransaction) o;
        // Nested values compare through their own equals: Price for amount, NewCardResponse field
        // by field for newCard, and SavedCardResponse for savedCard. A null on both sides counts
        // as a match.
        return Objects.equals(status, that.status) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(approvalCode, that.approvalCode) &&
                Objects.equals(fundingSource, that.fundingSource) &&
                Objects.equals(merchantReference, that.merchantReference) &&
                Objects.equals(newCard, that.newCard) &&
                Objects.equals(savedCard, that.savedCard);
    }

    @Nonnull
    public Price getAmount() {
        return amount;
    }

    @Nullable
    public String getApprovalCode() {
        return approvalCode;
    }

    @Nullable
    public String getFundingSource() {
        return fundingSource;
    }

    @Nullable
    public String getMerchantReference() {
        return merchantReference;
    }

    @Nullable
    public NewCardResponse getNewCard() {
        return newCard;
    }

    @Nullable
    public SavedCardResponse getSavedCard() {
        return savedCard;
    }

    @Nonnull
    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // The field list matches equals, so equal transactions hash alike.
        return Objects.hash(status, amount, approvalCode, fundingSource, merchantReference, newCard, savedCard);
    }
}
