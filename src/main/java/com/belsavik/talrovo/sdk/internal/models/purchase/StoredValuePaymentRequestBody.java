/*
 * Immutable request body carrying ledgerPosition, price, reason, svaId and userIdentity.
 * StoredValuePurchaseRequest builds one from its own values when it has an order, so the two
 * classes hold the same five fields. Equality and hashing cover all five.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;

public class StoredValuePaymentRequestBody {

    @Nonnull
    private final String ledgerPosition;
    @Nonnull
    private final Price price;
    @Nonnull
    private final String reason;
    @Nonnull
    private final String svaId;
    @Nonnull
    private final UserIdentity userIdentity;

    public StoredValuePaymentRequestBody(
            @Nonnull final String ledgerPosition,
            @Nonnull final Price price,
            @Nonnull final String reason,
            @Nonnull final String svaId,
            @Nonnull final UserIdentity userIdentity) {
        this.ledgerPosition = ledgerPosition;
        this.price = price;
        this.reason = reason;
        this.svaId = svaId;
        this.userIdentity = userIdentity;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final StoredValuePaymentRequestBody that = (StoredValuePaymentRequestBody) o;
        // Price and UserIdentity are compared through their own equals, so two bodies match only
        // when those types count their values as equal.
        return Objects.equals(ledgerPosition, that.ledgerPosition) &&
                Objects.equals(price, that.price) &&
                Objects.equals(reason, that.reason) &&
                Objects.equals(svaId, that.svaId) &&
                Objects.equals(userIdentity, that.userIdentity);
    }

    @Nonnull
    public String getLedgerPosition() {
        return ledgerPosition;
    }

    @Nonnull
    public Price getPrice() {
        return price;
    }

    @Nonnull
    public String getReason() {
        return reason;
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
        return Objects.hash(ledgerPosition, price, reason, svaId, userIdentity);
    }
}
