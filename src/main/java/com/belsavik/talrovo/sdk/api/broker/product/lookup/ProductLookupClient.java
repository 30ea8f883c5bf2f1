/*
 * Maps a ProductLookupRequest onto the broker's POST to product/lookup and yields an HttpJob
 * decoding to ProductLookupResponse. The constructor pins the endpoint and the response class, and
 * createLookupJob forwards each request to the inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.product.lookup;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupResponse;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's product lookup call: sends the selection criteria, gets back the products on sale. */
public class ProductLookupClient extends BrokerClient<ProductLookupRequest, ProductLookupResponse> {

    /**
     * The factory and interceptor go to BrokerClient as given; this class holds no fields.
     */
    public ProductLookupClient(
            final TypedBrokerHttpJob.Factory jobFactory,
            final BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "product/lookup"), jobFactory, interceptor, ProductLookupResponse.class);
    }

    /**
     * Delegates to createJob, so the job carries the endpoint and interceptor fixed at
     * construction.
     */
    public HttpJob<ProductLookupResponse> createLookupJob(final ProductLookupRequest request) {
        return createJob(request);
    }
}
