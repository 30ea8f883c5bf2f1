/*
 * Builds and caches the information needed to redeem a loyalty ticket for a journey between two
 * stations. createRedeemInfo fetches the user's UNLOCKED counters and keeps those whose rule
 * stations match the two station names in either order. It then looks up MOBILE products for both
 * directions and keeps the products whose external reference appears in those counters' rules. The
 * result gets a fresh UUID as its reference and goes into the shared cache, where getRedeemInfo
 * later finds it. Failures inside the helpers are thrown as LoyaltyDomainException and turned into
 * an error JobResult by the public method.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty;

import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError.LoyaltyDomainException;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCountersInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemLoyaltyTicketInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemableProductInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.purchase.get.ProductLookupJob;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.state.RedeemLoyaltyTicketInfoCache;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public class GetRedeemLoyaltyTicketInfoJob {

    @Nonnull
    private final GetLoyaltyCountersJob countersJob;
    @Nonnull
    private final StationsRepository stationsRepository;
    @Nonnull
    private final ProductLookupJob productLookupJob;
    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;
    @Nonnull
    private final RedeemLoyaltyTicketInfoCache ticketInfoCache;

    public GetRedeemLoyaltyTicketInfoJob(
        @Nonnull GetLoyaltyCountersJob countersJob,
        @Nonnull StationsRepository stationsRepository,
        @Nonnull ProductLookupJob productLookupJob,
        @Nonnull PlatformUUIDGenerator uuidGenerator,
        @Nonnull RedeemLoyaltyTicketInfoCache ticketInfoCache
    ) {
        this.countersJob = countersJob;
        this.stationsRepository = stationsRepository;
        this.productLookupJob = productLookupJob;
        this.uuidGenerator = uuidGenerator;
        this.ticketInfoCache = ticketInfoCache;
    }

    @Nonnull
    public JobResult<RedeemLoyaltyTicketInfoInternal> createRedeemInfo(
        int fromStationId,
        int toStationId
    ) {
        try {
            // Counters are fetched first, so a logged-out user or a failed request stops the job
            // before any station or product lookup.
            List<LoyaltyCounterInternal> counters = fetchUnlockedCounters();

            String fromStationName = getStationName(fromStationId);
            String toStationName = getStationName(toStationId);

            // This throws if no counter matches the journey, so a successful result always holds
            // at least one relevant counter.
            List<LoyaltyCounterInternal> relevantCounters =
                filterCountersForStations(fromStationName, toStationName, counters);

            List<RedeemableProductInternal> products = fetchProductsForStations(fromStationId, toStationId);

            // An empty product list is not an error here: the info is still built and cached, just
            // with no redeemable products.
            List<RedeemableProductInternal> redeemable = filterRedeemableProducts(products, relevantCounters);

            RedeemLoyaltyTicketInfoInternal info = new RedeemLoyaltyTicketInfoInternal(
                redeemable,
                relevantCounters,
                fromStationId,
                toStationId,
                uuidGenerator.generateUuid()
            );
            // The info is stored with its generated UUID as the reference that callers pass back
            // to getRedeemInfo. Without this step, a later redeem could not find it.
            ticketInfoCache.addRedeemLoyaltyTicketInfo(info);

            return new JobResult<>(info, null);
        } catch (LoyaltyDomainException e) {
            return LoyaltyError.notifyLoyaltyError(e.getFailure());
        }
    }

    /**
     * Returns the station's address, which is the value the counters' rule stations are compared
     * against.
     */
    private String getStationName(int stationId) {
        JobResult<StationInternal> stationJobResult =
            stationsRepository.getStation(stationId);

        // A repository error and a missing station are separate failures. The first is passed on
        // unchanged; the second becomes stationNotFound with the id.
        if (stationJobResult.hasError()) {
            throw new LoyaltyDomainException(stationJobResult.getError());
        }

        StationInternal station = stationJobResult.getValue();
        if (station == null) {
            throw new LoyaltyDomainException(LoyaltyError.stationNotFound(stationId));
        }

        return station.address;
    }

    private List<LoyaltyCounterInternal> fetchUnlockedCounters() {
        JobResult<LoyaltyCountersInternal> countersJobResult =
            countersJob.getLoyaltyCounters(Set.of("UNLOCKED"));

        if (countersJobResult.hasError()) {
            throw new LoyaltyDomainException(countersJobResult.getError());
        }
        // Only counters with status UNLOCKED are requested, so locked counters never take part in
        // matching.
        return countersJobResult.getValue().results;
    }

    // Products for the journey in either direction.
    private List<RedeemableProductInternal> fetchProductsForStations(
        int fromStationId,
        int toStationId
    ) {
        // For stations 12 and 34 the codes are "12,34" and "34,12", so products in either
        // direction are found.
        String forwards = fromStationId + "," + toStationId;
        String backwards = toStationId + "," + fromStationId;
        List<String> codes = List.of(forwards, backwards);
        // Only the MOBILE channel is requested, and the third lookup argument is passed as null.
        List<String> channels = List.of("MOBILE");

        JobResult<List<Product>> lookupProducts = productLookupJob.lookupProducts(
            codes,
            channels,
            null
        );
        if (lookupProducts.hasError()) {
            throw new LoyaltyDomainException(lookupProducts.getError());
        }

        // Each looked-up Product is narrowed to the five fields a redeemable product carries,
        // keeping the lookup's order.
        return lookupProducts
            .getValue()
                    .stream()
            .map(GetRedeemLoyaltyTicketInfoJob::toRedeemableProduct)
            .collect(Collectors.toList());
    }

    private List<RedeemableProductInternal> filterRedeemableProducts(
        List<RedeemableProductInternal> products,
        List<LoyaltyCounterInternal> counters
    ) {
        // Builds the union of product references across all relevant counters. A reference shared
        // by several counters counts once.
        Set<String> counterProductReferences = new HashSet<>();
        for (LoyaltyCounterInternal counter: counters) {
            counterProductReferences.addAll(
                Collections.unmodifiableSet(counter.rule.productReferences)
            );
        }

        // Products whose external reference is in no relevant counter's rule are dropped, and the
        // rest keep their order.
        return products.stream()
            .filter(rp -> isInCounterSet(counterProductReferences, rp))
            .collect(Collectors.toList());
    }

    // Keeps the counters whose station pair matches the journey, in either order.
    private List<LoyaltyCounterInternal> filterCountersForStations(
        String fromStationName,
        String toStationName,
        List<LoyaltyCounterInternal> counters
    ) {
        // Sorting both sides makes the match independent of direction. From "Oak" to "Bay" gives
        // ["Bay", "Oak"], which equals a rule listing ["Oak", "Bay"] once that is sorted too.
        List<String> sorted = Stream.of(fromStationName, toStationName)
            .sorted()
            .collect(Collectors.toList());

        List<LoyaltyCounterInternal> relevantCounters = counters.stream()
            .filter(c -> matchesCounterCodes(sorted, c))
            .collect(Collectors.toList());

        if (relevantCounters.isEmpty()) {
            throw new LoyaltyDomainException(LoyaltyError.noRedeemableCounters());
        }
        return relevantCounters;
    }

    private static boolean matchesCounterCodes(
        List<String> sorted,
        LoyaltyCounterInternal counter
    ) {
        // The lists are compared whole, so a rule matches only if it lists exactly these two
        // names, duplicates included. A rule with three stations never matches.
        List<String> counterCodes = Collections.unmodifiableList(counter.rule.stations)
                            .stream()
                            .sorted()
                            .collect(Collectors.toList());
        return counterCodes.equals(sorted);
    }

    private static boolean isInCounterSet(
        Set<String> counterProductReferences,
        RedeemableProductInternal r
    ) {
        // Matching uses the exact external product reference string.
        return counterProductReferences.contains(r.externalProductReference);
    }

    @Nonnull
    private static RedeemableProductInternal toRedeemableProduct(Product p) {
        return new RedeemableProductInternal(
            p.getId(),
            p.getJourneyId(),
            p.getExternalProductReference(),
            p.getFareType(),
            p.getName()
        );
    }

    /**
     * Reads back info stored by createRedeemInfo. An unknown reference gives a
     * loyaltyTicketInfoNotFound error result rather than an exception.
     */
    @Nonnull
    public JobResult<RedeemLoyaltyTicketInfoInternal> getRedeemInfo(
        @Nonnull String loyaltyTicketInfoReference
    ) {
        RedeemLoyaltyTicketInfoInternal ticketInfo =
            ticketInfoCache.getRedeemLoyaltyTicketInfo(loyaltyTicketInfoReference);

        if (ticketInfo == null) {
            return LoyaltyError.notifyLoyaltyError(LoyaltyError.loyaltyTicketInfoNotFound());
        }

        return new JobResult<>(ticketInfo, null);
    }
}
