/*
 * Exposes the broker's POST to account/productrestrictions as a typed job builder. The constructor
 * fixes the method, the path and ProductRestrictionResponse as the decode target, and
 * getProductRestrictions passes each request to the inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.account;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/productrestrictions call. */
public class ProductRestrictionClient extends BrokerClient<EmptyBrokerRequest, ProductRestrictionResponse> {

    /**
     * Both collaborators go straight to BrokerClient, and this class keeps no state of its own.
     */
    public ProductRestrictionClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/productrestrictions"), jobFactory, interceptor, ProductRestrictionResponse.class);
    }

    /**
     * The request reaches createJob as is; nothing here checks or alters it.
     */
    public HttpJob<ProductRestrictionResponse> getProductRestrictions(EmptyBrokerRequest request) {
        return createJob(request);
    }
}
