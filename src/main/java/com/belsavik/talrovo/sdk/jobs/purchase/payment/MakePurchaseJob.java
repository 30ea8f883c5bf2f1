/*
 * Sends purchase requests to the server and turns the replies into typed results. Each public
 * method serializes its request model to JSON with the JsonConverter and picks an FOrcEndpoint. It
 * builds the path with a brand id made from the configured prefix plus an optional suffix, then
 * sends the body through executeRequest, which attaches the last known geolocation. A failure to
 * serialize or parse becomes a JsonError. A network failure is wrapped as a PurchaseError, or for
 * stored-value purchases is mapped from server error codes by HttpErrorMapper; only makePurchaseV1
 * records how long the request took.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.Stopwatch;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class MakePurchaseJob {

    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final FOrcHttpJob orcHttpJob;
    @Nonnull private final PlatformGeolocationService geolocationService;
    @Nonnull private final String pathPrefix;
    /**
     * Global switch for body encryption; a request is encrypted only when this and the endpoint's
     * own flag are both true.
     */
    private final boolean encryptionEnabled;

    public MakePurchaseJob(
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final FOrcHttpJob orcHttpJob,
            @Nonnull final PlatformGeolocationService geolocationService,
            @Nonnull final String pathPrefix,
            final boolean encryptionEnabled
    ) {
        this.jsonConverter = jsonConverter;
        this.orcHttpJob = orcHttpJob;
        this.geolocationService = geolocationService;
        this.pathPrefix = pathPrefix;
        this.encryptionEnabled = encryptionEnabled;
    }

    /**
     * Joins the brand id prefix and suffix with a hyphen: prefix "brand" with suffix "east" gives
     * "brand-east", while a null or empty suffix returns "brand" unchanged.
     */
    @Nonnull
    private String appendSuffix(
            @Nonnull final String pathPrefix,
            @Nullable final String pathSuffix
    ) {
        if (StringUtils.isNullOrEmpty(pathSuffix)) {
            return pathPrefix;
        }

        return pathPrefix + "-" + pathSuffix;
    }

    /**
     * Wraps any network-level error in a PurchaseError, so both card purchase methods report
     * network failures as one error type.
     */
    @Nonnull
    private Error toPurchaseError(
            @Nonnull final Error underlyingError
    ) {
        return PurchaseError.underlyingNetworkError(underlyingError);
    }

    /**
     * The encryption flag passed on is encryptionEnabled AND allowEncryption, so a false at either
     * level sends the body unencrypted. The geolocation is read afresh on every call.
     */
    @Nonnull
    private JobResult<String> executeRequest(
            @Nonnull final HttpMethod httpMethod,
            @Nonnull final String path,
            @Nonnull final String requestbody,
            final boolean allowEncryption
    ) {
        final JobResult<String> x = orcHttpJob.execute(
                httpMethod,
                path,
                requestbody,
                (encryptionEnabled) && allowEncryption,
                geolocationService.getLastKnownGeolocation()
        );
        // On failure a new result is built with only the error, through the two-argument
        // constructor; a successful result is returned as it came.
        if (x.hasError()) {
            return new JobResult<String>(null, x.getError());
        } else {
            return x;
        }
    }

    /**
     * Version 1 card purchase. The path carries both the brand id and the user id, and the result
     * carries the elapsed milliseconds of the network call, or 0 when the request could not be
     * serialized.
     */
    @Nonnull
    public JobResult<PurchaseResponseV1> makePurchaseV1(
            @Nullable final String brandIdSuffix,
            @Nonnull final String userId,
            @Nonnull final PurchaseRequestV1 purchaseRequest
    ) {
        final String requestbody;
        try {
            // A serialization failure returns at once with zero duration, before any network call
            // is made.
            requestbody = jsonConverter.toNullableJsonString(purchaseRequest);
        } catch (final JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<PurchaseResponseV1>(
                    null,
                    error,
                    0L
            );
        }

        final FOrcEndpoint endpoint;
        // A request with an order goes to the pass purchase endpoint; one without an order goes to
        // the version 1 ticket endpoint.
        if (purchaseRequest.getOrder() != null) {
            endpoint = FOrcEndpoint.PURCHASE_PASSES_WITH_CARD;
        } else {
            endpoint = FOrcEndpoint.PURCHASE_TICKETS_WITH_CARD_V1;
        }

        final String path = new PathBuilder(endpoint.getPath())
                .withBrandId(appendSuffix(pathPrefix, brandIdSuffix))
                .withUserId(userId)
                .getPath();

        // Timing covers only executeRequest, so JSON conversion before and after it is not counted
        // in the reported duration.
        final Stopwatch stopwatch = Stopwatch.start();
        final JobResult<String> result = executeRequest(
                endpoint.getHttpMethod(),
                path,
                requestbody,
                endpoint.shouldEncryptRequestBody()
        );
        final long duration = stopwatch.getElapsedMillis();

        // The measured duration is kept on a network failure as well as on success.
        if (result.hasError()) {
            final Error err = toPurchaseError(result.getError());
            return new JobResult<PurchaseResponseV1>(
                    null,
                    err,
                    duration
            );
        }

        final String responseBody = result.getValue();
        final PurchaseResponseV1 purchaseResponse;
        // A reply that fails to parse is reported as a JsonError, not a PurchaseError, and still
        // carries the duration.
        try {
            purchaseResponse = jsonConverter
                    .fromNullableString(responseBody, PurchaseResponseV1.class);
        } catch (final JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<PurchaseResponseV1>(
                    null,
                    error,
                    duration
            );
        }
        return new JobResult<PurchaseResponseV1>(
                purchaseResponse,
                null,
                duration
        );
    }

    /**
     * Version 2 card purchase: it always uses a single endpoint, puts no user id in the path, and
     * builds every result without a duration.
     */
    @Nonnull
    public JobResult<PurchaseResponseV2> makePurchaseV2(
            @Nullable final String brandIdSuffix,
            @Nonnull final PurchaseRequestV2 purchaseRequest
    ) {
        final String requestbody;
        try {
            requestbody = jsonConverter.toNullableJsonString(purchaseRequest);
        } catch (final JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<PurchaseResponseV2>(
                    null,
                    error
            );
        }

        final FOrcEndpoint endpoint = FOrcEndpoint.PURCHASE_TICKETS_WITH_CARD_V2;

        final String path = new PathBuilder(endpoint.getPath())
                .withBrandId(appendSuffix(pathPrefix, brandIdSuffix))
                .getPath();

        final JobResult<String> result = executeRequest(
                endpoint.getHttpMethod(),
                path,
                requestbody,
                endpoint.shouldEncryptRequestBody()
        );

        if (result.hasError()) {
            final Error err = toPurchaseError(result.getError());
            return new JobResult<PurchaseResponseV2>(
                    null,
                    err
            );
        }

        final String responseBody = result.getValue();
        final PurchaseResponseV2 purchaseResponse;
        try {
            purchaseResponse = jsonConverter
                    .fromNullableString(responseBody, PurchaseResponseV2.class);
        } catch (final JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<PurchaseResponseV2>(
                    null,
                    error
            );
        }
        return new JobResult<PurchaseResponseV2>(
                purchaseResponse,
                null
        );
    }

    /**
     * Pays from stored value. The endpoint depends on whether the request has an order, as in
     * version 1, but network errors are translated by code instead of being wrapped.
     */
    @Nonnull
    public JobResult<StoredValuePurchaseResponse> makeStoredValuePurchase(
            @Nullable final String brandIdSuffix,
            @Nonnull final StoredValuePurchaseRequest purchaseRequest
    ) {

        final String requestbody;
        try {
            requestbody = jsonConverter.toNullableJsonString(purchaseRequest);
        } catch (JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<StoredValuePurchaseResponse>(
                    null,
                    error
            );
        }

        final FOrcEndpoint endpoint;
        if (purchaseRequest.getOrder() != null) {
            endpoint = FOrcEndpoint.PURCHASE_PASSES_WITH_STORED_VALUE;
        } else {
            endpoint = FOrcEndpoint.PURCHASE_TICKETS_WITH_STORED_VALUE;
        }

        final String path = new PathBuilder(endpoint.getPath())
                .withBrandId(appendSuffix(pathPrefix, brandIdSuffix))
                .getPath();

        final JobResult<String> result = executeRequest(
                endpoint.getHttpMethod(),
                path,
                requestbody,
                endpoint.shouldEncryptRequestBody()
        );

        // Server error codes SVA_INSUFFICIENT_FUNDS and SVA_ALTERED become the matching
        // PurchaseError codes. The mapper is built anew on each failure, and how other codes are
        // turned into errors is up to HttpErrorMapper.
        if (result.hasError()) {
            return new JobResult<StoredValuePurchaseResponse>(
                    null,
                    new HttpErrorMapper.Builder("purchase")
                            .put(
                                    "SVA_INSUFFICIENT_FUNDS",
                                    PurchaseError.CODE_INSUFFICIENT_FUNDS_IN_STORED_VALUE
                            )
                            .put("SVA_ALTERED", PurchaseError.CODE_STORED_VALUE_ALTERED)
                            .build()
                            .map(result.getError())
            );
        }

        final String responseBody = result.getValue();
        final StoredValuePurchaseResponse storedValuePurchaseResponse;
        try {
            storedValuePurchaseResponse = jsonConverter.fromNullableString(
                    responseBody,
                    StoredValuePurchaseResponse.class
            );
        } catch (final JSONException e) {
            final JsonError error = new JsonError(e.getMessage());
            return new JobResult<StoredValuePurchaseResponse>(
                    null,
                    error
            );
        }
        return new JobResult<StoredValuePurchaseResponse>(
                storedValuePurchaseResponse,
                null
        );
    }
}
