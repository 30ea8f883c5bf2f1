/*
 * Builds the AccountTokensInfo view of a get-tokens response from the account status, the primary
 * token and the full token list.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.GetTokensResponse;
import com.belsavik.talrovo.sdk.models.abt.AccountTokensInfo;

import javax.annotation.Nonnull;

public class AccountTokensInfoFactory {

    @Nonnull
    private final AccountTokenFactory tokenFactory;
    @Nonnull
    private final AccountTokenListFactory tokenListFactory;

    public AccountTokensInfoFactory(
            @Nonnull AccountTokenFactory tokenFactory,
            @Nonnull AccountTokenListFactory tokenListFactory
    ) {
        this.tokenFactory = tokenFactory;
        this.tokenListFactory = tokenListFactory;
    }

    @Nonnull
    public AccountTokensInfo create(@Nonnull GetTokensResponse getTokensResponse) {
        // The primary record is converted twice, once here with isPrimary forced to true and once
        // inside the list, so the result holds two separate AccountToken objects for it. A null
        // primary gives a null field.
        return new AccountTokensInfo(
                getTokensResponse.accountStatus,
                tokenFactory.create(getTokensResponse.primaryToken, true),
                tokenListFactory.createTokenList(getTokensResponse)
        );
    }
}
