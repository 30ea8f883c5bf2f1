/*
 * Identifies a user by a required app id and an optional account id, compared and hashed by both.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserIdentity {
    @Nonnull private final String appId;
    @Nullable private final String accountId;

    public UserIdentity(@Nonnull String appId, @Nullable String accountId) {
        this.appId = appId;
        this.accountId = accountId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserIdentity that = (UserIdentity) o;
        // An identity with a null accountId equals only another identity with the same appId and a
        // null accountId.
        return appId.equals(that.appId) && Objects.equals(accountId, that.accountId);
    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    @Nonnull
    public String getAppId() {
        return appId;
    }

    @Override
    public int hashCode() {
        // When accountId is null, the hash is 31 * (31 + appId.hashCode()) + 0.
        return Objects.hash(appId, accountId);
    }
}
