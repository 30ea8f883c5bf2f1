/*
 * Broker request body listing the line items whose fees should be calculated. Equality combines
 * the inherited BrokerRequest state with the line item list, and a nested Factory builds
 * instances.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.List;

import javax.annotation.Nonnull;

public class CalculateFeeRequest extends BrokerRequest {
    private final List<LineItemSummary> lineItemSummaries;

    public CalculateFeeRequest(final List<LineItemSummary> lineItemSummaries) {
        this.lineItemSummaries = lineItemSummaries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Fields inherited from BrokerRequest must also match, and that comparison happens before
        // the list is examined.
        if (!super.equals(o)) return false;

        final CalculateFeeRequest that = (CalculateFeeRequest) o;

        return lineItemSummaries != null
            ? lineItemSummaries.equals(that.lineItemSummaries)
            : that.lineItemSummaries == null;
    }

    public List<LineItemSummary> getLineItemSummaries() {
        return lineItemSummaries;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier combination: with a super hash of 5 and a list hash of 2, the
        // result is 31*5+2 = 157. A null list adds 0.
        result = 31 * result + (lineItemSummaries != null ? lineItemSummaries.hashCode() : 0);
        return result;
    }

    /**
     * Factory holds no state, and create only calls the constructor, passing the list through
     * unchanged.
     */
    public static class Factory {
        @Nonnull
        public CalculateFeeRequest create(final List<LineItemSummary> lineItemSummaries) {
            return new CalculateFeeRequest(lineItemSummaries);
        }
    }
}
