/*
 * Immutable token bundle from a login to an external account provider: access and refresh tokens,
 * a lifetime, a user id and a token type. It does not extend BrokerResponse, so equality and
 * hashing cover only these five fields.
 */
package com.belsavik.talrovo.sdk.internal.models.authentication;

import java.util.Objects;

/** Login response model for authenticating to an external account provider */
public class ExternalAccountLoginResponse {
    public final String accessToken;
    public final String refreshToken;
    public final Long expiresIn;
    public final String userId;
    public final String tokenType;

    /**
     * expiresIn comes first here, ahead of the tokens, which differs from the field order;
     * positional callers must follow this order.
     */
    public ExternalAccountLoginResponse(
            final Long expiresIn,
            final String accessToken,
            final String refreshToken,
            final String userId,
            final String tokenType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.userId = userId;
        this.tokenType = tokenType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ExternalAccountLoginResponse that = (ExternalAccountLoginResponse) o;

        // Fields are checked in this order, and the first mismatch ends the check.
        return accessToken.equals(that.accessToken)
                && refreshToken.equals(that.refreshToken)
                && expiresIn.equals(that.expiresIn)
                && userId.equals(that.userId)
                && tokenType.equals(that.tokenType);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same five fields that equals compares, so equal responses hash
        // alike.
        return Objects.hash(accessToken, refreshToken, expiresIn, userId, tokenType);
    }
}
