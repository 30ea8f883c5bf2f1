/*
 * Groups an account's token summary: an optional account status, an optional primary tap-and-ride
 * token held in its own field, and the full token list. Equality and hashing cover all three
 * fields.
 */
package com.belsavik.talrovo.sdk.models.abt;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccountTokensInfo {

    @Nullable
    private final AccountStatus accountStatus;

    /**
     * Held separately from tokens; nothing here checks that it is one of the listed tokens, and
     * equality compares it through AccountToken.equals.
     */
    @Nullable
    private final AccountToken primaryTapAndRideToken;

    @Nonnull
    private final List<AccountToken> tokens;

    public AccountTokensInfo(
        @Nullable final AccountStatus accountStatus,
        @Nullable final AccountToken primaryTapAndRideToken,
        @Nonnull final List<AccountToken> tokens) {

        this.accountStatus = accountStatus;
        this.primaryTapAndRideToken = primaryTapAndRideToken;
        this.tokens = tokens;

    }

    /**
     * @return the status of the user's account. Can be null
     */
    @Nullable
    public AccountStatus getAccountStatus() {
        return accountStatus;
    }

    /**
     * @return instance of the user's primary tap and ride token. Can be null
     */
    @Nullable
    public AccountToken getPrimaryTapAndRideToken() {
        return primaryTapAndRideToken;
    }

    /**
     * @return list of tokens "owned" by the user's account
     */
    @Nonnull
    public List<AccountToken> getTokens() {
        return tokens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountTokensInfo that = (AccountTokensInfo) o;
        // The tokens lists must match element by element and in the same order for two summaries
        // to be equal.
        return Objects.equals(accountStatus, that.accountStatus) &&
            Objects.equals(primaryTapAndRideToken, that.primaryTapAndRideToken) &&
            Objects.equals(tokens, that.tokens);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountStatus, primaryTapAndRideToken, tokens);
    }

}
