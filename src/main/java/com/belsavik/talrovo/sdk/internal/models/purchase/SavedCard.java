/*
 * Value object for paying with a stored card token. The constructor stores its three arguments
 * without checks, so the token or the security code may be null.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** A saved card paid with by its token, with an optional security code. */
public class SavedCard implements PaymentModel {
    private final String token;
    private final String securityCode;
    /**
     * A primitive boolean, so unlike the two strings it always has a value, false when not set.
     */
    private final boolean enableMIT;

    public SavedCard(
            final String token,
            final String securityCode,
            final boolean enableMIT) {
        this.token = token;
        this.securityCode = securityCode;
        this.enableMIT = enableMIT;
    }

    public String getToken() {
        return token;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public boolean isEnableMIT() {
        return enableMIT;
    }
}
