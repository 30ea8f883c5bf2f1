/*
 * Converts internal loyalty counter criteria to the public type through a static companion method.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterCriteriaInternal
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyCounterCriteria

class LoyaltyCounterCriteriaFactory {
    companion object {
        @JvmStatic
        fun toCriteria(loyaltyCounterCriteriaInternal: LoyaltyCounterCriteriaInternal): LoyaltyCounterCriteria =
            loyaltyCounterCriteriaInternal.run {
                // toList and toSet create separate collections for the public object, and toSet
                // also drops duplicate product refs.
                LoyaltyCounterCriteria(
                    subBrandIds.toList(),
                    zoneIds.toList(),
                    productRefs.toSet()
                )
            }
    }
}
