/*
 * Turns a finalised order id into an ExternalPaymentRequest. The Factory holds the collaborators,
 * and create binds one order id and an optional PayZone id into a new use case, so each request
 * gets its own instance. execute reads the order, the FOrc headers, the payer and the MPG token,
 * each from its own collaborator, and stops at the first failure. It then feeds them all to an
 * ExternalPaymentRequestBuilder, and keeps no state of its own between calls.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds the request for paying a finalised order on the external payment gateway: the amount due,
 * the line items, the payer (account, or wallet for a guest) and the FOrc headers with the MPG
 * token as metadata. Needs the external MPG purchase mode.
 */
public class GetExternalPaymentRequestUseCase implements UseCase<ExternalPaymentRequest> {

    /**
     * Holds the shared dependencies; each create call gives the finalised order id and the
     * optional PayZone id.
     */
    public static class Factory {
        @Nonnull
        private final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob;
        @Nonnull
        private final EdgeAuthenticationTokenRepository tokenRepository;
        @Nonnull
        private final PurchaseModes purchaseModes;
        /**
         * Passed as the redirect URL of every request built by this factory's use cases.
         */
        @Nonnull
        private final String basePath;
        @Nonnull
        private final GetLoginStatusUseCase loginStatusUseCase;
        @Nonnull
        private final GetWalletIdUseCase walletIdUseCase;
        @Nonnull
        private final GetExternalFOrcHeadersJob headersJob;

        public Factory(@Nonnull final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob,
                       @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
                       @Nonnull final PurchaseModes purchaseModes,
                       @Nonnull final String basePath,
                       @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
                       @Nonnull final GetWalletIdUseCase walletIdUseCase,
                       @Nonnull final GetExternalFOrcHeadersJob headersJob) {
            this.getFinalisedOrderByIdJob = getFinalisedOrderByIdJob;
            this.tokenRepository = tokenRepository;
            this.purchaseModes = purchaseModes;
            this.basePath = basePath;
            this.loginStatusUseCase = loginStatusUseCase;
            this.walletIdUseCase = walletIdUseCase;
            this.headersJob = headersJob;
        }

        /**
         * Each call returns a new use case that shares this factory's collaborators; a null
         * payZoneId is passed on to the request's products as null.
         */
        @Nonnull
        public GetExternalPaymentRequestUseCase create(@Nonnull final String finalisedOrderId,
                                                       @Nullable final String payZoneId) {
            return new GetExternalPaymentRequestUseCase(this, finalisedOrderId, payZoneId);
        }
    }

    @Nonnull
    private final Factory deps;
    @Nonnull
    private final String finalisedOrderId;
    @Nullable
    private final String payZoneId;

    /**
     * Private so that use cases are made only through Factory.create.
     */
    private GetExternalPaymentRequestUseCase(@Nonnull final Factory deps,
                                             @Nonnull final String finalisedOrderId,
                                             @Nullable final String payZoneId) {
        this.deps = deps;
        this.finalisedOrderId = finalisedOrderId;
        this.payZoneId = payZoneId;
    }

    /**
     * Wraps a collaborator's error as the cause of a new PurchaseError with the given code and
     * message, with no value.
     */
    @Nonnull
    private JobResult<ExternalPaymentRequest> error(@Nonnull final Integer code,
                                                    @Nonnull final String message,
                                                    @Nullable final Error cause) {
        return new JobResult<>(null, new PurchaseError(code, message, cause));
    }

    /**
     * Checks run in order and the first failure is returned: purchase mode, finalised order,
     * headers, login status, wallet id (guests only), MPG token.
     */
    @Nonnull
    @Override
    public JobResult<ExternalPaymentRequest> execute() {
        // Checked first, so without the mode no order lookup or network call is made.
        if (!deps.purchaseModes.hasExternalMpg()) {
            return new JobResult<>(null, new PurchaseError(PurchaseError.CODE_EXTERNAL_MPG_PURCHASE_MODE_NOT_FOUND));
        }

        final JobResult<FinalisedOrderInternal> orderResult =
                deps.getFinalisedOrderByIdJob.getFinalisedOrder(finalisedOrderId);
        if (orderResult.hasError()) {
            // The order job's error is returned as it is, not wrapped in a PurchaseError; the
            // headers error below is handled the same way.
            return new JobResult<>(null, orderResult.getError());
        }
        final FinalisedOrderInternal order = orderResult.getValue();

        final JobResult<Map<String, String>> headersResult = deps.headersJob.getExternalHeaders();
        if (headersResult.hasError()) {
            return new JobResult<>(null, headersResult.getError());
        }

        final JobResult<LoginStatus> loginStatusResult = deps.loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            // Login status and wallet failures are wrapped with code 900, with the original error
            // as cause.
            return error(900, "Unexpected error.", loginStatusResult.getError());
        }
        final String userId;
        final String userType;
        // A logged-in user pays as their account id with type ACCOUNT; a guest pays as the wallet
        // id with type APPLICATION, and the wallet is looked up only for guests.
        if (loginStatusResult.getValue().isLoggedIn()) {
            userId = loginStatusResult.getValue().getUserAccount().getAccountId();
            userType = "ACCOUNT";
        } else {
            final JobResult<String> walletIdResult = deps.walletIdUseCase.getWalletId();
            if (walletIdResult.hasError()) {
                return error(900, "Unexpected error.", walletIdResult.getError());
            }
            userId = walletIdResult.getValue();
            userType = "APPLICATION";
        }

        final JobResult<String> mpgToken = deps.tokenRepository.getMpgToken();
        if (mpgToken.hasError()) {
            // A token failure is wrapped with code 200, with the token error as cause.
            return error(200, "Underlying network error.", mpgToken.getError());
        }
        // Copies the headers into a new insertion-ordered map, so the job's own map is left
        // unchanged; Authorization is put last and replaces any header with exactly that key. For
        // headers {A=1} and token t, the metadata is {A=1, Authorization=Bearer t}.
        final Map<String, String> metadata = new LinkedHashMap<>(headersResult.getValue());
        metadata.put("Authorization", "Bearer " + mpgToken.getValue());

        final Price paymentDue = order.getPaymentDue();
        // setMetadata replaces any metadata map that setPrice created.
        final ExternalPaymentRequestBuilder builder = new ExternalPaymentRequestBuilder()
                .setPrice(paymentDue)
                .setMetadata(metadata)
                .setRedirectUrl(deps.basePath)
                .setReference(order.getFinalisedOrderId())
                .setUserIdentity(userId, userType)
                // The PayZone id, when given, is the biller the payment is made with.
                .setPaymentProducts(null, null, order.getLineItems(), paymentDue.getCurrencyCode(),
                        payZoneId, null, null);
        // Only orders with an ABT travel token get a payment order, built from the token and the
        // same line items given to the products.
        if (order.getAbtTravelTokenId() != null) {
            builder.setPaymentOrder(order.getAbtTravelTokenId(), order.getLineItems());
        }
        // Success carries the built request and no error.
        return new JobResult<>(builder.build(), null);
    }
}
