/*
 * Sends one broker request built from JSON text supplied by the caller. It optionally runs device
 * authentication, asks GetBrokerRequestHeaderJob for the request header and merges that header
 * into the body. The result goes to BrokerHttpJob with API version V3_5. The header's token goes
 * along so the response consumer receives the token that was sent.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One broker call with a JSON body given as text: the device is authenticated first when asked,
 * the request header is put into the body under "header", and the answer comes back as text.
 */
public class StringBrokerHttpJob {

    @Nonnull private final GetBrokerRequestHeaderJob headerJob;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final BrokerHttpJob httpJob;
    @Nonnull private final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor;

    public StringBrokerHttpJob(
            @Nonnull final GetBrokerRequestHeaderJob headerJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final BrokerHttpJob httpJob,
            @Nonnull final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor
    ) {
        this.headerJob = headerJob;
        this.jsonConverter = jsonConverter;
        this.httpJob = httpJob;
        this.authenticateDeviceJobExecutor = authenticateDeviceJobExecutor;
    }

    @Nonnull
    public JobResult<String> execute(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nullable final String body,
            final boolean authenticate
    ) {
        // Authentication runs before the header is built. If it fails, neither the header job nor
        // the network is used.
        if (authenticate) {
            final JobResult<Void> authenticateResult = authenticateDeviceJobExecutor.execute();
            if (authenticateResult.hasError()) {
                return new JobResult<>(null, authenticateResult.getError());
            }
        }
        final JobResult<RequestHeader> headerResult = headerJob.buildRequestHeader();
        if (headerResult.hasError()) {
            return new JobResult<>(null, headerResult.getError());
        }
        final RequestHeader header = headerResult.getValue();
        final String requestBody;
        try {
            // A null or empty body becomes {}. Any other text must be a JSON object, so an array
            // or malformed text throws JSONException and ends as a JsonError. For example, the
            // body {"a":1} is sent as {"a":1,"header":{...}}.
            final JSONObject json = body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
            // put replaces any "header" key already present in the caller's body.
            json.put("header", jsonConverter.toJsonObject(header));
            requestBody = json.toString();
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        return httpJob.sendRequest(method, path, requestBody, header.token, BrokerApiVersion.V3_5);
    }
}
