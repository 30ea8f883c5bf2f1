/*
 * Runs one fixed broker endpoint with a typed request object. It builds the request header, stores
 * it on the request, serializes the request and sends it through BrokerHttpJob with API version
 * V3_5. The answer text is then read into the response class. A failure at any step, an answer
 * that converts to null, or an answer carrying broker errors becomes the job's error. The job does
 * not authenticate the device itself; wrapping it in InterceptedBrokerHttpJob adds that step. The
 * Factory holds the shared collaborators, so each call only supplies the endpoint, request and
 * response class.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;

import org.json.JSONException;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * One broker call with a typed request and answer: the request header is put on the request, the
 * request is sent as JSON and the answer read as the response class. The answer's first broker
 * error, if any, is the job's error.
 */
public class TypedBrokerHttpJob<Res extends BrokerResponse> implements HttpJob<Res> {

    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final GetBrokerRequestHeaderJob headerJob;
    @Nonnull private final BrokerHttpJob httpJob;
    @Nonnull private final BrokerErrorMapper errorMapper;
    @Nonnull private final BrokerEndpoint endpoint;
    /**
     * Supplied by the caller and changed by execute through setHeader, so running the same job
     * again replaces the header set by the previous run.
     */
    @Nonnull private final BrokerRequest request;
    @Nonnull private final Class<Res> responseClass;

    /**
     * Private, so jobs are made only through Factory.
     */
    private TypedBrokerHttpJob(
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final GetBrokerRequestHeaderJob headerJob,
            @Nonnull final BrokerHttpJob httpJob,
            @Nonnull final BrokerErrorMapper errorMapper,
            @Nonnull final BrokerEndpoint endpoint,
            @Nonnull final BrokerRequest request,
            @Nonnull final Class<Res> responseClass
    ) {
        this.jsonConverter = jsonConverter;
        this.headerJob = headerJob;
        this.httpJob = httpJob;
        this.errorMapper = errorMapper;
        this.endpoint = endpoint;
        this.request = request;
        this.responseClass = responseClass;
    }

    @Nonnull
    @Override
    public JobResult<Res> execute() {
        final JobResult<RequestHeader> headerResult = headerJob.buildRequestHeader();
        if (headerResult.hasError()) {
            return new JobResult<>(null, headerResult.getError());
        }
        final RequestHeader header = headerResult.getValue();
        // The header must be on the request before serialization, because the serialized request
        // is the whole body that is sent.
        request.setHeader(header);

        final String body;
        try {
            body = jsonConverter.toNullableJsonString(request);
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }

        // The header's token goes along so BrokerHttpJob can report it to the response consumer.
        final JobResult<String> httpResult = httpJob.sendRequest(
                endpoint.getHttpMethod(), endpoint.getPath(), body, header.token, BrokerApiVersion.V3_5);
        if (httpResult.hasError()) {
            return new JobResult<>(null, httpResult.getError());
        }

        final Res response;
        try {
            // The same text was already parsed once inside BrokerHttpJob as an EmptyBrokerResponse
            // for the consumer; here it is parsed again into the caller's type.
            response = jsonConverter.fromNullableString(httpResult.getValue(), responseClass);
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        if (response == null) {
            return new JobResult<>(null, new JsonError("Empty broker response"));
        }
        final List<BrokerError> errors = response.getErrorList();
        // Only the first broker error is mapped and returned; any further errors in the list are
        // dropped. A null or empty list means success.
        if (errors != null && !errors.isEmpty()) {
            return new JobResult<>(null, errorMapper.mapError(errors.get(0)));
        }
        return new JobResult<>(response, null);
    }

    /** Makes one new job a call; all share the converter, header job, HTTP job and mapper. */
    public static class Factory {
        @Nonnull private final JsonConverter jsonConverter;
        @Nonnull private final GetBrokerRequestHeaderJob headerJob;
        @Nonnull private final BrokerHttpJob httpJob;
        @Nonnull private final BrokerErrorMapper errorMapper;

        public Factory(
                @Nonnull final JsonConverter jsonConverter,
                @Nonnull final GetBrokerRequestHeaderJob headerJob,
                @Nonnull final BrokerHttpJob httpJob,
                @Nonnull final BrokerErrorMapper errorMapper
        ) {
            this.jsonConverter = jsonConverter;
            this.headerJob = headerJob;
            this.httpJob = httpJob;
            this.errorMapper = errorMapper;
        }

        @Nonnull
        public <Res extends BrokerResponse> TypedBrokerHttpJob<Res> create(
                @Nonnull final BrokerEndpoint endpoint,
                @Nonnull final BrokerRequest request,
                @Nonnull final Class<Res> responseClass
        ) {
            return new TypedBrokerHttpJob<>(jsonConverter, headerJob, httpJob, errorMapper, endpoint, request, responseClass);
        }
    }
}
