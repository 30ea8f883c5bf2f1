/*
 * Codes 101, 102 and 103 cover read, write and delete in turn, under a domain of their own. The
 * only constructor allows a null description or underlying error, so a storage failure can be
 * passed along as the cause.
 */
package com.belsavik.talrovo.sdk.error.account;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A failure to read, write or delete the locally stored user account.
 */
public class UserAccountAccessError extends Error {

    public static final String DOMAIN_USER_ACCOUNT_ACCESS = "account.access";

    public static final Integer CODE_READ_FAILED = 101;
    public static final Integer CODE_WRITE_FAILED = 102;
    public static final Integer CODE_DELETE_FAILED = 103;

    public UserAccountAccessError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError
    ) {
        super(DOMAIN_USER_ACCOUNT_ACCESS, code, description, underlyingError);
    }
}
