/*
 * Sends an HTTP request through a PlainHttpJob2 built for each call, optionally encrypting the
 * body first and decrypting the reply. execute2 is the entry point and chooses the encrypted or
 * plain path from encryptPayload. The encrypted path creates a fresh SDKEncryptionManager and
 * EncryptME for each request and uses that same pair to both encrypt and decrypt, so nothing is
 * shared between calls. Errors are returned inside JobResult, with network failures on the
 * encrypted path wrapped as EncryptMeHttpError.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.EncryptMeHttpError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.SDKEncryptionManager;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class EncryptMeHttpJob {

    @Nonnull private final PlainHttpJob2.Factory plainHttpJobFactory;
    @Nonnull private final SDKEncryptionManager.Factory encryptionManagerFactory;
    @Nonnull private final ExceptionToErrorConverter exceptionConverter;

    public EncryptMeHttpJob(
            @Nonnull final PlainHttpJob2.Factory plainHttpJobFactory,
            @Nonnull final SDKEncryptionManager.Factory encryptionManagerFactory,
            @Nonnull final ExceptionToErrorConverter exceptionConverter
    ) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.encryptionManagerFactory = encryptionManagerFactory;
        this.exceptionConverter = exceptionConverter;
    }

    @Nonnull
    private JobResult<HttpResponse> executeEncrypted(
            @Nonnull final Map<String, String> headers,
            @Nonnull final byte[] body,
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nonnull final Map<String, Set<String>> parameters
    ) {
        final SDKEncryptionManager encryptionManager = encryptionManagerFactory.create();
        final EncryptME encryptME = EncryptMEFactory.create(false);

        final byte[] encryptedBody = encryptionManager.encrypt(body, encryptME);
        final JobResult<HttpResponse> originalResult = plainHttpJobFactory
                .create(path, method, headers, parameters, encryptedBody)
                .execute();

        // A transport failure is wrapped as an underlying network error, and no decryption is
        // attempted when there is no response.
        if (originalResult.hasError()) {
            final Error originalError = originalResult.getError();
            return new JobResult<>(null, EncryptMeHttpError.underlyingNetworkError(originalError));
        } else {
            final HttpResponse httpResponse = originalResult.getValue();
            byte[] decryptedBody = httpResponse.body;
            // The header value must parse as "true" in any letter case. A missing header yields
            // null, which parseBoolean reads as false, so the body is passed on unchanged.
            final Map<String, String> responseHeaders = httpResponse.headers;

            // If the returned payload is encrypted, decrypt it here
            if (Boolean.parseBoolean(responseHeaders.get("jr-encrypted-content"))) {
                try {
                    decryptedBody = encryptionManager.decrypt(
                            httpResponse.body,
                            encryptME
                    );
                } catch (final Exception e) {
                    // A decryption exception ends the call with a failed-decryption error that
                    // wraps the converted exception, and the response is discarded.
                    return failedDecryption(e);
                }
            }

            // The response is rebuilt with the original headers and status code, so callers still
            // see the encrypted-content header even though the body is now decrypted.
            final HttpResponse updatedResponse = new HttpResponse(
                    responseHeaders,
                    decryptedBody,
                    httpResponse.statusCode
            );

            return new JobResult<>(updatedResponse, null);
        }
    }

    @Nonnull
    private JobResult<HttpResponse> executePlain(
            @Nonnull final Map<String, String> headers,
            @Nonnull final byte[] body,
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nonnull final Map<String, Set<String>> parameters
    ) {
        // The plain path passes the body and headers through untouched and returns network errors
        // as they are, without the EncryptMeHttpError wrapper that the encrypted path adds.
        final JobResult<HttpResponse> originalResult = plainHttpJobFactory
                .create(path, method, headers, parameters, body)
                .execute();

        if (originalResult.hasError()) {
            final Error originalError = originalResult.getError();
            return new JobResult<>(null, originalError);
        } else {
            return originalResult;
        }
    }

    @Nonnull
    private JobResult<HttpResponse> failedDecryption(@Nonnull final Exception e) {
        final Error errorFromException = exceptionConverter.convert(e);
        final Error decryptMeHttpError = EncryptMeHttpError.failedDecryptingResponseError(errorFromException);
        return new JobResult<>(null, decryptMeHttpError);
    }

    @Nonnull
    public JobResult<HttpResponse> execute2(
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nonnull final Map<String, String> headers,
            @Nonnull final Map<String, Set<String>> parameters,
            @Nonnull final byte[] body,
            final boolean encryptPayload
    ) {
        // The private helpers take their arguments in a different order (headers, body, path,
        // method, parameters) from execute2, so any change to either signature must keep these
        // forwarding calls matched.
        if (encryptPayload) {
            return executeEncrypted(headers, body, path, method, parameters);
        } else {
            return executePlain(headers, body, path, method, parameters);
        }
    }
}
