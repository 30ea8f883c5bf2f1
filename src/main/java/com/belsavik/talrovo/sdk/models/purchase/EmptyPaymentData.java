/*
 * PaymentData implementation that carries only an optional email address and is compared and
 * hashed by that one value.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class EmptyPaymentData implements PaymentData {
    @Nullable
    private final String emailAddress;

    /**
     * A null email is allowed and kept as null.
     */
    public EmptyPaymentData(@Nullable final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        final EmptyPaymentData that = (EmptyPaymentData) o;
        // Two instances with null emails are equal, and Objects.hashCode(null) gives 0, so both
        // hash to 0.
        return Objects.equals(emailAddress, that.emailAddress);
    }

    @Nullable
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(emailAddress);
    }
}
