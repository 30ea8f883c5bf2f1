/*
 * A Result with no failure counts as a success even when success is null, which is how Void calls
 * and missing values report; the getters under other names return the same two fields.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nullable;

/** The outcome of a platform call: a value, or the error that stopped it. */
public class Result<T> {

    @Nullable
    private final T success;

    @Nullable
    private final Error failure;

    public Result(@Nullable final T success, @Nullable final Error failure) {
        this.success = success;
        this.failure = failure;
    }

    @Nullable
    public T getSuccess() {
        return success;
    }

    @Nullable
    public T getData() {
        return success;
    }

    @Nullable
    public Error getFailure() {
        return failure;
    }

    @Nullable
    public Error getError() {
        return failure;
    }

    /**
     * Looks only at failure, so a Result carrying both a value and an error counts as failed.
     */
    public boolean hasFailed() {
        return failure != null;
    }

    public boolean hasError() {
        return hasFailed();
    }

    public boolean hasFailure() {
        return hasFailed();
    }
}
