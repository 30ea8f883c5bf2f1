/*
 * Presents a product to the app: the summary holds the product's fields plus the stations where it
 * is available, and the nested Factory builds summaries from internal products. The Factory looks
 * up each station id in the stations repository and turns the stations it finds into public
 * stations. It reduces the product's transaction fee to a yes-or-no flag. A collection of products
 * maps to a list of summaries in iteration order.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** A product on offer in an order, as the app sees it, with the stations it can be bought at. */
public class ProductSummary {
    @Nonnull private final Integer productId;
    @Nullable private final String name;
    @Nullable private final Price price;
    @Nonnull private final String externalProductReference;
    @Nullable private final String journeyId;
    @Nullable private final String fareType;
    /**
     * Null when the product gives no maximum; the summary applies no limit itself.
     */
    @Nullable private final Integer maxQuantity;
    private final boolean accountRequired;
    /**
     * Records only whether a fee exists; the fee itself is not carried into the summary.
     */
    private final boolean mayHaveTransactionFee;
    /**
     * Holds only the stations that were found, so it can be shorter than the product's id list. It
     * is empty, not null, when none are found.
     */
    @Nonnull private final List<Station> availableViaStations;
    @Nullable private final String subBrandId;

    public ProductSummary(
            @Nonnull final Integer productId,
            @Nullable final String name,
            @Nullable final Price price,
            @Nonnull final String externalProductReference,
            @Nullable final String journeyId,
            @Nullable final String fareType,
            @Nullable final Integer maxQuantity,
            final boolean accountRequired,
            final boolean mayHaveTransactionFee,
            @Nonnull final List<Station> availableViaStations,
            @Nullable final String subBrandId) {
        this.productId = productId;
        this.name = name;
        this.price = price;
        this.externalProductReference = externalProductReference;
        this.journeyId = journeyId;
        this.fareType = fareType;
        this.maxQuantity = maxQuantity;
        this.accountRequired = accountRequired;
        this.mayHaveTransactionFee = mayHaveTransactionFee;
        this.availableViaStations = availableViaStations;
        this.subBrandId = subBrandId;
    }

    @Nonnull
    public Integer getProductId() {
        return productId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public Price getPrice() {
        return price;
    }

    @Nonnull
    public String getExternalProductReference() {
        return externalProductReference;
    }

    @Nullable
    public String getJourneyId() {
        return journeyId;
    }

    @Nullable
    public String getFareType() {
        return fareType;
    }

    @Nullable
    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public boolean isAccountRequired() {
        return accountRequired;
    }

    /** True when the product carries a transaction fee, so an order with it may be charged one. */
    public boolean mayHaveTransactionFee() {
        return mayHaveTransactionFee;
    }

    @Nonnull
    public List<Station> getAvailableViaStations() {
        return availableViaStations;
    }

    @Nullable
    public String getSubBrandId() {
        return subBrandId;
    }

    /** Builds summaries from products, resolving their station ids through the stations data. */
    public static class Factory {
        @Nonnull
        private final StationsRepository stationsRepository;

        /**
         * Station lookups go only through this repository, so its content at the time create runs
         * decides which stations appear.
         */
        public Factory(@Nonnull final StationsRepository stationsRepository) {
            this.stationsRepository = stationsRepository;
        }

        @Nonnull
        public ProductSummary create(@Nonnull final Product product) {
            // A station id the stations data does not know is left out.
            final List<Station> stations = new ArrayList<>();
            // A product with no station id list gives an empty stations list instead of failing.
            if (product.getAvailableViaStationIds() != null) {
                for (final Integer stationId : product.getAvailableViaStationIds()) {
                    final JobResult<StationInternal> station = stationsRepository.getStation(stationId);
                    // A lookup that reports an error or finds nothing is skipped. For example, ids
                    // 3, 7 and 9, with 7 unknown, give stations for 3 and then 9, in the product's
                    // order.
                    if (!station.hasError() && station.getValue() != null) {
                        stations.add(station.getValue().toStation());
                    }
                }
            }
            // Any non-null fee counts, whatever its value, so mayHaveTransactionFee is true
            // whenever the product has a fee object and false when that object is null.
            return new ProductSummary(
                    product.getId(),
                    product.getName(),
                    product.getPrice(),
                    product.getExternalProductReference(),
                    product.getJourneyId(),
                    product.getFareType(),
                    product.getMaxQuantity(),
                    product.isAccountRequired(),
                    product.getTransactionFee() != null,
                    stations,
                    product.getSubBrandId());
        }

        @Nonnull
        public List<ProductSummary> create(@Nonnull final Collection<Product> products) {
            // The list is sized to the input and filled in iteration order, so a list input keeps
            // its order; an empty collection gives an empty list.
            final List<ProductSummary> summaries = new ArrayList<>(products.size());
            for (final Product product : products) {
                summaries.add(create(product));
            }
            return summaries;
        }
    }
}
