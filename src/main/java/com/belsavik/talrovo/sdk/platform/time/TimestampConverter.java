/*
 * Converts timestamp strings to Long values and back; parsing wraps its outcome in a Result.
 */
package com.belsavik.talrovo.sdk.platform.time;

import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public interface TimestampConverter {

    @Nonnull
    Result<Long> parseTimestamp(@Nonnull String timestampString);

    @Nonnull
    String formatTimestamp(@Nonnull Long timestamp);
}
