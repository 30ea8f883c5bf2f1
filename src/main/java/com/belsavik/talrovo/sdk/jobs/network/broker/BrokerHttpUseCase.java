/*
 * Runs a caller-supplied broker request, given as method, path and body text, and returns the raw
 * response string or a BrokerHttpError. The Factory holds the entitlements and the shared
 * StringBrokerHttpJob, so each create call only adds the per-request values. execute checks the
 * retail-access entitlement, then parses the method, then hands the request to the job, and
 * finally reshapes any error so callers see broker HTTP errors.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.BrokerHttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;

import javax.annotation.Nonnull;

public class BrokerHttpUseCase implements UseCase<String> {

    public static class Factory {
        private final ApiEntitlements entitlements;
        private final StringBrokerHttpJob job;

        public Factory(
                final ApiEntitlements entitlements,
                final StringBrokerHttpJob job
        ) {
            this.entitlements = entitlements;
            this.job = job;
        }

        @Nonnull
        public BrokerHttpUseCase create(
                @Nonnull final String method,
                @Nonnull final String path,
                @Nonnull final String body
        ) {
            return new BrokerHttpUseCase(entitlements, job, method, path, body);
        }
    }

    private final ApiEntitlements entitlements;
    private final StringBrokerHttpJob job;
    private final String method;
    private final String path;
    private final String requestBody;

    public BrokerHttpUseCase(
            final ApiEntitlements entitlements,
            final StringBrokerHttpJob job,
            final String method,
            final String path,
            final String requestBody
    ) {
        this.entitlements = entitlements;
        this.job = job;
        this.method = method;
        this.path = path;
        this.requestBody = requestBody;
    }

    /**
     * Errors already in the "network.http.broker" domain pass through unchanged; an error from any
     * other domain is wrapped as code 900 "Unexpected error.", with the original error kept as the
     * third constructor argument.
     */
    @Nonnull
    private JobResult<String> wrapError(final Error error) {
        if ("network.http.broker".equals(error.getDomain())) {
            return new JobResult<>(null, error);
        }
        return new JobResult<>(
                null,
                new BrokerHttpError(Integer.valueOf(900), "Unexpected error.", error)
        );
    }

    @Nonnull
    private JobResult<String> failureResult(
            final Integer code,
            final String message
    ) {
        return new JobResult<>(null, new BrokerHttpError(code, message));
    }

    @Override
    @Nonnull
    public JobResult<String> execute() {
        // This check comes before the method is parsed, so a request without the entitlement fails
        // with the entitlement code even when its method is also invalid.
        if (!entitlements.hasRetailAccess()) {
            return failureResult(
                    BrokerHttpError.CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED,
                    "The retail-access entitlement is required for this API"
            );
        }
        final HttpMethod httpMethod;
        try {
            // Enum lookup is exact and case-sensitive, so a value such as "get" fails here and
            // returns the unsupported-method code without reaching the network.
            httpMethod = HttpMethod.valueOf(method);
        } catch (IllegalArgumentException e) {
            return failureResult(
                    BrokerHttpError.CODE_UNSUPPORTED_HTTP_METHOD,
                    "The HTTP method '" + method + "' is not supported. " +
                            "Please use one of 'DELETE', 'GET', 'POST' or 'PUT'."
            );
        }
        final JobResult<String> result = job.execute(
                httpMethod,
                path,
                requestBody,
                true
        );
        if (result.hasError()) {
            return this.wrapError(result.getError());
        } else {
            return result;
        }
    }
}
