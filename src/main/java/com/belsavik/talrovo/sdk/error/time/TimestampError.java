/*
 * Builds a timestamp error whose code is always the parse-failed code; callers give only an
 * optional description.
 */
package com.belsavik.talrovo.sdk.error.time;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nullable;

/** A timestamp that could not be parsed. */
public class TimestampError extends Error {
    public static final String DOMAIN_TIMESTAMP = "timestamp";
    public static final Integer CODE_PARSE_FAILED = 100;

    /**
     * There is no code parameter, so every instance uses CODE_PARSE_FAILED.
     */
    public TimestampError(@Nullable String description) {
        super(DOMAIN_TIMESTAMP, CODE_PARSE_FAILED, description);
    }
}
