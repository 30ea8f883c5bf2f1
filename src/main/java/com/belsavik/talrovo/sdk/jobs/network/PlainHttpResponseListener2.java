/*
 * Turns the platform client's callbacks into a JobResult for one job listener without judging HTTP
 * status codes. Client failures become an HttpError: certificate validation failures keep a
 * dedicated code, and all others get code 900 with the original error as the cause. Every HTTP
 * response, including 4xx and 5xx ones, is delivered as a successful result.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.HttpClientError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlainHttpResponseListener2 implements HttpResponseListener {
    @Nonnull
    private final OnJobExecutedListener<HttpResponse> listener;

    public PlainHttpResponseListener2(@Nonnull final OnJobExecutedListener<HttpResponse> listener) {
        this.listener = listener;
    }

    @Nonnull
    private JobResult<HttpResponse> toFailureResult(@Nonnull Error error) {
        // This maps errors the same way PlainHttpResponseListener does, so both kinds of job
        // report client failures with the same codes.
        if (HttpClientError.CODE_CERTIFICATE_VALIDATION_ERROR.equals(error.getCode())) {
            return errorResult(HttpError.CODE_CERTIFICATE_VALIDATION_ERROR, "HTTPS certificate validation failure", error);
        } else {
            return errorResult(
                    900,
                    "Unexpected error.",
                    error);
        }
    }

    @Nonnull
    private JobResult<HttpResponse> errorResult(
            @Nonnull final Integer code,
            @Nonnull final String description,
            @Nullable final Error error) {
        Error httpError = new HttpError(code, description, error);
        return new JobResult<>(null, httpError);
    }

    @Override
    public void onError(@Nonnull final Error error) {
        listener.onJobExecuted(toFailureResult(error));
    }

    @Override
    public void onResponse(@Nonnull HttpResponse httpResponse) {
        // No status check is done here, so a 500 arrives as a value. Callers must inspect
        // statusCode themselves.
        listener.onJobExecuted(new JobResult<>(httpResponse, null));
    }
}
