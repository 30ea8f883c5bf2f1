/*
 * Immutable body of an external top-up request: a Money amount, a ledger position, a reason, a
 * request reference, an svaId and a UserIdentity, all marked non-null. The constructor stores each
 * value as passed, and equals and hashCode compare all six fields. ExternalTopUpRequest carries
 * one instance, and its own equals and hashCode rely on this class's equals and hashCode for the
 * body field.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import java.util.Objects;

import javax.annotation.Nonnull;

public class ExternalTopUpRequestBody {

    @Nonnull
    private final Money amount;
    @Nonnull
    private final String ledgerPosition;
    @Nonnull
    private final String reason;
    @Nonnull
    private final String requestReference;
    @Nonnull
    private final String svaId;
    @Nonnull
    private final UserIdentity userIdentity;

    /**
     * The constructor does no validation. The format of the strings and the size of the amount are
     * left to whoever builds the body.
     */
    public ExternalTopUpRequestBody(
            @Nonnull Money amount,
            @Nonnull String ledgerPosition,
            @Nonnull String reason,
            @Nonnull String requestReference,
            @Nonnull String svaId,
            @Nonnull UserIdentity userIdentity
    ) {
        this.amount = amount;
        this.ledgerPosition = ledgerPosition;
        this.reason = reason;
        this.requestReference = requestReference;
        this.svaId = svaId;
        this.userIdentity = userIdentity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExternalTopUpRequestBody that = (ExternalTopUpRequestBody) o;
        // Objects.equals is used even though the fields are annotated non-null, so comparing
        // against an instance that holds a null does not throw.
        return Objects.equals(amount, that.amount)
                && Objects.equals(ledgerPosition, that.ledgerPosition)
                && Objects.equals(reason, that.reason)
                && Objects.equals(requestReference, that.requestReference)
                && Objects.equals(svaId, that.svaId)
                && Objects.equals(userIdentity, that.userIdentity);
    }

    @Nonnull
    public Money getAmount() {
        return amount;
    }

    @Nonnull
    public String getLedgerPosition() {
        return ledgerPosition;
    }

    @Nonnull
    public String getReason() {
        return reason;
    }

    @Nonnull
    public String getRequestReference() {
        return requestReference;
    }

    @Nonnull
    public String getSvaId() {
        return svaId;
    }

    @Nonnull
    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, ledgerPosition, reason, requestReference, svaId, userIdentity);
    }
}
