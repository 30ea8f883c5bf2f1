/*
 * Broker response that carries a list of product restrictions, compared by value. Equality needs
 * the same concrete class, equal BrokerResponse state and equal lists, and the hash mixes the
 * superclass hash with the list hash so the two stay consistent.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.List;
import java.util.Objects;

public class ProductRestrictionResponse extends BrokerResponse {

    /**
     * Raw, untyped list kept by reference exactly as passed in, so later changes to the caller's
     * list show up here and in equals and hashCode; it may be null.
     */
    public final List productRestrictions;

    public ProductRestrictionResponse(final List productRestrictions) {
        this.productRestrictions = productRestrictions;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ProductRestrictionResponse that = (ProductRestrictionResponse) o;
        return Objects.equals(productRestrictions, that.productRestrictions);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), productRestrictions);
    }
}
