/*
 * Models an order under construction: a map from product index to Product, a map from index to
 * selected quantity, and the order's identifiers and journey details. Instances come only from
 * Builder. Its build step requires an order id and then hands every builder field to the final
 * fields by reference. getTotalPrice is the only computation: it walks the selection, looks up
 * each index among the available products and sums unit price times quantity.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An order being built: the products on offer (by index) and how many of each are selected. The
 * total is the sum of the selected products' prices, in the currency of the products.
 */
public class Order {
    /**
     * Keyed by product index. Every key used in selectedProducts must be present here, or
     * getTotalPrice cannot find its price.
     */
    @Nonnull private final Map<Integer, Product> availableProducts;
    @Nonnull private final String orderId;
    @Nullable private final String multiLegJourneyId;
    @Nullable private final String previousTransferAgencyId;
    @Nullable private final String nextTransferAgencyId;
    /**
     * Maps product index to the chosen quantity. Quantities are used as multipliers as they stand,
     * so a zero quantity adds nothing to the total.
     */
    @Nonnull private final Map<Integer, Integer> selectedProducts;
    @Nonnull private final List<String> selectionKeys;
    @Nullable private final Long startTimestamp;
    @Nullable private final Station originStation;
    @Nullable private final Station destinationStation;
    @Nullable private final String abtTravelTokenId;
    /**
     * A plain count carried over from the builder, 0 unless set; nothing in this class changes it.
     */
    private final int unsupportedProductsCount;
    private final boolean supportsPromotionCodes;

    /**
     * Stores the builder's references directly, so several orders built from one builder share the
     * same maps and list, including the default LinkedHashMap.
     */
    private Order(@Nonnull final Builder builder) {
        this.availableProducts = builder.availableProducts;
        this.orderId = builder.orderId;
        this.multiLegJourneyId = builder.multiLegJourneyId;
        this.previousTransferAgencyId = builder.previousTransferAgencyId;
        this.nextTransferAgencyId = builder.nextTransferAgencyId;
        this.selectedProducts = builder.selectedProducts;
        this.selectionKeys = builder.selectionKeys;
        this.startTimestamp = builder.startTimestamp;
        this.originStation = builder.originStation;
        this.destinationStation = builder.destinationStation;
        this.abtTravelTokenId = builder.abtTravelTokenId;
        this.unsupportedProductsCount = builder.unsupportedProductsCount;
        this.supportsPromotionCodes = builder.supportsPromotionCodes;
    }

    @Nonnull
    public Map<Integer, Product> getAvailableProducts() {
        return availableProducts;
    }

    @Nonnull
    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    @Nullable
    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    @Nullable
    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    @Nonnull
    public Map<Integer, Integer> getSelectedProducts() {
        return selectedProducts;
    }

    @Nonnull
    public List<String> getSelectionKeys() {
        return selectionKeys;
    }

    @Nullable
    public Long getStartTimestamp() {
        return startTimestamp;
    }

    @Nullable
    public Station getOriginStation() {
        return originStation;
    }

    @Nullable
    public Station getDestinationStation() {
        return destinationStation;
    }

    @Nullable
    public String getAbtTravelTokenId() {
        return abtTravelTokenId;
    }

    public int getUnsupportedProductsCount() {
        return unsupportedProductsCount;
    }

    public boolean supportsPromotionCodes() {
        return supportsPromotionCodes;
    }

    /** Selected quantity × unit price over the selection; the currency of the first product. */
    @Nonnull
    public Price getTotalPrice() {
        // The currency is taken from whichever product the map yields first when iterated; with no
        // available products the code is empty.
        final String currencyCode = availableProducts.isEmpty()
                ? "" : availableProducts.values().iterator().next().getPrice().getCurrencyCode();
        int amount = 0;
        for (final Map.Entry<Integer, Integer> selected : selectedProducts.entrySet()) {
            // Example: products {1: 250, 2: 100} in one currency with selection {1: 2, 2: 1} give
            // 2×250 + 1×100 = 600. Amounts are int and are summed as int.
            amount += availableProducts.get(selected.getKey()).getPrice().getAmount() * selected.getValue();
        }
        // Makes a new Price on each call with nothing cached, so the total follows any change made
        // to the maps these getters return.
        return new Price(currencyCode, amount);
    }

