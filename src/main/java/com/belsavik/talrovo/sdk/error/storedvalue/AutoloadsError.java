/*
 * Error type for the autoload domain, with constructors with and without a description and a
 * factory for its one named code.
 */
package com.belsavik.talrovo.sdk.error.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Errors in the "stored_value.autoloads" domain. Code 115 is a failure to create an autoload.
 */
public class AutoloadsError extends Error {

    public static final String DOMAIN = "stored_value.autoloads";

    public static final Integer CODE_FAILED_CREATING_AUTOLOAD = 115;

    public AutoloadsError(@Nonnull final Integer code, @Nullable final Error underlyingError) {
        super(DOMAIN, code, underlyingError);
    }

    public AutoloadsError(@Nonnull final Integer code,
                          @Nullable final String description,
                          @Nullable final Error underlyingError) {
        super(DOMAIN, code, description, underlyingError);
    }

    @Nonnull
    public static Error failedCreatingAutoloadError(@Nullable final Error underlyingError) {
        // The factory fixes the code and description. The underlying error may be null, so it can
        // be used when no cause is known.
        return new AutoloadsError(CODE_FAILED_CREATING_AUTOLOAD, "Failed creating autoload.", underlyingError);
    }
}
