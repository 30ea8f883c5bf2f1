/*
 * Immutable holder for an app id and password, set once in the constructor and read through
 * getters, with equality and hashing over both fields.
 */
package com.belsavik.talrovo.sdk.models.authentication;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DeviceAccount {

    @Nonnull private final String appId;
    @Nonnull private final String password;

    public DeviceAccount(@Nonnull final String appId, @Nonnull final String password) {
        this.appId = appId;
        this.password = password;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final DeviceAccount that = (DeviceAccount) o;
        // The password takes part in equality, so two accounts sharing an app id but holding
        // different passwords are not equal.
        return Objects.equals(appId, that.appId) &&
                Objects.equals(password, that.password);
    }

    @Nonnull
    public String getAppId() {
        return appId;
    }

    @Nonnull
    public String getPassword() {
        return password;
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, password);
    }

}
