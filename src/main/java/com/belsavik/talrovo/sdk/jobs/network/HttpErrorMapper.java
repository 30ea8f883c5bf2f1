/*
 * Turns a network error chain into an endpoint-specific error for one domain, using a table from
 * server errorCode strings to numeric codes that is filled through the Builder. map walks from the
 * outer error inward and stops at the first conflict error whose JSON description names a code in
 * the table.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.helpers.ImmutableMaps;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that can map Http errors to errors specific to certain endpoints.
 *<p>
 *     This class walks the wrapped {@link com.belsavik.talrovo.sdk.error.Error} chain looking for an HTTP
 *     conflict error. It does this by checking the {@link com.belsavik.talrovo.sdk.error.Error#getCode()} and
 *     {@link com.belsavik.talrovo.sdk.error.Error#getDomain()} of the errors in the chain. If such an error carries
 *     a known "errorCode", the error specific to that endpoint is returned instead.
 *</p>
 */
public class HttpErrorMapper {

    @Nonnull private final String domain;
    @Nonnull private final Map<String, Integer> codeMap;

    public HttpErrorMapper(
            @Nonnull String domain,
            @Nonnull Map<String, Integer> codeMap
    ) {
        this.domain = domain;
        this.codeMap = ImmutableMaps.copyOf(codeMap);
    }

    private boolean isConflictError(@Nonnull final Error error) {
        // The code must equal HttpError.CODE_CONFLICT and the domain must be exactly
        // "network.http". An error that matches only one of the two is skipped.
        return HttpError.CODE_CONFLICT.equals(error.getCode()) && "network.http".equals(error.getDomain());
    }

    @Nonnull
    private Error wrapUnderlyingError(@Nonnull final Error originalError) {
        // Fallback result, carrying the mapper's domain, code 200, and the outermost error as its
        // underlying error rather than the error where the walk stopped.
        return new Error(
                domain,
                200,
                "Underlying network error.",
                originalError
        );
    }

    @Nonnull
    public Error map(@Nonnull final Error error) {
        Error currentError = error;
        while (currentError != null) {
            if (isConflictError(currentError)) {
                try {
                    final JSONObject errorJson = new JSONObject(currentError.getDescription());

                    // For example, a conflict description {"errorCode":"X"} with X mapped to 5
                    // yields code 5 in this domain, wrapping the conflict error itself. An unknown
                    // or absent errorCode lets the walk continue inward.
                    if (errorJson.has("errorCode")) {
                        final String errorCode = errorJson.getString("errorCode");
                        final Integer actualCode = codeMap.get(errorCode);

                        if (actualCode != null) {
                            return new Error(
                                    domain,
                                    actualCode,
                                    "See the 'Handling Errors from the SDK' page "
                                            + "(https://docs.example/wiki/errors) for information about this error.",
                                    currentError
                            );
                        }
                    }
                } catch (JSONException e) {
                    // A description that is not a JSON object ends the walk at once, so any deeper
                    // conflict error in the chain is never examined.
                    return wrapUnderlyingError(error);
                }
            }
            currentError = currentError.getUnderlyingError();
        }

        return wrapUnderlyingError(error);
    }

    public static class Builder {

        @Nonnull private final String domain;
        @Nonnull private final Map<String, Integer> codeMap;

        public Builder(@Nonnull final String domain) {
            this.domain = domain;
            this.codeMap = new HashMap<>();
        }

        @Nonnull
        public Builder put(@Nonnull final String errorKey, @Nonnull final Integer errorCode) {
            // A repeated key replaces the earlier code.
            codeMap.put(errorKey, errorCode);
            return this;
        }

        @Nonnull
        public HttpErrorMapper build() {
            return new HttpErrorMapper(domain, codeMap);
        }
    }
}
