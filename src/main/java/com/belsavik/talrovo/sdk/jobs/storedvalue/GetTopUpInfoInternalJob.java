/*
 * Fetches the logged-in user's top-up instruments and balance from a FOrc endpoint, builds a
 * TopUpInfoInternal from them and stores it in TopUpInfoCache so that later jobs can find it.
 * getTopUpInfo first checks purchase mode, entitlement and login. It then requests
 * TOP_UP_INSTRUMENTS on a path built from the account id and parses the JSON. Next it builds
 * payment options in the primary pot's currency, loads the autoload config and generates a new id.
 * The entry is cached only when every step succeeds. Failures return PurchaseError results:
 * specific codes for the checks, 200 for request errors, and 900 for login, JSON and autoload
 * errors.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Pot;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValueBalanceResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInstrumentsResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRestrictions;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.state.TopUpInfoCache;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetTopUpInfoInternalJob {
    private final PurchaseModes purchaseModes;
    private final GetLoginStatusUseCase loginStatusUseCase;
    private final JsonConverter jsonConverter;
    private final PlatformUUIDGenerator uuidGenerator;
    private final TopUpInfoCache topUpInfoCache;
    private final FOrcHttpJob forcHttpJob;
    private final ApiEntitlements apiEntitlements;
    private final PaymentOptionsInternalFactory paymentOptionsFactory;
    private final PlatformGeolocationService geolocationService;
    private final AutoloadConfigRepository autoloadConfigRepository;
    private final String appVersion;

    public GetTopUpInfoInternalJob(
            final PurchaseModes purchaseModes,
            final GetLoginStatusUseCase loginStatusUseCase,
            final JsonConverter jsonConverter,
            final PlatformUUIDGenerator uuidGenerator,
            final TopUpInfoCache topUpInfoCache,
            final FOrcHttpJob forcHttpJob,
            final ApiEntitlements apiEntitlements,
            final PaymentOptionsInternalFactory paymentOptionsFactory,
            final PlatformGeolocationService geolocationService,
            final AutoloadConfigRepository autoloadConfigRepository,
            final String appVersion) {

        this.purchaseModes = purchaseModes;
        this.loginStatusUseCase = loginStatusUseCase;
        this.jsonConverter = jsonConverter;
        this.uuidGenerator = uuidGenerator;
        this.topUpInfoCache = topUpInfoCache;
        this.forcHttpJob = forcHttpJob;
        this.apiEntitlements = apiEntitlements;
        this.paymentOptionsFactory = paymentOptionsFactory;
        this.geolocationService = geolocationService;
        this.autoloadConfigRepository = autoloadConfigRepository;
        this.appVersion = appVersion;
    }

    /**
     * PathBuilder starts from the endpoint's path and receives the account id and the appVersion
     * value given to the constructor.
     */
    @Nonnull
    private String buildPath(
            @Nonnull final String endpoint,
            @Nonnull final String accountId) {
        return new PathBuilder(endpoint)
                .withAccountId(accountId)
                .withBrandId(appVersion)
                .getPath();
    }

    /**
     * Fetch user's top-up data and payment options.
     */
    @Nonnull
    public JobResult<TopUpInfoInternal> getTopUpInfo() {
        // Checked in this order before any request, so a disabled mode is reported even when the
        // entitlement is also missing.
        if (!purchaseModes.hasSdkMode()) {
            return purchaseFailure(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND);
        }

        if (!apiEntitlements.hasStoredValue()) {
            return purchaseFailure(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED);
        }

        final JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return unexpectedFailure(loginStatusResult.getError());
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();
        if (!loginStatus.isLoggedIn()) {
            // A logged-out user gets CODE_TOP_UP_USER_NOT_LOGGED_IN, the same code
            // GetTopUpVariablesJob reports.
            return purchaseFailure(PurchaseError.CODE_TOP_UP_USER_NOT_LOGGED_IN);
        }

        final FOrcEndpoint endpoint = FOrcEndpoint.TOP_UP_INSTRUMENTS;
        final HttpMethod method = endpoint.getHttpMethod();
        final String path = endpoint.getPath();
        final String accountId = loginStatus.getUserAccount().getAccountId();
        final JobResult<String> forcRequestResult = forcHttpJob.executeRequest(method,
                buildPath(path, accountId));
        if (forcRequestResult.hasError()) {
            // Request errors already in the "purchase" domain pass through unchanged; any other
            // error is wrapped as code 200.
            return networkFailure(forcRequestResult.getError());
        }
        final String result = forcRequestResult.getValue();

        final TopUpInstrumentsResponse topUpData;

        try {
            topUpData = jsonConverter.fromNullableString(result, TopUpInstrumentsResponse.class);
        } catch (JSONException e) {
            // Only JSONException is caught, and it is reported as code 900 with the parser's
            // message.
            return unexpectedFailure(new JsonError(e.getMessage()));
        }

        // Requested on every call that parses successfully, even if a later step such as the
        // autoload lookup then fails.
        geolocationService.requestSingleLocationUpdate();

        // The items list is passed to the factory as it is, without element types.
        final List instruments = topUpData.items;
        final StoredValueBalanceResponse balanceResponse = topUpData.topupInfo;
        final Pot pot = balanceResponse.pots.primary;
        final String currencyCode = pot.currencyCode;
        // The primary pot's restriction min and max, both expressed in the pot's currency, become
        // the limits stored with the info. GetInCommBarcodePayloadUseCase later checks these
        // limits.
        final TopUpRestrictions topUpRestrictions = pot.topupRestrictions;
        // Payment options are built in the pot's currency, so they match the balance and limits
        // stored alongside them.
        final PaymentOptionsInternal paymentOptions =
                paymentOptionsFactory.createPaymentOptionsInCurrency(
                        instruments, false, currencyCode);

        // Loaded after the options are built. A failure returns code 900 and nothing is cached.
        final JobResult<AutoloadConfig> autoloadConfig =
                autoloadConfigRepository.getAutoloadConfig();
        if (autoloadConfig.hasError()) {
            return unexpectedFailure(autoloadConfig.getError());
        }

        // Each successful call builds new info with a newly generated id rather than updating an
        // earlier entry.
        final TopUpInfoInternal topUpInfo = new TopUpInfoInternal(
                paymentOptions,
                new Money(pot.amount, currencyCode),
                new Money(topUpRestrictions.min, currencyCode),
                new Money(topUpRestrictions.max, currencyCode),
                uuidGenerator.generateUuid(),
                balanceResponse.ledgerPosition,
                balanceResponse.healthStatus,
                autoloadConfig.getValue()
        );
        // Cached before returning, so the caller can use the info's id with
        // GetTopUpInfoInternalByIdJob straight away.
        topUpInfoCache.addTopUpInfo(topUpInfo);
        return new JobResult<>(topUpInfo, null);
    }

    @Nonnull
    private JobResult<TopUpInfoInternal> purchaseFailure(@Nonnull final Integer code) {
        // Every check failure gets the same fixed message, with only the code differing.
        return new JobResult<>(null, new PurchaseError(
                code,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error."));
    }

    @Nonnull
    private JobResult<TopUpInfoInternal> networkFailure(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        // Keeps purchase-domain errors from the request as they are, so their codes are not hidden
        // under 200.
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }
        return new JobResult<>(null, new PurchaseError(
                Integer.valueOf(200), "Underlying network error.", error));
    }

    @Nonnull
    private JobResult<TopUpInfoInternal> unexpectedFailure(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        return new JobResult<>(null, new PurchaseError(
                Integer.valueOf(900), "Unexpected error.", error));
    }
}
