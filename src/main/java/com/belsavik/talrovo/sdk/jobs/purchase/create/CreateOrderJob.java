/*
 * Turns a product selection into a cached order. Every public entry point builds selection keys
 * with SelectionKeysQueryProvider and ends in createOrder. Station orders first go through
 * createStationOrder, which fetches the stations reachable from the origin and rejects the order
 * if the destination is not among them. createOrder checks brand data, looks the products up,
 * drops unsupported ones, stores an Order with a new UUID and start time in the orders cache, and
 * returns a summary of it. Any failure returns an error result before the cache is touched.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.create;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandConfigRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.filter.FilterSupportedProductsFunction;
import com.belsavik.talrovo.sdk.jobs.purchase.get.ProductLookupJob;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Creates an order: looks up the products for the selection keys, keeps those this SDK supports,
 * caches the new order and returns its summary. Station orders first check that the destination
 * can be reached from the origin.
 */
public class CreateOrderJob {

    /**
     * Every entry point except createOrderInternal looks products up for the MOBILE fulfilment
     * type only.
     */
    private static final List<String> MOBILE = Collections.singletonList("MOBILE");

    @Nonnull
    private final CurrentTimeProvider currentTimeProvider;
    @Nonnull
    private final OrdersCache ordersCache;
    @Nonnull
    private final ProductLookupJob productLookupJob;
    @Nonnull
    private final FilterSupportedProductsFunction filterSupportedProductsFunction;
    @Nonnull
    private final GetDestinationStationsUseCase.Factory destinationStationsFactory;
    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;
    @Nonnull
    private final SelectionKeysQueryProvider selectionKeysQueryProvider;
    @Nonnull
    private final BrandConfigRepository brandConfigRepository;
    @Nonnull
    private final OrderSummary.Factory orderSummaryFactory;

    public CreateOrderJob(@Nonnull final CurrentTimeProvider currentTimeProvider,
                          @Nonnull final OrdersCache ordersCache,
                          @Nonnull final ProductLookupJob productLookupJob,
                          @Nonnull final FilterSupportedProductsFunction filterSupportedProductsFunction,
                          @Nonnull final GetDestinationStationsUseCase.Factory destinationStationsFactory,
                          @Nonnull final PlatformUUIDGenerator uuidGenerator,
                          @Nonnull final SelectionKeysQueryProvider selectionKeysQueryProvider,
                          @Nonnull final BrandConfigRepository brandConfigRepository,
                          @Nonnull final OrderSummary.Factory orderSummaryFactory) {
        this.currentTimeProvider = currentTimeProvider;
        this.ordersCache = ordersCache;
        this.productLookupJob = productLookupJob;
        this.filterSupportedProductsFunction = filterSupportedProductsFunction;
        this.destinationStationsFactory = destinationStationsFactory;
        this.uuidGenerator = uuidGenerator;
        this.selectionKeysQueryProvider = selectionKeysQueryProvider;
        this.brandConfigRepository = brandConfigRepository;
        this.orderSummaryFactory = orderSummaryFactory;
    }

    /**
     * With flattenOrder set, the flat fare key follows the journey key. For example, stations 12
     * and 40 give the keys "12:40" and "FLAT_FARE"; without it, only "12:40".
     */
    @Nonnull
    public JobResult<OrderSummary> createOrderFromStations(@Nonnull final Station origin,
                                                           @Nonnull final Station destination,
                                                           final boolean flattenOrder) {
        return createStationOrder(origin, destination,
                selectionKeysQueryProvider.forStations(origin, destination, flattenOrder));
    }

    /**
     * The tags follow the journey key as extra keys, and null tags are dropped. For example,
     * stations 12 and 40 with tags "A", null and "C" give "12:40", "A", "C".
     */
    @Nonnull
    public JobResult<OrderSummary> createOrderWithTags(@Nonnull final Station origin,
                                                       @Nonnull final Station destination,
                                                       @Nonnull final String fromStationTag,
                                                       @Nullable final String toStationTag,
                                                       @Nullable final String directionInboundTag) {
        return createStationOrder(origin, destination, selectionKeysQueryProvider.forStationsWithTags(
                origin, destination, fromStationTag, toStationTag, directionInboundTag));
    }

    @Nonnull
    public JobResult<OrderSummary> createFlatFareOrder() {
        return createOrder(selectionKeysQueryProvider.forFlatFare(), MOBILE, null, null, null);
    }

    /**
     * The single destination id becomes the first key. The optional destination and the order tag
     * follow only when non-null. No origin, destination or token is set on the order.
     */
    @Nonnull
    public JobResult<OrderSummary> createFlatFareOrderWithTags(@Nonnull final String requiredDestinationIds,
                                                               @Nullable final String optionalDestinationId,
                                                               @Nullable final String orderTag) {
        return createOrder(selectionKeysQueryProvider.withTags(
                Collections.singletonList(requiredDestinationIds), optionalDestinationId, orderTag),
                MOBILE, null, null, null);
    }

    /**
     * The three analytics tags are appended to the destination ids as extra selection keys, with
     * null ones dropped. They are not passed on as the token.
     */
    @Nonnull
    public JobResult<OrderSummary> createFlatFareOrderForProducts(@Nonnull final List<String> destinationIds,
                                                                  @Nonnull final String analyticsTag1,
                                                                  @Nullable final String analyticsTag2,
                                                                  @Nullable final String analyticsTag3) {
        return createOrder(selectionKeysQueryProvider.withTags(destinationIds, analyticsTag1, analyticsTag2, analyticsTag3),
                MOBILE, null, null, null);
    }

