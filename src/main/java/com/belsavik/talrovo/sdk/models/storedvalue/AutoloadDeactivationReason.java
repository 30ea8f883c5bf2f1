package com.belsavik.talrovo.sdk.models.storedvalue;

import javax.annotation.Nullable;

/**
 * Why an autoload was deactivated; no reason gives null, a reason the SDK does not know UNKNOWN.
 */
public enum AutoloadDeactivationReason {
    UNKNOWN;

    @Nullable
    public static AutoloadDeactivationReason valueOfOrUnknownOrNull(@Nullable final String reason) {
        if (reason == null) {
            return null;
        }
        for (final AutoloadDeactivationReason value : values()) {
            if (value.name().equals(reason)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
