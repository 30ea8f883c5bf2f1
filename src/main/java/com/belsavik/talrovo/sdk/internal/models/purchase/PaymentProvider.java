/*
 * Pairs a provider label with a type string as a value that cannot change. Two providers are equal
 * only when both strings match.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import javax.annotation.Nonnull;

public class PaymentProvider {

    @Nonnull
    private final String label;
    @Nonnull
    private final String type;

    public PaymentProvider(
            @Nonnull final String label,
            @Nonnull final String type) {
        this.label = label;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentProvider that = (PaymentProvider) o;
        // Calls equals on both fields directly, so if either one was constructed as null, this
        // method throws NullPointerException.
        return label.equals(that.label) &&
                type.equals(that.type);
    }

    @Nonnull
    public String getLabel() {
        return label;
    }

    @Nonnull
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. For example, label "a" (hash 97) and type "b"
        // (hash 98) give 31 × 97 + 98 = 3105.
        int result = label.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
}
