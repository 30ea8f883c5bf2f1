/*
 * Holds the outcome of one payload generation as an optional payload and an optional error.
 */
package com.belsavik.talrovo.sdk.generators.abt;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nullable;

public class PayloadGenerationResult {
    @Nullable
    private final String payload;
    @Nullable
    private final Error error;

    public PayloadGenerationResult(@Nullable String payload, @Nullable Error error) {
        this.payload = payload;
        this.error = error;
    }

    @Nullable
    public Error getError() {
        return error;
    }

    @Nullable
    public String getPayload() {
        return payload;
    }

    /**
     * Looks only at the error, so a result with no error counts as success even when its payload
     * is null.
     */
    public boolean hasFailed() {
        return error != null;
    }

}
