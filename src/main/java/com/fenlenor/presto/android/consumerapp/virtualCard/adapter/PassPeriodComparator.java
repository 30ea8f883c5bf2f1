package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

import java.util.Comparator;

// Orders products by the length of their first period; products without timing go first
class PassPeriodComparator implements Comparator {
    public PassPeriodComparator() {}

    /**
     * Negative puts o1 first. For example, 7-day versus 30-day periods gives a negative result, so
     * the 7-day pass sorts first.
     */
    @Override
    public int compare(Object o1, Object o2) {
        if (((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes() != null && ((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes() != null && ((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes().getProductInstances().size() > 0 && ((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes().getProductInstances().size() > 0) {
            return Util.getDaysBetween(((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes().getProductInstances().get(0).getStartDate(), ((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes().getProductInstances().get(0).getEndDate()) - Util.getDaysBetween(((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes().getProductInstances().get(0).getStartDate(), ((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes().getProductInstances().get(0).getEndDate());
        } else {
            // When either product lacks timing or instances, the product without timing ranks
            // first, and two products that both lack timing compare as equal.
            boolean has1 = ((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes() != null && ((EligibleProduct)o1).getCoreProductInfo().getTimingAttributes().getProductInstances().size() > 0;
            boolean has2 = ((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes() != null && ((EligibleProduct)o2).getCoreProductInfo().getTimingAttributes().getProductInstances().size() > 0;
            return has1 == has2 ? 0 : (has1 ? 1 : -1);
        }
    }
}
