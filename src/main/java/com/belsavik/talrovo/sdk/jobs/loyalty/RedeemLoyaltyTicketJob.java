/*
 * Redeems a loyalty ticket against info that GetRedeemLoyaltyTicketInfoJob created and cached
 * earlier. redeemLoyaltyTicket resolves the logged-in account and loads the cached info by its
 * reference. It then picks the counter and product that match the caller's journey id and external
 * reference, derives a request reference from the three input strings, and posts the redemption.
 * Each failure along the way is thrown as LoyaltyDomainException and returned as an error
 * JobResult. Success returns an empty result once the server answers HTTP 202.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty;

import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError.LoyaltyDomainException;
import com.belsavik.talrovo.sdk.internal.models.loyalty.CreateLoyaltyTicketRequestInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemLoyaltyTicketInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemableProductInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.network.loyalty.LoyaltyHttpJobs;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

public class RedeemLoyaltyTicketJob {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final GetRedeemLoyaltyTicketInfoJob redeemInfoJob;
    @Nonnull
    private final LoyaltyHttpJobs loyaltyHttpJobs;
    @Nonnull
    private final RequestReferenceGenerator requestReferenceGenerator;

    public RedeemLoyaltyTicketJob(
        @Nonnull GetLoginStatusUseCase loginStatusUseCase,
        @Nonnull GetRedeemLoyaltyTicketInfoJob redeemInfoJob,
        @Nonnull LoyaltyHttpJobs loyaltyHttpJobs,
        @Nonnull RequestReferenceGenerator requestReferenceGenerator) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.redeemInfoJob = redeemInfoJob;
        this.loyaltyHttpJobs = loyaltyHttpJobs;
        this.requestReferenceGenerator = requestReferenceGenerator;
    }

    @Nonnull
    public JobResult<Void> redeemLoyaltyTicket(
        @Nonnull String loyaltyTicketInfoReference,
        @Nonnull String journeyId,
        @Nonnull String externalReference
    ) {
        try {
            // The login check comes first, so a logged-out user fails before the cache is read.
            String accountId = LoyaltyCommons.getLoggedInAccountId(loginStatusUseCase);
            RedeemLoyaltyTicketInfoInternal redeemInfo =
                getRedeemInfo(loyaltyTicketInfoReference);

            // The counter is chosen by looking for the product reference (externalReference) among
            // its rule's product references. The first match in cached order wins.
            String counterId = findCounterId(redeemInfo.loyaltyCounters, externalReference);

            // The product must match both the journey id and the external reference. Its id goes
            // into the request along with the cached station ids.
            Integer productId = findProductId(
                redeemInfo.redeemableProducts,
                journeyId,
                externalReference
            );
            CreateLoyaltyTicketRequestInternal request =
                new CreateLoyaltyTicketRequestInternal(
                    redeemInfo.fromStationId,
                    redeemInfo.toStationId,
                    productId,
                    journeyId
                );
            // The reference is derived from the info reference, journey id and external reference,
            // so redeeming the same product from the same info gives the generator identical
            // inputs.
            String requestReference =
                generateRequestReference(
                    loyaltyTicketInfoReference,
                    journeyId,
                    externalReference
                );
            // Any status other than 202 Accepted makes this throw, so reaching the next line means
            // the server accepted the request.
            postLoyaltyTicket(requestReference, accountId, counterId, request);
            return new JobResult<>(null, null);
        } catch (LoyaltyDomainException e) {
            return LoyaltyError.notifyLoyaltyError(e.getFailure());
        }
    }

    /**
     * The value matched against each rule's product references is the external reference passed by
     * redeemLoyaltyTicket. If nothing matches, this throws loyaltyCounterNotFound.
     */
    private String findCounterId(
        List<LoyaltyCounterInternal> loyaltyCounters,
        String journeyId
    ) {
        Optional<LoyaltyCounterInternal> counter =
            loyaltyCounters
                .stream()
                .filter(c -> counterContainsCode(journeyId, c))
                .findFirst();
        if (!counter.isPresent()) {
            throw new LoyaltyDomainException(LoyaltyError.loyaltyCounterNotFound());
        }
        return counter.get().id;
    }

    private static boolean counterContainsCode(String journeyId, LoyaltyCounterInternal c) {
        return Collections.unmodifiableSet(c.rule.productReferences).contains(journeyId);
    }

    private Integer findProductId(
        List<RedeemableProductInternal> products,
        String journeyId,
        String externalReference
    ) {
        // Both filters must pass. When several products match, the first in cached order is used;
        // when none do, productNotFound is thrown.
        Optional<RedeemableProductInternal> productOptional = products.stream()
            .filter(product -> hasJourneyId(journeyId, product))
            .filter(product -> hasExternalReference(externalReference, product))
            .findFirst();
        if (! productOptional.isPresent()) {
            throw new LoyaltyDomainException(LoyaltyError.productNotFound());
        }

        return productOptional.get().id;
    }

    private static boolean hasExternalReference(
        String externalReference,
        RedeemableProductInternal p
    ) {
        // This is an exact, case-sensitive string comparison.
        return p.externalProductReference.equals(externalReference);
    }

    private static boolean hasJourneyId(
        String journeyId,
        RedeemableProductInternal p
    ) {
        return p.journeyId.equals(journeyId);
    }

    private String generateRequestReference(
        String loyaltyTicketInfoReference,
        String journeyId,
        String externalReference
    ) {
        Result<String> requestReferenceResult = requestReferenceGenerator.forStrings(
            loyaltyTicketInfoReference,
            journeyId,
            externalReference
        );

        // A failed generator result is rethrown with its own failure, so the caller gets that
        // error rather than a loyalty-specific one.
        if (requestReferenceResult.hasFailed()) {
            throw new LoyaltyDomainException(requestReferenceResult.getFailure());
        }
        return requestReferenceResult.getSuccess();
    }

    private RedeemLoyaltyTicketInfoInternal getRedeemInfo(
        String loyaltyTicketInfoReference
    ) {
        JobResult<RedeemLoyaltyTicketInfoInternal> ticketInfoResult =
            redeemInfoJob.getRedeemInfo(loyaltyTicketInfoReference);
        // An unknown reference yields loyaltyTicketInfoNotFound from the info job. It is rethrown
        // here and reported through the same catch.
        if (ticketInfoResult.hasError()) {
            throw new LoyaltyDomainException(ticketInfoResult.getError());
        }

        return ticketInfoResult.getValue();
    }

    private void postLoyaltyTicket(
        String requestReference,
        String accountId,
        String counterId,
        CreateLoyaltyTicketRequestInternal request
    ) {
        // The account id, counter id and request reference are sent alongside the request body.
        // The returned body is read only for the status check and then discarded.
        JobResult<HttpResponse> response = loyaltyHttpJobs.redeemLoyaltyTicket(
            requestReference,
            accountId,
            counterId,
            request
        );

        LoyaltyCommons.readBodyWithStatus(response, HttpURLConnection.HTTP_ACCEPTED);
    }
}
