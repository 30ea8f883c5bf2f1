/*
 * Sends stored value top-up and card authorisation requests to FOrc endpoints and parses the
 * replies. Each public method picks an endpoint and response class and delegates to send. send
 * serialises the request to JSON, builds the path with basePath as the brand id, and performs the
 * request with the email and the last known geolocation. It then parses the body into the
 * requested class. HTTP failures are translated in the stored_value domain by mapError, and JSON
 * failures become JsonError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.storedvalue.StoredValueError;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV1;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV2;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV1;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV2;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class PerformTopUpJob {
    @Nonnull
    private final PlatformGeolocationService geolocationService;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final FOrcHttpJob forcHttpJob;
    @Nonnull
    private final String basePath;

    public PerformTopUpJob(
            @Nonnull PlatformGeolocationService geolocationService,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull FOrcHttpJob forcHttpJob,
            @Nonnull String basePath) {
        this.geolocationService = geolocationService;
        this.jsonConverter = jsonConverter;
        this.forcHttpJob = forcHttpJob;
        this.basePath = basePath;
    }

    @Nonnull
    private <T> JobResult<T> mapError(@Nonnull Error error) {
        final Error translated =
                new HttpErrorMapper
                        .Builder("stored_value")
                        .put(
                                "SVA_ALTERED",
                                StoredValueError.CODE_STORED_VALUE_ALTERED
                        )
                        .build()
                        .map(error);

        return new JobResult<>(null, translated);
    }

    @Nonnull
    public JobResult<TopUpStoredValueResponseV2> authWith3DS(@Nonnull final AuthRequest request) {
        return send(request.getRider().getEmail(), request, FOrcEndpoint.AUTH_3DS, TopUpStoredValueResponseV2.class);
    }

    @Nonnull
    public JobResult<AuthResponse> auth(@Nonnull final AuthRequest request) {
        return send(request.getRider().getEmail(), request, FOrcEndpoint.AUTH, AuthResponse.class);
    }

    @Nonnull
    public <REQ, RES> JobResult<RES> send(
            @Nonnull String email,
            @Nonnull REQ request,
            @Nonnull FOrcEndpoint endpoint,
            @Nonnull Class<RES> result) {

        // A JSONException from either serialising the request or parsing the reply becomes a
        // JsonError carrying the exception message. It does not go through the HTTP error mapping.
        try {
            final String requestBody = jsonConverter.toJsonString(request);
            // basePath is substituted as the brand id in the endpoint's path.
            final String path = new PathBuilder(endpoint.getPath()).withBrandId(basePath).getPath();

            // The last known location is read for every request and sent along with the body
            // and the email.
            final JobResult<String> topUp = forcHttpJob.performRequest(
                    endpoint.getHttpMethod(),
                    path,
                    requestBody,
                    email,
                    geolocationService.getLastKnownGeolocation());

            // On an HTTP error the body is not parsed.
            if (topUp.hasError()) {
                return mapError(topUp.getError());
            }

            final String raw = topUp.getValue();

            final RES topUpReply = jsonConverter.fromString(raw, result);

            return new JobResult<>(topUpReply, null);
        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
    }

    @Nonnull
    public JobResult<TopUpStoredValueResponseV1> topUpV1(
            @Nonnull final String email,
            @Nonnull final TopUpStoredValueRequestV1 data) {
        return send(email, data, FOrcEndpoint.TOP_UP_V1, TopUpStoredValueResponseV1.class);
    }

    @Nonnull
    public JobResult<TopUpStoredValueResponseV2> topUpV2(
            @Nonnull final String email,
            @Nonnull final TopUpStoredValueRequestV2 data) {
        return send(email, data, FOrcEndpoint.TOP_UP_V2, TopUpStoredValueResponseV2.class);
    }
}
