/*
 * Immutable value pairing a token string with an expiry number; both are set once in the
 * constructor and exposed through getters, and equality and hashing cover both fields, so
 * instances can serve as map or set keys.
 */
package com.belsavik.talrovo.sdk.models.authentication;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Provides an authentication token and its expiry time.
 */
public class AuthenticationToken {

    @Nonnull private final String token;
    @Nonnull private final Long expiry;

    public AuthenticationToken(@Nonnull final String token, @Nonnull final Long expiry) {
        this.token = token;
        this.expiry = expiry;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final AuthenticationToken that = (AuthenticationToken) o;
        // Two tokens are equal only when both the string and the expiry value match;
        // Objects.equals compares the boxed Long by value.
        return Objects.equals(token, that.token)
                && Objects.equals(expiry, that.expiry);
    }

    @Nonnull
    public Long getExpiry() {
        return expiry;
    }

    @Nonnull
    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, expiry);
    }
}