    /**
     * Each setter replaces one field and returns the same builder, so calls chain. Setters may be
     * called in any order and more than once; the last value wins.
     */
    public static class Builder {
        @Nonnull private Map<Integer, Product> availableProducts = Collections.emptyMap();
        private String orderId;
        @Nullable private String multiLegJourneyId;
        @Nullable private String previousTransferAgencyId;
        @Nullable private String nextTransferAgencyId;
        /**
         * A LinkedHashMap keeps insertion order, so getTotalPrice visits the default selections in
         * the order they were put.
         */
        @Nonnull private Map<Integer, Integer> selectedProducts = new LinkedHashMap<>();
        @Nonnull private List<String> selectionKeys = Collections.emptyList();
        @Nullable private Long startTimestamp;
        @Nullable private Station originStation;
        @Nullable private Station destinationStation;
        @Nullable private String abtTravelTokenId;
        /**
         * Primitive defaults apply when these are unset: a count of 0 and no promotion-code
         * support.
         */
        private int unsupportedProductsCount;
        private boolean supportsPromotionCodes;

        public Builder setAvailableProducts(@Nonnull final Map<Integer, Product> availableProducts) {
            this.availableProducts = availableProducts;
            return this;
        }

        public Builder setOrderId(@Nonnull final String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setMultiLegJourneyId(@Nullable final String multiLegJourneyId) {
            this.multiLegJourneyId = multiLegJourneyId;
            return this;
        }

        public Builder setPreviousTransferAgencyId(@Nullable final String previousTransferAgencyId) {
            this.previousTransferAgencyId = previousTransferAgencyId;
            return this;
        }

        public Builder setNextTransferAgencyId(@Nullable final String nextTransferAgencyId) {
            this.nextTransferAgencyId = nextTransferAgencyId;
            return this;
        }

        public Builder setSelectedProducts(@Nonnull final Map<Integer, Integer> selectedProducts) {
            this.selectedProducts = selectedProducts;
            return this;
        }

        public Builder setSelectionKeys(@Nonnull final List<String> selectionKeys) {
            this.selectionKeys = selectionKeys;
            return this;
        }

        /**
         * The method name spells TimeStamp with a capital S, unlike the field and
         * Order.getStartTimestamp.
         */
        public Builder setStartTimeStamp(@Nullable final Long startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder setOriginStation(@Nullable final Station originStation) {
            this.originStation = originStation;
            return this;
        }

        public Builder setDestinationStation(@Nullable final Station destinationStation) {
            this.destinationStation = destinationStation;
            return this;
        }

        public Builder setAbtTravelTokenId(@Nullable final String abtTravelTokenId) {
            this.abtTravelTokenId = abtTravelTokenId;
            return this;
        }

        public Builder setUnsupportedProductsCount(final int unsupportedProductsCount) {
            this.unsupportedProductsCount = unsupportedProductsCount;
            return this;
        }

        public Builder setSupportsPromotionCodes(final boolean supportsPromotionCodes) {
            this.supportsPromotionCodes = supportsPromotionCodes;
            return this;
        }

        /** @throws IllegalArgumentException when no order id was set. */
        @Nonnull
        public Order build() {
            // Only orderId is checked here, because it is the one @Nonnull field in Order that has
            // no default in the builder.
            if (orderId == null) {
                throw new IllegalArgumentException("orderId cannot be null");
            }
            // Passes the builder itself, so the constructor reads the builder's fields only after
            // this check has passed.
            return new Order(this);
        }
    }
}