    /**
     * The destination ids are the selection keys and the order actions the fulfilment types. The
     * tag, when given, is the ABT travel token the products are looked up for, and the order
     * carries it on.
     */
    @Nonnull
    public JobResult<OrderSummary> createOrderInternal(@Nonnull final List<String> destinationIds,
                                                       @Nonnull final List<String> orderActions,
                                                       @Nullable final String analyticsTag) {
        // Unlike the other entry points, this one skips the reachability check and does not use
        // the MOBILE default.
        return createOrder(destinationIds, orderActions, analyticsTag, null, null);
    }

    @Nonnull
    private JobResult<OrderSummary> createStationOrder(@Nonnull final Station origin,
                                                       @Nonnull final Station destination,
                                                       @Nonnull final List<String> selectionKeys) {
        // Reachability is judged against the stations the use case returns for the origin id. If
        // that call fails, the failure is wrapped in a PurchaseError that keeps the cause.
        final JobResult<List<Station>> destinations =
                destinationStationsFactory.create(origin.getStationId()).execute();
        if (destinations.hasError()) {
            return JobResult.fromError(new PurchaseError(
                    PurchaseError.CODE_COULD_NOT_CHECK_DESTINATION_AGAINST_ORIGIN,
                    PurchaseError.DESCRIPTION_COULD_NOT_CHECK_DESTINATION_AGAINST_ORIGIN,
                    destinations.getError()));
        }
        // A linear search compares station ids with equals. An empty list leaves reachable false,
        // so the order is rejected as mismatched.
        boolean reachable = false;
        for (final Station station : destinations.getValue()) {
            if (station.getStationId().equals(destination.getStationId())) {
                reachable = true;
                break;
            }
        }
        if (!reachable) {
            return JobResult.fromError(new PurchaseError(
                    PurchaseError.CODE_ORIGIN_AND_DESTINATION_DO_NOT_MATCH,
                    PurchaseError.DESCRIPTION_ORIGIN_AND_DESTINATION_DO_NOT_MATCH));
        }
        // Origin and destination are stored on the order only on this path; flat fare and internal
        // orders keep them null.
        return createOrder(selectionKeys, MOBILE, null, origin, destination);
    }

    @Nonnull
    private JobResult<OrderSummary> createOrder(@Nonnull final List<String> selectionKeys,
                                                @Nonnull final List<String> fulfilmentTypes,
                                                @Nullable final String tokenId,
                                                @Nullable final Station origin,
                                                @Nullable final Station destination) {
        // Products come from the brand's data, so no order is made before it is set.
        final JobResult<Boolean> brandDataSet = brandConfigRepository.isBrandDataSet();
        // An error from the brand data check is turned into a failure result by PurchaseError
        // before any lookup is made.
        if (brandDataSet.hasError()) {
            return PurchaseError.errorAsFailureResult(brandDataSet.getError());
        }

        // The tokenId is passed to the lookup and also stored on the order, so an internal order
        // gets products for that token and carries the token forward.
        final JobResult<List<Product>> lookup =
                productLookupJob.lookupProducts(selectionKeys, fulfilmentTypes, tokenId);
        if (lookup.hasError()) {
            return PurchaseError.errorAsFailureResult(lookup.getError());
        }
        final List<Product> products = lookup.getValue();
        // A null list is treated like an empty one: both give CODE_NO_PRODUCTS_AVAILABLE.
        if (products == null || products.isEmpty()) {
            return JobResult.fromError(new PurchaseError(PurchaseError.CODE_NO_PRODUCTS_AVAILABLE));
        }

        final List<Product> supported = filterSupportedProductsFunction.filterSupportedProducts(products);
        // This case differs from the empty lookup because products were found but none passed the
        // filter, for example 3 found and 0 supported.
        if (supported.isEmpty()) {
            return JobResult.fromError(new PurchaseError(
                    PurchaseError.CODE_NO_SUPPORTED_PRODUCTS, PurchaseError.DESCRIPTION_NO_SUPPORTED_PRODUCTS));
        }

        // The map is keyed by product id in the filter's order. If an id appears twice, it keeps
        // the position of its first occurrence but holds the later product.
        final Map<Integer, Product> availableProducts = new LinkedHashMap<>();
        for (final Product product : supported) {
            availableProducts.put(product.getId(), product);
        }

        // The selection keys are copied into a new list, so the order does not hold the caller's
        // list, which may be an immutable singleton. The unsupported count is the number the
        // filter dropped; for example, 5 looked up and 3 supported gives 2.
        final Order order = new Order.Builder()
                .setAvailableProducts(availableProducts)
                .setOrderId(uuidGenerator.generateUuid())
                .setSelectionKeys(new ArrayList<>(selectionKeys))
                .setStartTimeStamp(currentTimeProvider.currentTimeMillis())
                .setOriginStation(origin)
                .setDestinationStation(destination)
                .setAbtTravelTokenId(tokenId)
                .setUnsupportedProductsCount(products.size() - supported.size())
                .build();
        // The order is cached only after every check has passed, and the summary is built from
        // that same Order instance.
        ordersCache.addOrder(order);
        return JobResult.fromValue(orderSummaryFactory.create(order));
    }
}
