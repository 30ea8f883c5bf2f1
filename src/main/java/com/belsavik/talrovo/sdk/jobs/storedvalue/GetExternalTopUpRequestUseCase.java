/*
 * Assembles everything needed for an external stored-value top-up payment: a request body, the
 * merchant id, an MPG token and extra headers. createExternalTopUpRequest runs its checks in a
 * fixed order and stops at the first failure. The order is entitlement, external MPG purchase
 * mode, external headers, the cached top-up info named by the reference, the amount check, login,
 * wallet id and finally the token. Configuration and state failures map to specific PurchaseError
 * codes, collaborator failures to code 900, and a token failure to code 200.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalFOrcHeadersJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.storedvalue.ExternalTopUpRequest;
import com.belsavik.talrovo.sdk.models.storedvalue.ExternalTopUpRequestBody;
import com.belsavik.talrovo.sdk.state.TopUpInfoCache;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Provides all data required for an external top up payment request.
 */
public class GetExternalTopUpRequestUseCase {

    private static final String SDK_ERROR_HELP_PAGE_MESSAGE =
            "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.";
    /**
     * Payment request type written into every body this class builds.
     */
    private static final String EXTERNAL_TOPUP_PAYMENT_REQUEST_TYPE = "TOPUP";

    @Nonnull private final ApiEntitlements entitlements;
    @Nonnull private final PurchaseModes purchaseModes;
    @Nonnull private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull private final EdgeAuthenticationTokenRepository edgeAuthTokenRepository;
    @Nonnull private final GetWalletIdUseCase getWalletIdUseCase;
    @Nonnull private final TopUpInfoCache topUpInfoCache;
    /**
     * Merchant id fixed at construction and copied into each request.
     */
    @Nonnull private final String merchantId;
    @Nonnull private final ValidateTopUpAmountJob validateTopUpAmountJob;
    @Nonnull private final GetExternalFOrcHeadersJob getExternalFOrcHeadersJob;

    public GetExternalTopUpRequestUseCase(
            @Nonnull ApiEntitlements entitlements,
            @Nonnull PurchaseModes purchaseModes,
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull EdgeAuthenticationTokenRepository edgeAuthTokenRepository,
            @Nonnull GetWalletIdUseCase getWalletIdUseCase,
            @Nonnull TopUpInfoCache topUpInfoCache,
            @Nonnull String merchantId,
            @Nonnull ValidateTopUpAmountJob validateTopUpAmountJob,
            @Nonnull GetExternalFOrcHeadersJob getExternalFOrcHeadersJob
    ) {
        this.entitlements = entitlements;
        this.purchaseModes = purchaseModes;
        this.loginStatusUseCase = loginStatusUseCase;
        this.edgeAuthTokenRepository = edgeAuthTokenRepository;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.topUpInfoCache = topUpInfoCache;
        this.merchantId = merchantId;
        this.validateTopUpAmountJob = validateTopUpAmountJob;
        this.getExternalFOrcHeadersJob = getExternalFOrcHeadersJob;
    }

