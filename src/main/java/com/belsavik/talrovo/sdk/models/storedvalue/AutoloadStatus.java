package com.belsavik.talrovo.sdk.models.storedvalue;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The state of an autoload; a status string the SDK does not know becomes UNKNOWN.
 */
public enum AutoloadStatus {
    ACTIVE,
    INACTIVE,
    UNKNOWN;

    @Nonnull
    public static AutoloadStatus valueOfOrUnknown(@Nullable final String status) {
        for (final AutoloadStatus value : values()) {
            if (value.name().equals(status)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
