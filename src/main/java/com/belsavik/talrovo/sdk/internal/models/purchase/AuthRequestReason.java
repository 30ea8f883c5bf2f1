package com.belsavik.talrovo.sdk.internal.models.purchase;

import javax.annotation.Nullable;

/** Why a zero-value card authorisation is made; UNKNOWN for a reason this SDK does not know. */
public enum AuthRequestReason {
    LINK,
    VERIFY,
    UNKNOWN;

    public static AuthRequestReason valueOfOrUnknown(@Nullable final String name) {
        for (final AuthRequestReason reason : values()) {
            if (reason.name().equals(name)) {
                return reason;
            }
        }
        return UNKNOWN;
    }
}
