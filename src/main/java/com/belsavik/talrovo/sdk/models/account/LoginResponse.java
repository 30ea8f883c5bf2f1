/*
 * Immutable result of a login attempt: a non-null LoginResult plus optional device switch
 * information and user account. The constructor stores the three arguments unchanged, and equals
 * and hashCode cover all of them.
 */
package com.belsavik.talrovo.sdk.models.account;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoginResponse {

    @Nullable
    private final DeviceSwitchInformation deviceSwitchInformation;

    @Nonnull
    private final LoginResult loginResult;

    @Nullable
    private final UserAccount userAccount;

    public LoginResponse(
            @Nullable final DeviceSwitchInformation deviceSwitchInformation,
            @Nonnull final LoginResult loginResult,
            @Nullable final UserAccount userAccount) {
        this.deviceSwitchInformation = deviceSwitchInformation;
        this.loginResult = loginResult;
        this.userAccount = userAccount;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final LoginResponse that = (LoginResponse) obj;
        // The two nullable parts go through Objects.equals, which treats two nulls as equal and
        // otherwise defers to DeviceSwitchInformation's and UserAccount's field-by-field equals.
        // Two responses built from separate but field-equal objects therefore compare equal.
        // loginResult is compared by reference.
        return Objects.equals(deviceSwitchInformation, that.deviceSwitchInformation)
                && loginResult == that.loginResult
                && Objects.equals(userAccount, that.userAccount);
    }

    /**
     * The device switch information related to the logged-in user.
     *
     * @return Device switching information.
     */
    @Nullable
    public DeviceSwitchInformation getDeviceSwitchInformation() {
        return deviceSwitchInformation;
    }

    /**
     * {@link LoginResult} indicating the result of the login.
     *
     * @return Result of logging in.
     */
    @Nonnull
    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * @return Information describing the logged-in user account.
     */
    @Nullable
    public UserAccount getUserAccount() {
        return userAccount;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the nullable fields, hashing null as 0, and covers exactly the
        // fields that equals compares.
        return Objects.hash(deviceSwitchInformation, loginResult, userAccount);
    }
}
