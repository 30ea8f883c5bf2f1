/*
 * Builds errors in the 'internal' domain with code 100 and an optional underlying error, prefixing
 * the message with the class's full name. For example, new InternalError(p.Foo.class, "bad") gets
 * the description "p.Foo: bad".
 */
package com.belsavik.talrovo.sdk.error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class InternalError extends Error {
    public static final Integer CODE_INTERNAL_ERROR = 100;
    public static final String DOMAIN_INTERNAL = "internal";

    public InternalError(@Nonnull final Class clazz, @Nonnull final String message) {
        this(clazz, message, null);
    }

    public InternalError(
            @Nonnull final Class clazz,
            @Nonnull final String message,
            @Nullable final Error underlyingError) {
        super(DOMAIN_INTERNAL, CODE_INTERNAL_ERROR, clazz.getName() + ": " + message, underlyingError);
    }
}
