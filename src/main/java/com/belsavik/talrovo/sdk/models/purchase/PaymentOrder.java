/*
 * Pairs a token id with the list of PaymentPass entries to pay for, with equality and hashing over
 * both.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class PaymentOrder {
    @Nonnull
    private final String tokenId;
    @Nonnull
    private final List<PaymentPass> passes;

    /**
     * The pass list is stored by reference, not copied.
     */
    public PaymentOrder(@Nonnull final String tokenId, @Nonnull final List<PaymentPass> passes) {
        this.tokenId = tokenId;
        this.passes = passes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentOrder that = (PaymentOrder) o;
        // Objects.equals on the list delegates to List.equals, so the passes must match one for
        // one in the same order; an empty list equals only another empty list.
        return Objects.equals(tokenId, that.tokenId) &&
                Objects.equals(passes, that.passes);
    }

    @Nonnull
    public List<PaymentPass> getPasses() {
        return passes;
    }

    @Nonnull
    public String getTokenId() {
        return tokenId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tokenId, passes);
    }
}
