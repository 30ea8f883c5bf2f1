/*
 * Holds the three strings of an authentication challenge (return URL, script and signature) as an
 * immutable value compared on all three.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;

public class AuthenticationChallenge {
    @Nonnull
    private final String returnURL;
    @Nonnull
    private final String authenticationScript;
    @Nonnull
    private final String signature;

    /**
     * All three arguments must be non-null. equals calls equals directly on each field of this
     * instance, so a null field would raise a NullPointerException there.
     */
    public AuthenticationChallenge(
        @Nonnull final String returnURL,
        @Nonnull final String authenticationScript,
        @Nonnull final String signature
    ) {
        this.returnURL = returnURL;
        this.authenticationScript = authenticationScript;
        this.signature = signature;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final AuthenticationChallenge that = (AuthenticationChallenge) other;
        // The chain stops at the first differing string. Nulls on the other object's side cause no
        // error, because String.equals(null) returns false.
        return returnURL.equals(that.returnURL)
            && authenticationScript.equals(that.authenticationScript)
            && signature.equals(that.signature);
    }

    @Nonnull
    public String getAuthenticationScript() {
        return authenticationScript;
    }

    @Nonnull
    public String getReturnURL() {
        return returnURL;
    }

    @Nonnull
    public String getSignature() {
        return signature;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields keeps hashCode consistent with equals.
        return Objects.hash(returnURL, authenticationScript, signature);
    }
}
