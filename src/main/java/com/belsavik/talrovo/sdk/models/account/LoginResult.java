package com.belsavik.talrovo.sdk.models.account;

import javax.annotation.Nullable;

/** The outcome the server gives for a login. */
public enum LoginResult {
    SUCCESS,
    FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE,
    UNKNOWN;

    /** The result named by the server's string; anything else is UNKNOWN. */
    public static LoginResult parse(@Nullable final String value) {
        for (final LoginResult result : values()) {
            if (result.name().equalsIgnoreCase(value)) {
                return result;
            }
        }
        return UNKNOWN;
    }
}