    /**
     * A failure with a specific PurchaseError code, the shared help message and no cause.
     */
    private JobResult<ExternalTopUpRequest> purchaseError(int code) {
        final PurchaseError purchaseError = new PurchaseError(
                Integer.valueOf(code),
                SDK_ERROR_HELP_PAGE_MESSAGE
        );
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Code 200 with the original error as the cause; only the token fetch uses it.
     */
    private JobResult<ExternalTopUpRequest> networkError(Error cause) {
        final PurchaseError purchaseError = new PurchaseError(
                Integer.valueOf(200),
                "Underlying network error.",
                cause
        );
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Code 900 with the original error as the cause, used when the headers, the login status or
     * the wallet id cannot be obtained.
     */
    private JobResult<ExternalTopUpRequest> unexpectedError(Error cause) {
        final PurchaseError error = new PurchaseError(
                Integer.valueOf(900),
                "Unexpected error.",
                cause
        );

        return new JobResult<>(null, error);
    }

    public JobResult<ExternalTopUpRequest> createExternalTopUpRequest(
            @Nonnull String topUpInfoReference,
            long amountRequestedMinorUnits
    ) {
        // Entitlement and purchase mode are checked before any other collaborator is called.
        if (!entitlements.hasStoredValue()) {
            return purchaseError(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED);
        }

        if (!purchaseModes.hasExternalMpg()) {
            return purchaseError(PurchaseError.CODE_EXTERNAL_MPG_PURCHASE_MODE_NOT_FOUND);
        }

        // Headers are fetched before the top-up info lookup, so a header failure is reported even
        // when the reference is unknown.
        final JobResult<Map<String, String>> externalForcHeadersResult
                = getExternalFOrcHeadersJob.getExternalHeaders();
        if (externalForcHeadersResult.hasError()) {
            return unexpectedError(externalForcHeadersResult.getError());
        }

        // The reference must name top-up info already held in TopUpInfoCache; a null lookup gives
        // CODE_TOP_UP_INFO_NOT_FOUND.
        final TopUpInfoInternal topUpInfo = topUpInfoCache.getTopUpInfo(topUpInfoReference);
        if (topUpInfo == null) {
            return purchaseError(PurchaseError.CODE_TOP_UP_INFO_NOT_FOUND);
        }

        // Confirm the top up amount is valid
        final Error validateAmountError = validateTopUpAmountJob.validateAmount(
                amountRequestedMinorUnits,
                topUpInfo.minimumAmount.getAmount(),
                topUpInfo.maximumAmount.getAmount()
        );
        // A non-null error from the amount check against the info's minimum and maximum is
        // returned as is, not wrapped in a PurchaseError.
        if (validateAmountError != null) {
            return new JobResult<>(null, validateAmountError);
        }

        final JobResult<LoginStatus> getLoginStatusResult = loginStatusUseCase.getLoginStatus();
        if (getLoginStatusResult.hasError()) {
            return unexpectedError(getLoginStatusResult.getError());
        }

        final LoginStatus loginStatus = getLoginStatusResult.getValue();
        // A successful status that is not logged in gets its own code rather than being treated as
        // an unexpected error.
        if (!loginStatus.isLoggedIn()) {
            return purchaseError(PurchaseError.CODE_TOP_UP_USER_NOT_LOGGED_IN);
        }

        final JobResult<String> getWalletIdResult = getWalletIdUseCase.getWalletId();
        if (getWalletIdResult.hasError()) {
            return unexpectedError(getWalletIdResult.getError());
        }

        final String walletId = getWalletIdResult.getValue();

        // The token is requested last, only after every other check has passed.
        final JobResult<String> mpgTokenResult = edgeAuthTokenRepository.getMpgToken();
        if (mpgTokenResult.hasError()) {
            return networkError(mpgTokenResult.getError());
        }

        final String mpgToken = mpgTokenResult.getValue();

        // The amount keeps the caller's minor units but takes its currency from the top-up info's
        // balance; for example, 2500 becomes Money(2500, balance currency code). The user's
        // account id appears both as its own field and inside UserIdentity alongside the wallet
        // id.
        final ExternalTopUpRequestBody body = new ExternalTopUpRequestBody(
                new Money(amountRequestedMinorUnits, topUpInfo.balance.getCurrencyCode()),
                topUpInfo.ledgerPosition,
                EXTERNAL_TOPUP_PAYMENT_REQUEST_TYPE,
                topUpInfoReference,
                loginStatus.getUserAccount().getAccountId(),
                new UserIdentity(walletId, loginStatus.getUserAccount().getAccountId())
        );

        // Headers fetched at the start are attached unchanged to the result.
        final Map<String, String> headers = externalForcHeadersResult.getValue();

        final ExternalTopUpRequest requestData = new ExternalTopUpRequest(
                body,
                merchantId,
                mpgToken,
                headers
        );

        return new JobResult<>(requestData, null);
    }
}
