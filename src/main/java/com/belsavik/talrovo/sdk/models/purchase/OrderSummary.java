/*
 * Describes an order as the purchase models present it: its id, optional multi-leg journey and
 * transfer agency ids, product summaries, total price, line items, origin and destination
 * stations, plus three flags and a count. Factory.create is the path from an Order to a summary.
 * It asks LineItemListFactory for the line items and asks ProductSummary.Factory to summarise the
 * order's available products. It then derives the transaction-fee flag from those summaries and
 * copies the remaining values straight from the order into the Builder. Builder.build rejects a
 * missing orderId, product list, total price or line-item list. The constructor keeps the lists
 * returned by ImmutableLists.copyOf rather than the caller's own list objects.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.LineItemListFactory;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Value object compared by all twelve fields. Because the constructor is public, the Builder's
 * null checks protect only callers that go through build.
 */
public class OrderSummary {

    @Nonnull
    private final String orderId;

    @Nullable
    private final String multiLegJourneyId;

    @Nullable
    private final String previousTransferAgencyId;

    @Nullable
    private final String nextTransferAgencyId;

    @Nonnull
    private final List<ProductSummary> availableProducts;

    @Nonnull
    private final Price totalPrice;

    /**
     * Factory.create sets this to true when at least one product summary reports a possible fee.
     * It is read through mayHaveTransactionFee rather than a get-prefixed getter.
     */
    private final boolean mayHaveTransactionFee;

    @Nonnull
    private final List<LineItem> lineItems;

    /**
     * The factory copies this from Order.getUnsupportedProductsCount. The builder leaves it at
     * zero if it is never set, and nothing here checks its sign.
     */
    private final int unsupportedProductsCount;

    private final boolean supportsPromotionCodes;

    @Nullable
    private final Station originStation;

    @Nullable
    private final Station destinationStation;

    public OrderSummary(@Nonnull String orderId,
                        @Nullable String multiLegJourneyId,
                        @Nullable String previousTransferAgencyId,
                        @Nullable String nextTransferAgencyId,
                        @Nonnull List<ProductSummary> availableProducts,
                        @Nonnull Price totalPrice,
                        boolean mayHaveTransactionFee,
                        @Nonnull List<LineItem> lineItems,
                        int unsupportedProductsCount,
                        boolean supportsPromotionCodes,
                        @Nullable Station originStation,
                        @Nullable Station destinationStation) {
        this.orderId = orderId;
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
        this.availableProducts = ImmutableLists.copyOf(availableProducts);
        this.totalPrice = totalPrice;
        this.mayHaveTransactionFee = mayHaveTransactionFee;
        this.lineItems = ImmutableLists.copyOf(lineItems);
        this.unsupportedProductsCount = unsupportedProductsCount;
        this.supportsPromotionCodes = supportsPromotionCodes;
        this.originStation = originStation;
        this.destinationStation = destinationStation;
    }

    @Nonnull
    public List<ProductSummary> getAvailableProducts() {
        return availableProducts;
    }

    @Nullable
    public Station getDestinationStation() {
        return destinationStation;
    }

    @Nonnull
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    @Nullable
    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    @Nullable
    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    @Nonnull
    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public Station getOriginStation() {
        return originStation;
    }

    @Nullable
    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    @Nonnull
    public Price getTotalPrice() {
        return totalPrice;
    }

    public int getUnsupportedProductsCount() {
        return unsupportedProductsCount;
    }

    /**
     * Compares the three primitives first as a cheap early exit. It then calls equals directly on
     * orderId, availableProducts, totalPrice and lineItems, relying on those being non-null, and
     * uses Objects.equals for the nullable fields. List equality depends on element order, so the
     * same products in a different order make two summaries unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderSummary other = (OrderSummary) obj;
        return mayHaveTransactionFee == other.mayHaveTransactionFee
                && unsupportedProductsCount == other.unsupportedProductsCount
                && supportsPromotionCodes == other.supportsPromotionCodes
                && orderId.equals(other.orderId)
                && Objects.equals(multiLegJourneyId, other.multiLegJourneyId)
                && Objects.equals(previousTransferAgencyId, other.previousTransferAgencyId)
                && Objects.equals(nextTransferAgencyId, other.nextTransferAgencyId)
                && availableProducts.equals(other.availableProducts)
                && totalPrice.equals(other.totalPrice)
                && lineItems.equals(other.lineItems)
                && Objects.equals(originStation, other.originStation)
                && Objects.equals(destinationStation, other.destinationStation);
    }

    /**
     * Covers the same twelve fields as equals in a different order. That is enough for
     * consistency, since only the set of fields has to match equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                orderId,
                multiLegJourneyId,
                previousTransferAgencyId,
                nextTransferAgencyId,
                availableProducts,
                totalPrice,
                lineItems,
                originStation,
                destinationStation,
                mayHaveTransactionFee,
                unsupportedProductsCount,
                supportsPromotionCodes
        );
    }

    public boolean mayHaveTransactionFee() {
        return mayHaveTransactionFee;
    }

    public boolean supportsPromotionCodes() {
        return supportsPromotionCodes;
    }

    /**
     * Unlike NewCardPaymentData.Builder, it passes values through unchanged and enforces required
     * fields; the booleans and the count default to false and zero.
     */
    public static class Builder {

        @Nullable
        private String orderId;

        @Nullable
        private String multiLegJourneyId;

        @Nullable
        private String previousTransferAgencyId;

        @Nullable
        private String nextTransferAgencyId;

        @Nullable
        private List<ProductSummary> products;

        @Nullable
        private Price totalPrice;

        private boolean mayHaveTransactionFee;

        @Nullable
        private List<LineItem> lineItems;

