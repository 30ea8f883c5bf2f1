package com.belsavik.talrovo.sdk.error;

import javax.annotation.Nonnull;

/** Carries an Error out of code that throws instead of returning a JobResult. */
public class ConvertedErrorException extends Exception {

    @Nonnull
    private final Error error;

    public ConvertedErrorException(@Nonnull final Error error) {
        super(error.getRecursiveErrorDescription());
        this.error = error;
    }

    @Nonnull
    public Error getError() {
        return error;
    }
}
