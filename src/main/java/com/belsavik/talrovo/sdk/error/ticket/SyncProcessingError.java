package com.belsavik.talrovo.sdk.error.ticket;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors collecting the local sync data or applying a sync result, in the "ticket.sync.processing" domain. */
public class SyncProcessingError extends Error {

    public static final String DOMAIN = "ticket.sync.processing";

    public static final Integer CODE_UNABLE_TO_LOAD_SYNC_DATA = 100;
    public static final Integer CODE_UNABLE_TO_PROCESS_RESULT = 101;

    public SyncProcessingError(
            @Nonnull final Integer code,
            @Nonnull final String description,
            @Nullable final Error cause) {
        super(DOMAIN, code, description, cause);
    }
}
