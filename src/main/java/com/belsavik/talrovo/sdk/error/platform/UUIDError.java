/*
 * Error type for UUID derivation failures. A cause is always required, and unexpectedError wraps
 * one under the inherited unexpected-error code.
 */
package com.belsavik.talrovo.sdk.error.platform;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;

/** A UUID that could not be derived. */
public class UUIDError extends Error {
    public static final String DOMAIN_UUID = "uuid";

    public UUIDError(@Nonnull Integer code, @Nonnull Error cause) {
        super(DOMAIN_UUID, code, cause);
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull Error cause) {
        return new UUIDError(CODE_UNEXPECTED_ERROR, cause);
    }
}
