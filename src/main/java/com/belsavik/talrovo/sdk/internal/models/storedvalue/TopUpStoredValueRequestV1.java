/*
 * Holds a complete V1 top-up request in public final fields, each assigned once. Unlike the V2
 * form, it carries the amount, the payments and the user identity directly rather than through a
 * separate 3DS authorisation. Only the ledger position is marked nullable, and the other marks are
 * not enforced at runtime.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A V1 (no 3DS) top-up request.
 */
public class TopUpStoredValueRequestV1 {
    @Nonnull public final Money amount;
    /**
     * Stored by reference, so changes the caller makes to this list afterwards show in the
     * request.
     */
    @Nonnull public final List<Payment> payments;
    @Nonnull public final String reason;
    @Nonnull public final String requestReference;
    @Nullable public final String ledgerPosition;
    @Nonnull public final String svaId;
    @Nonnull public final UserIdentity userIdentity;

    public TopUpStoredValueRequestV1(
            @Nonnull final Money amount,
            @Nonnull final List<Payment> payments,
            @Nonnull final String reason,
            @Nonnull final String requestReference,
            @Nullable final String ledgerPosition,
            @Nonnull final String svaId,
            @Nonnull final UserIdentity userIdentity) {
        this.amount = amount;
        this.payments = payments;
        this.reason = reason;
        this.requestReference = requestReference;
        this.ledgerPosition = ledgerPosition;
        this.svaId = svaId;
        this.userIdentity = userIdentity;
    }
}
