/*
 * Links a product reference to a selection key. It is the element type of PaymentOrder's pass
 * list, so its equals and hashCode decide when two orders' pass lists match.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;

public class PaymentPass {
    @Nonnull private final String productRef;
    @Nonnull private final String selectionKey;

    public PaymentPass(@Nonnull final String productRef, @Nonnull final String selectionKey) {
        this.productRef = productRef;
        this.selectionKey = selectionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentPass that = (PaymentPass) o;
        return Objects.equals(productRef, that.productRef)
                && Objects.equals(selectionKey, that.selectionKey);
    }

    @Nonnull
    public String getProductRef() {
        return productRef;
    }

    @Nonnull
    public String getSelectionKey() {
        return selectionKey;
    }

    @Override
    public int hashCode() {
        // With two fields, Objects.hash computes 31 * (31 + productRef.hashCode()) +
        // selectionKey.hashCode().
        return Objects.hash(productRef, selectionKey);
    }
}
