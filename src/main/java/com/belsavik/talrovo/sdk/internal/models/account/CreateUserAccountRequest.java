/*
 * Request body carrying a username and password; equals and hashCode fold in the BrokerRequest
 * result first, then each field, so inherited state and both strings must all match.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/**
 * Request body used when creating a {@link com.belsavik.talrovo.sdk.models.account.UserAccount}.
 */
public class CreateUserAccountRequest extends BrokerRequest {

    public String username;
    public String password;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        CreateUserAccountRequest that = (CreateUserAccountRequest) o;
        if (username != null ? !username.equals(that.username) : that.username != null) {
            return false;
        }
        return password != null ? password.equals(that.password) : that.password == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // With both fields null each step adds 0, so the result is super.hashCode() times 961.
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }
}
