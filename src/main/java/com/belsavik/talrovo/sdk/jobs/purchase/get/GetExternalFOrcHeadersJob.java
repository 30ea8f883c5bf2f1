/*
 * Fetches the common request headers and wraps the result as a purchase result. On success the
 * provider's header map is returned with no error. On failure the provider's error becomes the
 * cause of a PurchaseError with code 900 and a generic message.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;

import java.util.Map;

import javax.annotation.Nonnull;

public class GetExternalFOrcHeadersJob {

    @Nonnull
    private final CommonHeadersProvider headersProvider;

    public GetExternalFOrcHeadersJob(@Nonnull final CommonHeadersProvider headersProvider) {
        this.headersProvider = headersProvider;
    }

    @Nonnull
    public JobResult<Map<String, String>> getExternalHeaders() {
        final JobResult<Map<String, String>> headersResult = headersProvider.getHeaders();
        if (headersResult.hasError()) {
            final PurchaseError error =
                    new PurchaseError(900,
                            "Unexpected error.",
                            headersResult.getError());
            return new JobResult<>(null, error);
        }
        return new JobResult<>(headersResult.getValue(), null);
    }
}
