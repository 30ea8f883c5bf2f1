/*
 * Error type for in-app messaging whose only named code, 100, means no message was found. The
 * constructor fixes the domain and accepts a null description or underlying error.
 */
package com.belsavik.talrovo.sdk.error.inappmessaging;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An error getting the in-app message. */
public class InAppMessagingError extends Error {
    public static final String DOMAIN_IN_APP_MESSAGING = "inAppMessaging";
    public static final Integer CODE_MESSAGE_NOT_FOUND = 100;

    public InAppMessagingError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_IN_APP_MESSAGING, code, description, underlyingError);
    }
}
