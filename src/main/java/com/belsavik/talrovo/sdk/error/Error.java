/*
 * Models SDK errors as a chain. Each Error has a domain string, a numeric code, an optional
 * description and an optional underlying Error, and the query methods walk that chain recursively.
 * errorAsFailureResult turns an error into a failed JobResult for a calling domain. It passes
 * errors of that domain through and wraps any other error as an underlying-network error (code
 * 200) or an unexpected error (code 900). Equality, hashing and both string forms take the whole
 * chain into account.
 */
package com.belsavik.talrovo.sdk.error;

import com.belsavik.talrovo.sdk.error.authentication.DeviceAuthenticationError;
import com.belsavik.talrovo.sdk.error.network.HttpClientError;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base error class of the SDK.
 */
public class Error {
    /**
     * Codes used by the wrappers below; 900 is also one of the codes isNetworkConnectivityError
     * treats as a connectivity failure in the network.http.client domain.
     */
    public static final int CODE_UNEXPECTED_ERROR = 900;
    public static final int CODE_UNDERLYING_NETWORK_ERROR = 200;
    public static final String DESCRIPTION_UNEXPECTED_ERROR = "Unexpected error.";
    public static final String DESCRIPTION_UNDERLYING_NETWORK_ERROR = "Underlying network error.";
    public static final String DESCRIPTION_PLEASE_SEE_HANDLING_ERRORS_PAGE =
            "See the 'Handling Errors from the SDK' page "
                    + "(https://docs.example/wiki/x/JrNsAw) for information about this "
                    + "error.";

    @Nonnull private final String domain;
    @Nonnull private final Integer code;
    @Nullable private final String description;
    @Nullable private final Error underlyingError;

    public Error(
            @Nonnull final String domain,
            @Nonnull final Integer code
    ) {
        this(domain, code, null, null);
    }

    public Error(
            @Nonnull final String domain,
            @Nonnull final Integer code,
            @Nullable final String description
    ) {
        this(domain, code, description, null);
    }

    public Error(
            @Nonnull final String domain,
            @Nonnull final Integer code,
            @Nullable final Error underlyingError
    ) {
        this(domain, code, null, underlyingError);
    }

    /**
     * All other constructors delegate here, passing null for the parts they omit.
     */
    public Error(
            @Nonnull final String domain,
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError
    ) {
        this.domain = domain;
        this.code = code;
        this.description = description;
        this.underlyingError = underlyingError;
    }

    /**
     * Same as the three-argument form with no duration.
     */
    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(
            @Nonnull final String targetCallDomain,
            @Nonnull final Error error
    ) {
        return errorAsFailureResult(targetCallDomain, error, null);
    }

    /**
     * Wrap an error into a failure result for the given domain, unless it already belongs to that domain
     * @param targetCallDomain the domain of the error for the function being called
     * @param error the error to report
     * @param durationMs duration of the failed job call
     * @return a failure JobResult with the given error
     */
    @Nonnull
    public static <T> JobResult<T> errorAsFailureResult(
            @Nonnull final String targetCallDomain,
            @Nonnull final Error error,
            @Nullable final Long durationMs
    ) {
        // Example with target 'ticket': an error whose own domain is 'ticket' is returned
        // unwrapped. One with domain 'network.http' at any level of its chain becomes
        // Error('ticket', 200, 'Underlying network error.', error). Anything else becomes the same
        // shape with code 900.
        if (targetCallDomain.equals(error.getDomain())) {
            return JobResult.fromErrorWithDuration(error, durationMs);
        } else if (error.containsErrorDomain("network.http")) {
            return JobResult.fromErrorWithDuration(underlyingNetworkError(targetCallDomain, error), durationMs);
        } else {
            return JobResult.fromErrorWithDuration(unexpectedError(targetCallDomain, error), durationMs);
        }
    }

    @Nonnull public static Error underlyingNetworkError(
            @Nonnull final String domain,
            @Nonnull final Error underlyingError
    ) {
        return new Error(domain, CODE_UNDERLYING_NETWORK_ERROR, DESCRIPTION_UNDERLYING_NETWORK_ERROR, underlyingError);
    }

    @Nonnull public static Error unexpectedError(@Nonnull final String domain, @Nonnull final Error underlyingError) {
        return new Error(domain, CODE_UNEXPECTED_ERROR, DESCRIPTION_UNEXPECTED_ERROR, underlyingError);
    }

    /**
     * True if this error or any error below it in the chain has exactly this domain and code; the
     * Integer field is unboxed for the comparison.
     */
    public boolean containsError(final String domain, final int code) {
        if (!this.domain.equals(domain) || this.code != code) {
            if (underlyingError == null || !underlyingError.containsError(domain, code)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like containsError but checks only the domain, stopping at the first match down the chain.
     */
    public boolean containsErrorDomain(@Nonnull final String domain) {
        if (!this.domain.equals(domain)) {
            if (underlyingError == null || !underlyingError.containsErrorDomain(domain)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an InternalError never equals a plain Error with the
        // same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Error error = (Error) o;
        // Compares the underlying errors through their own equals, so two chains are equal only
        // when every level matches.
        return domain.equals(error.domain) &&
                code.equals(error.code) &&
                Objects.equals(description, error.description) &&
                Objects.equals(underlyingError, error.underlyingError);
    }

    @Nonnull
    public Integer getCode() {
        return code;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nonnull
    public String getDomain() {
        return domain;
    }

    /**
     * Get a description of this error and all of its underlying errors
     * @return A description of this error and all of its underlying errors
     */
    @Nonnull
    public String getRecursiveErrorDescription() {
        // Example: Error('a', 1, 'x', new Error('b', 2)) yields '{a[1]: x}, caused by {b[2]}'; the
        // separator is added only before the second and later entries.
        final StringBuilder recursiveDescription = new StringBuilder();
        Error error = this;
        while (error != null) {
            if (recursiveDescription.length() > 0) {
                recursiveDescription.append(", caused by ");
            }
            recursiveDescription.append(error.getNonRecursiveDescription());
            error = error.getUnderlyingError();
        }
        return recursiveDescription.toString();
    }

    @Nullable
    public Error getUnderlyingError() {
        return underlyingError;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal chains hash alike.
        return Objects.hash(domain, code, description, underlyingError);
    }

    /**
     * True when the DeviceAuthenticationError blocked-device code in domain
     * 'authentication.device' appears at any level.
     */
    public boolean isDeviceBlockedError() {
        return containsError("authentication.device", DeviceAuthenticationError.CODE_DEVICE_BLOCKED);
    }

    public boolean isNetworkConnectivityError() {
        // Matches only domain 'network.http.client' with code 900 or the certificate-validation
        // code. Otherwise the check repeats on the underlying error until the chain ends.
        if ((domain.equals("network.http.client")) &&
                (code.equals(CODE_UNEXPECTED_ERROR) || code.equals(HttpClientError.CODE_CERTIFICATE_VALIDATION_ERROR))) {
            return true;
        }

        if (underlyingError == null) {
            return false;
        }

        return underlyingError.isNetworkConnectivityError();
    }

    @Override
    public String toString() {
        // Includes the underlying error's own toString, so the output nests one brace pair per
        // level of the chain.
        return getClass().getSimpleName() + "{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                ", description='" + description + '\'' +
                ", underlyingError=" + underlyingError +
                '}';
    }

    @Nonnull
    private String getNonRecursiveDescription() {
        // Omits the ': description' part when description is null, giving '{domain[code]}'.
        return description == null ? ("{" + domain + "[" + code + "]}") : ("{" + domain + "[" + code + "]: " + description + "}");
    }
}
