/*
 * Represents failures in handling MTP8 session keys, with codes for read, save, delete and process
 * failures under the mtp8.sessionkeys domain. The read, save and delete factories take the
 * lower-level error as the cause; the process factory has none. errorAsFailureResult and
 * unexpectedError forward to the shared base-class helpers, passing this class's domain.
 */
package com.belsavik.talrovo.sdk.error.mtp8;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Mtp8SessionKeysError extends Error {

    public static final String DOMAIN = "mtp8.sessionkeys";

    public static final Integer CODE_UNABLE_TO_READ = 100;

    public static final Integer CODE_UNABLE_TO_SAVE = 101;

    public static final Integer CODE_UNABLE_TO_DELETE = 102;

    public static final Integer CODE_UNABLE_TO_PROCESS = 103;

    /**
     * This two-argument form leaves the cause null; unableToProcessError uses it.
     */
    public Mtp8SessionKeysError(final int code, @Nonnull final String description) {
        this(code, description, null);
    }

    public Mtp8SessionKeysError(final int code, @Nonnull final String description, @Nullable final Error cause) {
        super(DOMAIN, code, description, cause);
    }

    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(@Nonnull final Error error) {
        return Error.errorAsFailureResult(DOMAIN, error);
    }

    /**
     * The cause is not annotated and is passed on unchanged, so a null cause gives an error with
     * no recorded reason.
     */
    @Nonnull
    public static Error unableToDeleteError(final Error cause) {
        return new Mtp8SessionKeysError(
                CODE_UNABLE_TO_DELETE,
                "Not able to delete MTP8 session keys",
                cause
        );
    }

    @Nonnull
    public static Error unableToProcessError() {
        return new Mtp8SessionKeysError(
                CODE_UNABLE_TO_PROCESS,
                "Failed to process MTP8 session keys"
        );
    }

    @Nonnull
    public static Error unableToReadError(final Error cause) {
        return new Mtp8SessionKeysError(
                CODE_UNABLE_TO_READ,
                "Not able to read MTP8 session keys",
                cause
        );
    }

    @Nonnull
    public static Error unableToSaveError(final Error cause) {
        return new Mtp8SessionKeysError(
                CODE_UNABLE_TO_SAVE,
                "Not able to save MTP8 session keys",
                cause
        );
    }

    @Nonnull
    public static Error unexpectedError(@Nonnull final Error cause) {
        return Error.unexpectedError(DOMAIN, cause);
    }
}
