/*
 * Immutable request bundle that pairs an ExternalTopUpRequestBody with a full brand id, a payment
 * authorisation token and a map of string headers. The constructor passes the headers through
 * ImmutableMaps.copyOf, and getHeaders returns that stored result. equals and hashCode cover all
 * four fields.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.helpers.ImmutableMaps;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

public class ExternalTopUpRequest {

    @Nonnull
    private final ExternalTopUpRequestBody body;
    @Nonnull
    private final String fullBrandId;
    @Nonnull
    private final String paymentAuthorisationToken;
    @Nonnull
    private final Map<String, String> headers;

    public ExternalTopUpRequest(
            @Nonnull ExternalTopUpRequestBody body,
            @Nonnull String fullBrandId,
            @Nonnull String paymentAuthorisationToken,
            @Nonnull Map<String, String> headers
    ) {
        this.body = body;
        this.fullBrandId = fullBrandId;
        this.paymentAuthorisationToken = paymentAuthorisationToken;
        // Stores the value returned by ImmutableMaps.copyOf instead of the caller's argument, so
        // the headers held here are whatever that helper produces from the given map.
        this.headers = ImmutableMaps.copyOf(headers);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExternalTopUpRequest that = (ExternalTopUpRequest) o;
        // Requires all four fields to be non-null, as annotated, because equals is called on each
        // of them directly. Header maps are compared by their entries through Map.equals.
        return body.equals(that.body)
                && fullBrandId.equals(that.fullBrandId)
                && paymentAuthorisationToken.equals(that.paymentAuthorisationToken)
                && headers.equals(that.headers);
    }

    @Nonnull
    public ExternalTopUpRequestBody getBody() {
        return body;
    }

    @Nonnull
    public String getFullBrandId() {
        return fullBrandId;
    }

    @Nonnull
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Nonnull
    public String getPaymentAuthorisationToken() {
        return paymentAuthorisationToken;
    }

    @Override
    public int hashCode() {
        return Objects.hash(body, fullBrandId, paymentAuthorisationToken, headers);
    }
}
