/*
 * Copies internal product-restriction models into the public ProductRestriction type, field by
 * field, either one at a time or for a whole list.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionInternal;
import com.belsavik.talrovo.sdk.models.account.ProductRestriction;

import java.util.LinkedList;
import java.util.List;

public class ProductRestrictionFactory {

    /**
     * The seven fields are passed straight through in constructor order, with no conversion or
     * validation.
     */
    public ProductRestriction toProductRestriction(ProductRestrictionInternal internalResponse) {
        return new ProductRestriction(
                internalResponse.id,
                internalResponse.name,
                internalResponse.description,
                internalResponse.type,
                internalResponse.value,
                internalResponse.validFrom,
                internalResponse.validTo
        );
    }

    /**
     * Returns a new list in the same order as the input, so an empty input gives an empty list. A
     * null input throws NullPointerException in the for-each loop.
     */
    public List<ProductRestriction> toProductRestrictions(
            List<ProductRestrictionInternal> internalRestrictions
    ) {
        final List<ProductRestriction> restrictions = new LinkedList<>();
        for (final ProductRestrictionInternal internalRestriction : internalRestrictions) {
            final ProductRestriction restriction = toProductRestriction(internalRestriction);
            restrictions.add(restriction);
        }
        return restrictions;
    }
}
