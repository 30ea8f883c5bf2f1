package com.belsavik.talrovo.sdk.helpers;

import java.util.Date;

import javax.annotation.Nullable;

/** Conversions that pass a missing value through as null. */
public class SafeConversionUtils {

    /** Epoch milliseconds to a Date; null stays null. */
    @Nullable
    public Date toDate(@Nullable final Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
