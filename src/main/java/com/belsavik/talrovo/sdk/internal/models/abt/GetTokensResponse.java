/*
 * Holds the account status, the primary token and the full token list from one server answer, all
 * nullable and fixed at construction.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import com.belsavik.talrovo.sdk.models.abt.AccountStatus;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The server's token list response (see GetTokensResponseConverter).
 */
public class GetTokensResponse {
    @Nullable public final AccountStatus accountStatus;
    @Nullable public final AccountTokenInternal primaryToken;
    /**
     * May be null as well as empty, so readers must handle both cases before iterating.
     */
    @Nullable public final List<AccountTokenInternal> tokens;

    public GetTokensResponse(
            @Nullable final AccountStatus accountStatus,
            @Nullable final AccountTokenInternal primaryToken,
            @Nullable final List<AccountTokenInternal> tokens) {
        this.accountStatus = accountStatus;
        this.primaryToken = primaryToken;
        this.tokens = tokens;
    }
}
