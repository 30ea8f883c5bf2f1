/*
 * Holds three final collections that define what a loyalty counter counts, each stored by
 * reference as passed.
 */
package com.belsavik.talrovo.sdk.internal.models.loyalty;

import java.util.List;
import java.util.Set;

/**
 * What a loyalty counter counts: sub-brands, zones and product references.
 */
public class LoyaltyCounterCriteriaInternal {

    public final List<String> subBrandIds;
    public final List<String> zoneIds;
    /**
     * A Set, unlike the two lists, so a product reference appears at most once; the lists keep
     * order and allow duplicates.
     */
    public final Set<String> productRefs;

    public LoyaltyCounterCriteriaInternal(
            final List<String> subBrandIds,
            final List<String> zoneIds,
            final Set<String> productRefs
    ) {
        this.subBrandIds = subBrandIds;
        this.zoneIds = zoneIds;
        this.productRefs = productRefs;
    }
}
