/*
 * Sends a JSON POST to obtain an InComm barcode payload and parses the reply. The request object
 * is serialized with JsonConverter and common headers are added. A PlainHttpJob built from
 * headEndId then sends the UTF-8 body. The response body is decoded as UTF-8 and parsed into
 * InCommBarcodeResponse. JSON and header failures become PurchaseError code 900, while an HTTP
 * failure is passed through as returned.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Requests an InComm barcode payload from the backend.
 */
public class GetInCommBarcodePayloadJob {

    @Nonnull private final PlainHttpJob.Factory plainHttpJobFactory;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final CommonHeadersProvider commonHeadersProvider;

    public GetInCommBarcodePayloadJob(
            @Nonnull PlainHttpJob.Factory plainHttpJobFactory,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull CommonHeadersProvider commonHeadersProvider
    ) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.jsonConverter = jsonConverter;
        this.commonHeadersProvider = commonHeadersProvider;
    }

    @Nonnull
    private JobResult<InCommBarcodeResponse> unexpectedError(@Nonnull Error cause) {
        final PurchaseError error = new PurchaseError(
                Integer.valueOf(900),
                "Unexpected error.",
                cause
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<InCommBarcodeResponse> jsonError(@Nonnull JSONException e) {
        // A JSONException is wrapped as a JsonError carrying its localized message and then as
        // code 900, so JSON failures before and after the call look alike to the caller.
        return unexpectedError(new JsonError(e.getLocalizedMessage()));
    }

    @Nonnull
    public JobResult<InCommBarcodeResponse> getInCommBarcodePayload(
            @Nonnull InCommBarcodeRequest request,
            @Nonnull String headEndId
    ) {
        String requestJson;
        try {
            // Serializing first means a request that cannot be turned into JSON never reaches the
            // network.
            requestJson = jsonConverter.toJsonString(request);
        } catch (JSONException e) {
            return jsonError(e);
        }

        final JobResult<Map<String, String>> headersResult = commonHeadersProvider.getCommonHeaders();
        if (headersResult.hasError()) {
            return unexpectedError(headersResult.getError());
        }

        final Map<String, String> headers = headersResult.getValue();

        // headEndId is handed to the factory as the first argument, ahead of the method, headers,
        // an empty map of string sets and the body bytes.
        final JobResult<HttpResponse> response = plainHttpJobFactory.create(
                headEndId,
                HttpMethod.POST,
                headers,
                new HashMap<String, Set<String>>(),
                requestJson.getBytes(StandardCharsets.UTF_8)
        ).execute();

        // The HTTP error is returned as is, keeping its own domain and code, unlike the header and
        // JSON failures.
        if (response.hasError()) {
            return new JobResult<>(null, response.getError());
        }

        // The raw body bytes are decoded with UTF-8, matching the encoding used for the request.
        final String responseString = new String(
                response.getValue().body,
                StandardCharsets.UTF_8
        );

        final InCommBarcodeResponse parsedResponse;
        try {
            parsedResponse = jsonConverter.fromString(
                    responseString,
                    InCommBarcodeResponse.class
            );
        } catch (JSONException e) {
            return jsonError(e);
        }

        return new JobResult<>(parsedResponse, null);
    }
}
