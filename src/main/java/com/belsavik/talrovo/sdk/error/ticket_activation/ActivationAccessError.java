/*
 * Fixes the activation-access error domain and its codes for reading, writing and deleting extra
 * info, with one constructor that takes a code, a description and an underlying error; the last
 * two may be null.
 */
package com.belsavik.talrovo.sdk.error.ticket_activation;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors reading, writing or deleting stored activation data, in the "ticket.activation.access" domain. */
public class ActivationAccessError extends Error {
    public static final String DOMAIN_ACTIVATION_ACCESS = "ticket.activation.access";

    /**
     * Codes 100 to 102 follow the read, write and delete steps in that order.
     */
    public static final Integer CODE_READ_EXTRA_INFO_FAILED = 100;
    public static final Integer CODE_WRITE_EXTRA_INFO_FAILED = 101;
    public static final Integer CODE_DELETE_EXTRA_INFO_FAILED = 102;

    public ActivationAccessError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_ACTIVATION_ACCESS, code, description, underlyingError);
    }
}
