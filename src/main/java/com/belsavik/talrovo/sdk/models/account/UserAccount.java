/*
 * Immutable user account with a required username and account ID and an optional email address.
 * getEmailAddress falls back to the username when StringUtils.isNullOrEmpty rejects the stored
 * address.
 */
package com.belsavik.talrovo.sdk.models.account;

import com.belsavik.talrovo.sdk.helpers.StringUtils;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserAccount {

    @Nonnull
    private final String username;

    @Nonnull
    private final String accountId;

    @Nullable
    private final String emailAddress;

    public UserAccount(
            @Nonnull final String username,
            @Nonnull final String accountId,
            @Nullable final String emailAddress) {
        this.username = username;
        this.accountId = accountId;
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final UserAccount that = (UserAccount) obj;
        // Compares the stored emailAddress, not the fallback from getEmailAddress. One account
        // storing its username as email and another storing null report the same address but are
        // unequal.
        return username.equals(that.username)
                && accountId.equals(that.accountId)
                && Objects.equals(emailAddress, that.emailAddress);
    }

    @Nonnull
    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the email address, or the username when no email address is set.
     *
     * @return A users active email
     */
    @Nonnull
    public String getEmailAddress() {
        return StringUtils.isNullOrEmpty(emailAddress) ? username : emailAddress;
    }

    @Nonnull
    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Uses the raw emailAddress, matching equals.
        return Objects.hash(username, accountId, emailAddress);
    }
}
