/*
 * Holds the criteria for a broker product lookup. The nested Factory turns selection keys,
 * fulfilment types and an optional token id into named CriteriaData entries, wraps them in one
 * Criteria and passes that to the constructor. Its equals and hashCode combine the superclass
 * state with that Criteria.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A request for looking up product data in Talrovo Broker.
 */
public class ProductLookupRequest extends BrokerRequest {

    private final Criteria criteria;

    public ProductLookupRequest(Criteria criteria) {
        this.criteria = criteria;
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

        ProductLookupRequest that = (ProductLookupRequest) o;

        return criteria != null ? criteria.equals(that.criteria) : that.criteria == null;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null criteria adds 0, so two requests with null criteria and equal superclass state
        // hash alike.
        result = 31 * result + (criteria != null ? criteria.hashCode() : 0);
        return result;
    }

    /**
     * Factory responsible for creating product lookup requests
     */
    public static class Factory {

        @Nonnull
        public ProductLookupRequest create(@Nonnull List<String> selectionKeys,
                                           @Nonnull List<String> fulfilmentTypes,
                                           @Nullable String tokenId) {
            List<CriteriaData> criteriaData = new ArrayList<>();
            criteriaData.add(new CriteriaData("selectionKeys", selectionKeys));
            // Selection keys go in as the list itself, but the fulfilment types are reduced to one
            // string by StringUtils.join with a comma.
            criteriaData.add(new CriteriaData("fulfilmentTypes", StringUtils.join(",", fulfilmentTypes)));
            // With no token the criteria hold two entries; with one, tokenId is added as a third.
            if (tokenId != null) {
                criteriaData.add(new CriteriaData("tokenId", tokenId));
            }

            Criteria criteria = new Criteria(criteriaData);
            return new ProductLookupRequest(criteria);
        }
    }
}
