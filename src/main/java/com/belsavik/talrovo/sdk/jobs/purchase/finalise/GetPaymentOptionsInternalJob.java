/*
 * Fetches payment options for a user and a total price. getPaymentOptions returns the raw list for
 * a login status the caller already holds. getPaymentOptionsInternal looks the login status up
 * itself and packages the result through PaymentOptionsInternalFactory. The raw path resolves a
 * user id, queries the options job, and on success asks for a single location update; at each step
 * errors are tagged with the purchase domain.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.jobs.ErrorUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetPaymentOptionsJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPaymentOptionsInternalJob {

    @Nonnull
    private final GetUserIdJob userIdJob;
    @Nonnull
    private final GetPaymentOptionsJob paymentOptionsJob;
    @Nonnull
    private final PlatformGeolocationService geolocationService;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final PaymentOptionsInternalFactory paymentOptionsInternalFactory;

    public GetPaymentOptionsInternalJob(
            @Nonnull GetUserIdJob userIdJob,
            @Nonnull GetPaymentOptionsJob paymentOptionsJob,
            @Nonnull PlatformGeolocationService geolocationService,
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull PaymentOptionsInternalFactory paymentOptionsInternalFactory) {
        this.userIdJob = userIdJob;
        this.paymentOptionsJob = paymentOptionsJob;
        this.geolocationService = geolocationService;
        this.loginStatusUseCase = loginStatusUseCase;
        this.paymentOptionsInternalFactory = paymentOptionsInternalFactory;
    }

    @Nonnull
    public JobResult<List<PaymentOption>> getPaymentOptions(
            @Nonnull LoginStatus loginStatus,
            @Nullable String subBrandId,
            @Nonnull Integer totalPrice) {
        // A user-id failure is wrapped as an unexpected purchase error before domain tagging,
        // while options-job errors are tagged as they come.
        JobResult<String> userIdResult = userIdJob.resolveUserId(loginStatus);
        if (userIdResult.hasError()) {
            return ErrorUtils.fromErrorDomains(
                    PurchaseError.unexpectedError(userIdResult.getError()),
                    "purchase"
            );
        }
        String userId = userIdResult.getValue();
        JobResult<List<PaymentOption>> paymentOptionsResult =
                paymentOptionsJob.getPaymentOptions(subBrandId, userId, totalPrice);
        if (paymentOptionsResult.hasError()) {
            return ErrorUtils.fromErrorDomains(
                    paymentOptionsResult.getError(),
                    "purchase"
            );
        }
        // The location update is requested only after options were fetched successfully, and it
        // does not change the returned result.
        geolocationService.requestSingleLocationUpdate();
        return paymentOptionsResult;
    }

    @Nonnull
    public JobResult<PaymentOptionsInternal> getPaymentOptionsInternal(
            @Nullable String subBrandId,
            @Nonnull Integer totalPrice) {
        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return ErrorUtils.fromErrorDomains(
                    PurchaseError.unexpectedError(loginStatusResult.getError()), "purchase");
        }
        LoginStatus loginStatus = loginStatusResult.getValue();
        JobResult<List<PaymentOption>> externalPaymentOptionsResult =
                getPaymentOptions(loginStatus, subBrandId, totalPrice);
        if (externalPaymentOptionsResult.hasError()) {
            // Errors from getPaymentOptions, already tagged with the purchase domain, pass once
            // more through the broker HTTP error mapper.
            return toErrorResult(externalPaymentOptionsResult.getError());
        }
        List<PaymentOption> externalPaymentOptions = externalPaymentOptionsResult.getValue();
        // The logged-in flag comes from the same login status used for the user-id lookup, so both
        // agree.
        PaymentOptionsInternal paymentOptions = paymentOptionsInternalFactory.createPaymentOptions(
                externalPaymentOptions,
                loginStatus.isLoggedIn()
        );
        // Built directly with a null error, the mirror image of toErrorResult, which passes a null
        // value.
        return new JobResult<>(paymentOptions, null);
    }

    @Nonnull
    private JobResult<PaymentOptionsInternal> toErrorResult(@Nonnull Error error) {
        BrokerHttpErrorMapper errorMapper = new BrokerHttpErrorMapper.Builder("purchase")
                .build();
        return new JobResult<>(null, errorMapper.mapError(error));
    }

}
