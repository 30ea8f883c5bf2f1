/*
 * Builds a broker request header, stamps a request with the device's current time, serialises it
 * and sends it through BrokerHttpJob on API version V3, then parses the reply. Every failure path
 * returns a JobResult whose error is an ActivationError, so callers handle a single error type.
 * Only a lack of network connectivity gets its own code. All other failures share the
 * online-activation-failed code and carry the underlying error as the cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.Mtp8ActivationRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.Mtp8ActivationResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerApiVersion;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerErrorMapper;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.GetBrokerRequestHeaderJob;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Performs the online MTP8 ticket activation call.
 *
 * Sends a PUT request to "tickets/{ticketId}/activation", passing in a request body containing the activation time
 * on the device.
 *
 * A successful activation returns the ticket payload from the response.
 *
 * A failed activation results in an activation error describing the reason for the failure.
 */
public class ActivateMtp8TicketJob {

    @Nonnull
    private final GetBrokerRequestHeaderJob headerJob;
    @Nonnull
    private final BrokerHttpJob httpJob;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final BrokerErrorMapper errorMapper;
    @Nonnull
    private final CurrentTimeProvider timeProvider;

    public ActivateMtp8TicketJob(
            @Nonnull final GetBrokerRequestHeaderJob headerJob,
            @Nonnull final BrokerHttpJob httpJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final BrokerErrorMapper errorMapper,
            @Nonnull final CurrentTimeProvider timeProvider
    ) {
        this.headerJob = headerJob;
        this.httpJob = httpJob;
        this.jsonConverter = jsonConverter;
        this.errorMapper = errorMapper;
        this.timeProvider = timeProvider;
    }

    /**
     * Only HTTP job errors come through here. Connectivity problems are split out so callers can
     * tell an offline device apart from a failed activation.
     */
    @Nonnull
    private JobResult<TypedPayload> handleConnectivityError(@Nonnull final Error error) {
        if (error.isNetworkConnectivityError()) {
            return new JobResult<>(
                    null,
                    new ActivationError(
                            ActivationError.CODE_NO_CONNECTIVITY,
                            "Device has no connectivity",
                            error)
            );
        } else {
            return createActivationFailure(error);
        }
    }

    /**
     * The cause may be null, as when the response carries neither a payload nor a broker error.
     */
    @Nonnull
    private JobResult<TypedPayload> createActivationFailure(final Error cause) {
        return new JobResult<>(null, new ActivationError(
                ActivationError.CODE_ONLINE_ACTIVATION_FAILED,
                "Online ticket activation failed",
                cause));
    }

    @Nonnull
    public JobResult<TypedPayload> activateTicket(@Nonnull final String ticketId) {
        // The header is used twice: it is embedded in the request body, and its access token
        // authorises the HTTP call.
        final JobResult<RequestHeader> headerJobResult = headerJob.buildRequestHeader();
        if (headerJobResult.hasError()) {
            return createActivationFailure(headerJobResult.getError());
        }

        final RequestHeader header = headerJobResult.getValue();
        // The activation time is read from CurrentTimeProvider in milliseconds just before
        // sending, so it reflects the device clock.
        final long activatedTime = timeProvider.currentTimeMillis();
        final Mtp8ActivationRequest request = new Mtp8ActivationRequest();
        request.activationTime = activatedTime;
        request.setHeader(header);
        final String requestBody;
        try {
            requestBody = jsonConverter.toNullableJsonString(request);
        } catch (JSONException e) {
            return createActivationFailure(new JsonError(e.getMessage()));
        }

        // Example: ticket id "abc" gives "tickets/abc/activation". The id is concatenated as is,
        // with no encoding.
        final String urlExtension = "tickets/" + ticketId + "/activation";
        final JobResult<String> httpJobResult
                = httpJob.sendRequest(HttpMethod.PUT, urlExtension, requestBody, header.accessToken,
                BrokerApiVersion.V3);

        if (httpJobResult.hasError()) {
            return handleConnectivityError(httpJobResult.getError());
        }

        final Mtp8ActivationResponse response;
        try {
            // A successful HTTP result can still describe a failure in its body, so the body is
            // parsed before the payload is trusted.
            response = jsonConverter.fromNullableString(httpJobResult.getValue(), Mtp8ActivationResponse.class);
        } catch (JSONException e) {
            return createActivationFailure(new JsonError(e.getMessage()));
        }
        // A response can parse successfully and still report broker errors. Only the first error
        // is mapped and used as the cause; any further ones are dropped.
        final List<BrokerError> brokerErrorList = response.getErrorList();
        if (brokerErrorList != null && !brokerErrorList.isEmpty()) {
            return createActivationFailure(errorMapper.mapError(brokerErrorList.get(0)));
        }
        // A response with no errors and no payload is still treated as a failure, so a successful
        // result always carries a non-null payload.
        if (response.payload == null) {
            return createActivationFailure(null);
        }

        return new JobResult<>(response.payload, null);
    }
}
