/*
 * Defines the refund error domain and its numeric codes, and builds errors whose domain is always
 * this one, so callers choose only a code and, optionally, a description and the error that caused
 * it.
 */
package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors previewing or making a ticket refund, in the "ticket.refund" domain. */
public class RefundError extends Error {
    public static final String DOMAIN_TICKET_REFUND = "ticket.refund";

    /**
     * Codes 100 to 105 are distinct only within this domain; the same numbers appear again in
     * other error classes.
     */
    public static final Integer CODE_NO_TICKET_FOUND = 100;
    public static final Integer CODE_GROUP_NOT_FOUND = 101;
    public static final Integer CODE_GROUP_IDS_BELONG_TO_MULTIPLE_PURCHASES = 102;
    public static final Integer CODE_PURCHASE_NOT_FOUND = 103;
    public static final Integer CODE_REFUND_LOCK_CONFLICT = 104;
    public static final Integer CODE_REFUND_AMOUNT_IS_ZERO_OR_LESS = 105;

    /**
     * Code-only form, with no description or underlying error.
     */
    public RefundError(@Nonnull final Integer code) {
        super(DOMAIN_TICKET_REFUND, code);
    }

    public RefundError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_TICKET_REFUND, code, description, underlyingError);
    }
}
