/*
 * Turns a get-tokens response into a list of public tokens in the response's order. It marks as
 * primary each entry whose token string equals that of the response's primary token.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.AccountTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.GetTokensResponse;
import com.belsavik.talrovo.sdk.models.abt.AccountToken;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccountTokenListFactory {

    @Nonnull
    private final AccountTokenFactory tokenFactory;

    public AccountTokenListFactory(@Nonnull AccountTokenFactory tokenFactory) {
        this.tokenFactory = tokenFactory;
    }

    private boolean isSameToken(
            @Nullable AccountTokenInternal token1,
            @Nonnull AccountTokenInternal token2
    ) {
        // When the response has no primary token, no entry in the list is marked primary.
        if (token1 == null) {
            return false;
        }
        // Tokens are compared by token string, not by reference, so the primary record and the
        // matching list entry match even when they are separate objects.
        return token1.token.equals(token2.token);
    }

    @Nonnull
    public List<AccountToken> createTokenList(@Nonnull GetTokensResponse getTokensResponse) {

        final AccountTokenInternal primaryToken = getTokensResponse.primaryToken;
        List<AccountToken> tokens = new ArrayList<>();

        for (final AccountTokenInternal token : getTokensResponse.tokens) {
            tokens.add(tokenFactory.create(token, isSameToken(primaryToken, token)));
        }

        return tokens;
    }
}
