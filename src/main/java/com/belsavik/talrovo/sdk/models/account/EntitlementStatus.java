package com.belsavik.talrovo.sdk.models.account;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** The status of an entitlement. */
public enum EntitlementStatus {
    ACTIVE,
    INACTIVE,
    EXPIRED,
    UNKNOWN;

    /** The status named by the text, in any case; UNKNOWN for a missing or unknown one. */
    @Nonnull
    public static EntitlementStatus parse(@Nullable final String status) {
        if (status != null) {
            for (final EntitlementStatus value : values()) {
                if (value.name().equalsIgnoreCase(status)) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}
