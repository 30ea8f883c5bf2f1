package com.belsavik.talrovo.sdk.models.account;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Represents the logged-in status for the SDK.
 */
public class LoginStatus {

    /**
     * This constant is null. getUserAccount returning it means no user is logged in.
     */
    public static final UserAccount LOGGED_OUT_USER_ACCOUNT = null;

    @Nullable
    private final UserAccount userAccount;

    private final boolean loggedIn;

    public LoginStatus(@Nullable final UserAccount userAccount) {
        this.userAccount = userAccount;
        // loggedIn is derived only from the account, so the flag and getUserAccount can never
        // disagree.
        this.loggedIn = userAccount != null;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final LoginStatus that = (LoginStatus) obj;
        return loggedIn == that.loggedIn && Objects.equals(userAccount, that.userAccount);
    }

    /**
     * @return A {@link UserAccount} representing the logged-in user, or
     * {@link #LOGGED_OUT_USER_ACCOUNT} if there is no logged-in user.
     */
    @Nullable
    public UserAccount getUserAccount() {
        return userAccount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userAccount, loggedIn);
    }

    /**
     * @return {@code true} if there is a logged-in user for the SDK, {@code false} otherwise.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }
}
