/*
 * Serializes a typed request to text and passes it to StringBrokerHttpJob with the method, path
 * and authenticate flag. It then converts the answer text back into the given response class.
 * Unlike TypedBrokerHttpJob, it never sets the header on the request object, because
 * StringBrokerHttpJob adds the header to the JSON text instead. One instance therefore serves any
 * path and request.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import org.json.JSONException;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A broker call with a typed request and answer over {@link StringBrokerHttpJob}, for calls whose
 * path is only known at the call. The answer's first broker error, if any, is the job's error.
 */
public class TypedBrokerHttpJob2 {

    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final BrokerErrorMapper errorMapper;
    @Nonnull private final StringBrokerHttpJob stringBrokerHttpJob;

    public TypedBrokerHttpJob2(
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final BrokerErrorMapper errorMapper,
            @Nonnull final StringBrokerHttpJob stringBrokerHttpJob
    ) {
        this.jsonConverter = jsonConverter;
        this.errorMapper = errorMapper;
        this.stringBrokerHttpJob = stringBrokerHttpJob;
    }

    @Nonnull
    public <Res extends BrokerResponse> JobResult<Res> execute(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nonnull final BrokerRequest request,
            @Nonnull final Class<Res> responseClass,
            final boolean authenticate
    ) {
        final String body;
        try {
            body = jsonConverter.toNullableJsonString(request);
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // If the request serialized to null, StringBrokerHttpJob sends an object that holds only
        // the header.
        final JobResult<String> httpResult = stringBrokerHttpJob.execute(method, path, body, authenticate);
        if (httpResult.hasError()) {
            return new JobResult<>(null, httpResult.getError());
        }
        final Res response;
        try {
            response = jsonConverter.fromNullableString(httpResult.getValue(), responseClass);
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // A conversion result of null is reported as a JsonError rather than returned as a
        // successful null answer.
        if (response == null) {
            return new JobResult<>(null, new JsonError("Empty broker response"));
        }
        final List<BrokerError> errors = response.getErrorList();
        // As in TypedBrokerHttpJob, only the first broker error is mapped, and a null or empty
        // list counts as success.
        if (errors != null && !errors.isEmpty()) {
            return new JobResult<>(null, errorMapper.mapError(errors.get(0)));
        }
        return new JobResult<>(response, null);
    }
}
