/*
 * Maps exceptions to SDK errors: a ConvertedErrorException gives back the error it wraps and any
 * other exception becomes an internal error, while convertToException goes the other way by
 * wrapping an error.
 */
package com.belsavik.talrovo.sdk.helpers;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.InternalError;

import javax.annotation.Nonnull;

/** Turns exceptions into SDK errors and back. */
public class ExceptionToErrorConverter {

    /** The error a ConvertedErrorException carries; any other exception becomes an internal error. */
    @Nonnull
    public Error convertExceptionToError(@Nonnull final Exception exception) {
        // Checked first so that a wrapped SDK error comes back unchanged instead of turning into
        // an internal error.
        if (exception instanceof ConvertedErrorException) {
            return ((ConvertedErrorException) exception).getError();
        }
        // String.valueOf turns a null message into the text "null" rather than passing null on;
        // the exception's class is kept as well.
        return new InternalError(exception.getClass(), String.valueOf(exception.getMessage()));
    }

    @Nonnull
    public Error convert(@Nonnull final Exception exception) {
        return convertExceptionToError(exception);
    }

    @Nonnull
    public Error convertToError(@Nonnull final ConvertedErrorException exception) {
        return exception.getError();
    }

    @Nonnull
    public ConvertedErrorException convertToException(@Nonnull final Error error) {
        return new ConvertedErrorException(error);
    }
}
