/*
 * Carries the product data the broker returns for a lookup as a list of Product behind one getter,
 * with equality and hashing that also take in the superclass state.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * A response containing a list of product data.
 */
public class ProductLookupResponse extends BrokerResponse {

    @Nonnull
    private final List<Product> lookupData;

    public ProductLookupResponse(@Nonnull List<Product> lookupData) {
        // Stores whatever ImmutableLists.copyOf returns for the given list rather than the
        // caller's reference itself.
        this.lookupData = ImmutableLists.copyOf(lookupData);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final ProductLookupResponse that = (ProductLookupResponse) o;
        return Objects.equals(this.lookupData, that.lookupData);
    }

    @Nonnull
    public List<Product> getLookupData() {
        return lookupData;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the superclass hash in with the list, so the hash stays consistent
        // with equals.
        return Objects.hash(super.hashCode(), lookupData);
    }
}
