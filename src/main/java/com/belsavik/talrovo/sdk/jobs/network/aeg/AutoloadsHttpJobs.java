/*
 * Runs the autoload calls for an account (create, list, update and delete) over an AEGHttpJob,
 * converting request and response bodies to and from JSON. Each public method builds a path under
 * /accounts/{accountId}/autoloads, serializes any request body, and calls executeRequest with the
 * one status it accepts. executeRequest returns the raw body on that status. On any other status
 * it parses the body as an ApiError and maps its code through AutoloadsHttpErrorMapper. JSON
 * failures become an AutoloadsError wrapping a JsonError, and errors from the job itself are
 * passed on unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.network.aeg;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.CreateAutoloadRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class AutoloadsHttpJobs {

    @Nonnull private final AEGHttpJob job;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final AutoloadsHttpErrorMapper errorMapper;

    public AutoloadsHttpJobs(
            @Nonnull final AEGHttpJob job,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final AutoloadsHttpErrorMapper errorMapper) {

        this.job = job;
        this.jsonConverter = jsonConverter;
        this.errorMapper = errorMapper;
    }

    /**
     * Succeeds only when the status equals expectedResponseCode exactly, so even another 2xx
     * status is treated as an API error. For example, a 200 reply to a create that expects 201
     * takes the error path and must carry an ApiError body.
     */
    @Nonnull
    private JobResult<String> executeRequest(
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nullable final String requestBody,
            final int expectedResponseCode) {

        final JobResult<HttpResponse> sendResult = job.send(method, path, requestBody);

        if (sendResult.hasError()) {
            return errorResult(sendResult.getError());
        }

        final HttpResponse httpResponse = sendResult.getValue();

        final int responseCode = httpResponse.statusCode;
        final byte[] responseBody = httpResponse.body;

        // Decoded before the status check because both the success value and the error parsing use
        // this string.
        final String responseBodyString = new String(responseBody, StandardCharsets.UTF_8);

        if (responseCode != expectedResponseCode) {
            final ApiError apiError;
            try {
                apiError = jsonConverter.fromNullableString(
                        responseBodyString,
                        ApiError.class
                );
            } catch (final JSONException exception) {

                // An error body that is not valid JSON yields a JSON error instead of an HTTP one,
                // so the response status is not reported.
                return jsonErrorResult(exception);
            }

            // An error body that parses but has no errorCode is handled like unparseable JSON.
            // This check also keeps a null code out of the mapper's string switch.
            if (apiError == null || apiError.errorCode == null) {
                return jsonErrorResult(new JSONException("Missing API error code."));
            }

            final Error httpError = errorMapper.mapError(responseCode, apiError.errorCode);

            return errorResult(httpError);
        }

        return new JobResult<>(responseBodyString, null);
    }

    /**
     * Generic so one helper serves every result type. The given error is passed through without
     * wrapping.
     */
    @Nonnull
    private <T> JobResult<T> errorResult(@Nonnull final Error error) {
        return new JobResult<>(null, error);
    }

    /**
     * Only the exception message is kept in the JsonError. The outer AutoloadsError carries code
     * 200.
     */
    @Nonnull
    private <T> JobResult<T> jsonErrorResult(@Nonnull final Exception exception) {
        final JsonError jsonError = new JsonError(exception.getMessage());

        final AutoloadsError error = new AutoloadsError(
                200,
                "Underlying network error.",
                jsonError
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<Void> createAutoload(
            @Nonnull final String accountId,
            @Nonnull final CreateAutoloadRequest createAutoloadRequest) {

        // accountId is inserted as given, without URL encoding, so characters such as "/" change
        // the path.
        final String path = "/accounts/" + accountId + "/autoloads";

        try {
            final String requestBody = jsonConverter.toNullableJsonString(
                    createAutoloadRequest
            );

            final JobResult<String> executeRequestResult = executeRequest(
                    path,
                    HttpMethod.POST,
                    requestBody,
                    HttpURLConnection.HTTP_CREATED
            );

            if (executeRequestResult.hasError()) {
                return errorResult(executeRequestResult.getError());
            }

            // On success the result holds neither a value nor an error. The 201 response body is
            // ignored.
            return new JobResult<>(null, null);
        } catch (final JSONException exception) {

            // Covers a failure to serialize the request body. executeRequest catches its own parse
            // errors.
            return jsonErrorResult(exception);
        }
    }

    @Nonnull
    public JobResult<Void> deleteAutoload(
            @Nonnull final String accountId,
            @Nonnull final String autoloadId) {

        final String path = "/accounts/" + accountId + "/autoloads/" + autoloadId;

        // No body is sent, since toBytes turns the null into an empty array, and only 204 counts
        // as success.
        final JobResult<String> executeRequestResult = executeRequest(
                path,
                HttpMethod.DELETE,
                null,
                HttpURLConnection.HTTP_NO_CONTENT
        );

        if (executeRequestResult.hasError()) {
            return errorResult(executeRequestResult.getError());
        }

        return new JobResult<>(null, null);
    }

    @Nonnull
    public JobResult<GetAutoloadsResponse> getAutoloads(@Nonnull final String accountId) {

        final String path = "/accounts/" + accountId + "/autoloads";

        final JobResult<String> executeRequestResult = executeRequest(
                path,
                HttpMethod.GET,
                null,
                HttpURLConnection.HTTP_OK
        );

        if (executeRequestResult.hasError()) {

            // Builds the same error result that errorResult would.
            return new JobResult<>(null, executeRequestResult.getError());
        }

        final String responseBody = executeRequestResult.getValue();

        final GetAutoloadsResponse getAutoloadsResponse;
        try {
            // The 200 body is parsed here rather than in executeRequest, so a malformed list comes
            // back as a JSON error even though the HTTP call succeeded.
            getAutoloadsResponse = jsonConverter.fromNullableString(
                    responseBody,
                    GetAutoloadsResponse.class
            );
        } catch (final JSONException exception) {

            return jsonErrorResult(exception);
        }

        return new JobResult<>(getAutoloadsResponse, null);
    }

    @Nonnull
    public JobResult<AutoloadInternal> updateAutoload(
            @Nonnull final String accountId,
            @Nonnull final String autoloadId,
            @Nonnull final AutoloadUpdateRequestBody autoloadUpdateRequestBody) {

        final String path = "/accounts/" + accountId + "/autoloads/" + autoloadId;

        try {
            final String requestBody = jsonConverter.toNullableJsonString(
                    autoloadUpdateRequestBody
            );

            final JobResult<String> executeRequestResult = executeRequest(
                    path,
                    HttpMethod.PATCH,
                    requestBody,
                    HttpURLConnection.HTTP_OK
            );

            if (executeRequestResult.hasError()) {
                return errorResult(executeRequestResult.getError());
            }

            final String responseBody = executeRequestResult.getValue();

            // Because this parse is in the same try as serialization, a bad PATCH response body
            // and a failed request serialization return the same kind of JSON error.
            final AutoloadInternal autoload = jsonConverter.fromNullableString(
                    responseBody,
                    AutoloadInternal.class
            );

            return new JobResult<>(autoload, null);
        } catch (final JSONException exception) {

            return jsonErrorResult(exception);
        }
    }
}