        private int unsupportedProductsCount;

        private boolean supportsPromotionCodes;

        @Nullable
        private Station originStation;

        @Nullable
        private Station destinationStation;

        /**
         * Checks orderId, products, totalPrice and lineItems in that order and throws
         * IllegalArgumentException naming only the first one missing. For example, a builder on
         * which only setOrderId was called fails with "availableProducts is null", because that is
         * the message used for the products field.
         */
        @Nonnull
        public OrderSummary build() {
            if (orderId == null) {
                throw new IllegalArgumentException("orderId is null");
            } else if (products == null) {
                throw new IllegalArgumentException("availableProducts is null");
            } else if (totalPrice == null) {
                throw new IllegalArgumentException("totalPrice is null");
            } else if (lineItems == null) {
                throw new IllegalArgumentException("lineItems is null");
            }
            return new OrderSummary(
                    orderId,
                    multiLegJourneyId,
                    previousTransferAgencyId,
                    nextTransferAgencyId,
                    products,
                    totalPrice,
                    mayHaveTransactionFee,
                    lineItems,
                    unsupportedProductsCount,
                    supportsPromotionCodes,
                    originStation,
                    destinationStation
            );
        }

        @Nonnull
        public Builder setDestinationStation(@Nullable Station destinationStation) {
            this.destinationStation = destinationStation;

            return this;
        }

        @Nonnull
        public Builder setLineItems(@Nullable List<LineItem> lineItems) {
            this.lineItems = lineItems;

            return this;
        }

        @Nonnull
        public Builder setMayHaveTransactionFee(boolean mayHaveTransactionFee) {
            this.mayHaveTransactionFee = mayHaveTransactionFee;

            return this;
        }

        @Nonnull
        public Builder setMultiLegJourneyId(@Nullable String multiLegJourneyId) {
            this.multiLegJourneyId = multiLegJourneyId;

            return this;
        }

        @Nonnull
        public Builder setNextTransferAgencyId(@Nullable String nextTransferAgencyId) {
            this.nextTransferAgencyId = nextTransferAgencyId;

            return this;
        }

        @Nonnull
        public Builder setOrderId(@Nonnull String orderId) {
            this.orderId = orderId;

            return this;
        }

        @Nonnull
        public Builder setOriginStation(@Nullable Station originStation) {
            this.originStation = originStation;

            return this;
        }

        @Nonnull
        public Builder setPreviousTransferAgencyId(@Nullable String previousTransferAgencyId) {
            this.previousTransferAgencyId = previousTransferAgencyId;

            return this;
        }

        @Nonnull
        public Builder setProducts(@Nonnull List<ProductSummary> products) {
            this.products = products;

            return this;
        }

        @Nonnull
        public Builder setSupportsPromotionCodes(boolean supportsPromotionCodes) {
            this.supportsPromotionCodes = supportsPromotionCodes;

            return this;
        }

        @Nonnull
        public Builder setTotalPrice(@Nonnull Price totalPrice) {
            this.totalPrice = totalPrice;

            return this;
        }

        @Nonnull
        public Builder setUnsupportedProductsCount(int unsupportedProductsCount) {
            this.unsupportedProductsCount = unsupportedProductsCount;

            return this;
        }

    }

    /**
     * Holds the two collaborators needed to turn an Order into a summary and keeps no other state
     * between create calls.
     */
    public static class Factory {

        @Nonnull
        private final LineItemListFactory lineItemListFactory;

        @Nonnull
        private final ProductSummary.Factory productSummaryFactory;

        public Factory(@Nonnull LineItemListFactory lineItemListFactory,
                       @Nonnull ProductSummary.Factory productSummaryFactory) {
            this.lineItemListFactory = lineItemListFactory;
            this.productSummaryFactory = productSummaryFactory;
        }

        /**
         * Builds the line items and product summaries first, because the fee flag is derived from
         * the summaries; every other field is a direct copy from the order. If the order yields a
         * null orderId, total price or list, build throws IllegalArgumentException instead of
         * returning a partial summary.
         */
        @Nonnull
        public OrderSummary create(@Nonnull Order order) {
            List<LineItem> lineItems = lineItemListFactory.createLineItems(order);

            // Passes the values of the order's available-products map, so the resulting list
            // follows that map's iteration order and ignores its keys.
            List<ProductSummary> productSummaries = productSummaryFactory.create(
                    order.getAvailableProducts().values()
            );

            // The order may carry a fee as soon as any of its products may
            boolean mayHaveTransactionFee = false;
            // Stops at the first match. With three summaries where only the second may carry a
            // fee, the loop ends after the second and the flag is true; with an empty list it
            // stays false.
            for (ProductSummary product : productSummaries) {
                if (product.mayHaveTransactionFee()) {
                    mayHaveTransactionFee = true;
                    break;
                }
            }

            // The order of the setter calls does not matter, because build runs the required-field
            // checks only after every value is in place.
            return new OrderSummary.Builder()
                    .setLineItems(lineItems)
                    .setOrderId(order.getOrderId())
                    .setMultiLegJourneyId(order.getMultiLegJourneyId())
                    .setPreviousTransferAgencyId(order.getPreviousTransferAgencyId())
                    .setNextTransferAgencyId(order.getNextTransferAgencyId())
                    .setProducts(productSummaries)
                    .setMayHaveTransactionFee(mayHaveTransactionFee)
                    .setTotalPrice(order.getTotalPrice())
                    .setUnsupportedProductsCount(order.getUnsupportedProductsCount())
                    .setSupportsPromotionCodes(order.supportsPromotionCodes())
                    .setOriginStation(order.getOriginStation())
                    .setDestinationStation(order.getDestinationStation())
                    .build();
        }

    }

}
