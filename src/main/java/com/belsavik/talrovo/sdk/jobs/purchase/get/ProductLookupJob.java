/*
 * Runs a product lookup. The request factory builds a request from journey ids, product types and
 * an optional sub-brand id. The lookup client creates a job for that request, and the job is
 * executed, with its result returned here. The response's lookup data becomes the success value;
 * otherwise the failure is passed on unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.api.broker.product.lookup.ProductLookupClient;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductLookupJob {

    @Nonnull
    private final ProductLookupRequest.Factory requestFactory;

    @Nonnull
    private final ProductLookupClient lookupClient;

    public ProductLookupJob(@Nonnull final ProductLookupRequest.Factory requestFactory, @Nonnull final ProductLookupClient client) {
        this.requestFactory = requestFactory;
        this.lookupClient = client;
    }

    @Nonnull
    public JobResult<List<Product>> lookupProducts(
            @Nonnull final List<String> journeyIds,
            @Nonnull final List<String> productTypes,
            @Nullable final String subBrandId
    ) {
        // subBrandId may be null and is handed to the request factory as is.
        final ProductLookupRequest request = requestFactory.create(journeyIds, productTypes, subBrandId);
        final JobResult<ProductLookupResponse> result = lookupClient.createLookupJob(request).execute();
        if (result.hasFailed()) {
            // A new result is built because the result types differ: a
            // JobResult<ProductLookupResponse> cannot be returned as a JobResult<List<Product>>,
            // so only the failure is carried across.
            return new JobResult<>(null, result.getFailure());
        }
        return new JobResult<>(result.getSuccess().getLookupData(), null);
    }
}
