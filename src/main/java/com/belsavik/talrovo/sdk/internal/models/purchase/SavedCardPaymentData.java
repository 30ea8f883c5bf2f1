/*
 * Instances can only be made through the nested Builder, because the constructor is private. Each
 * builder setter stores one value and returns the same builder, so calls can be chained. build
 * copies the three current values into a new object, and any value never set stays null. Because
 * build reads the fields when it is called, one builder can make several objects, and later setter
 * calls do not change objects already built.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.PaymentData;

import javax.annotation.Nullable;

/** A payment with a saved card: its token and the security code read back from secure storage. */
public class SavedCardPaymentData implements PaymentData {
    @Nullable private final String token;
    @Nullable private final String securityCode;
    @Nullable private final String emailAddress;

    private SavedCardPaymentData(
            @Nullable final String token,
            @Nullable final String securityCode,
            @Nullable final String emailAddress) {
        this.token = token;
        this.securityCode = securityCode;
        this.emailAddress = emailAddress;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    @Nullable
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Fulfils the PaymentData contract and is null when the builder never set it.
     */
    @Nullable
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    public static class Builder {
        @Nullable private String token;
        @Nullable private String securityCode;
        @Nullable private String emailAddress;

        public Builder setToken(@Nullable final String token) {
            this.token = token;
            return this;
        }

        public Builder setSecurityCode(@Nullable final String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder setEmailAddress(@Nullable final String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public SavedCardPaymentData build() {
            return new SavedCardPaymentData(token, securityCode, emailAddress);
        }
    }
}
