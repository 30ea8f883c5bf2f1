/*
 * Turns the platform client's callbacks into a JobResult for one job listener. Client failures
 * become an HttpError: certificate validation failures keep a dedicated code, and every other
 * failure gets code 900, with the original error kept as the cause. Responses with a status
 * outside 200 to 399 also become an HttpError, while other responses are passed through as the
 * result value.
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

public class PlainHttpResponseListener implements HttpResponseListener {
    @Nonnull
    private final OnJobExecutedListener<HttpResponse> listener;

    public PlainHttpResponseListener(@Nonnull final OnJobExecutedListener<HttpResponse> listener) {
        this.listener = listener;
    }

    @Nonnull
    private JobResult<HttpResponse> toFailureResult(@Nonnull Error error) {
        // The client's certificate-validation code is translated into HttpError's own constant, so
        // callers can tell this case apart from the generic 900.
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
        // The cause may be null, which happens for HTTP status failures where no client error
        // exists.
        Error httpError = new HttpError(code, description, error);
        return new JobResult<>(null, httpError);
    }

    @Override
    public void onError(@Nonnull final Error error) {
        listener.onJobExecuted(toFailureResult(error));
    }

    @Override
    public void onResponse(@Nonnull HttpResponse httpResponse) {
        final int responseCode = httpResponse.statusCode;
        final JobResult<HttpResponse> httpJobResult;
        // Only 2xx and 3xx statuses succeed. For example, 204 and 302 pass through as values,
        // while 199, 404 or 500 become an HttpError whose code is the status and whose description
        // is the response body.
        if (responseCode < 200 || responseCode >= 400) {
            httpJobResult = errorResult(
                    responseCode,
                    new String(httpResponse.body),
                    null);
        } else {
            httpJobResult = new JobResult<>(httpResponse, null);
        }
        listener.onJobExecuted(httpJobResult);
    }
}
