package com.belsavik.talrovo.sdk.api.broker;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/**
 * Base class for broker clients of differing request/response types, so {@code Jobs} for each client
 * can be handled by common methods.
 *
 * @param <Request>  The request object for the call.
 * @param <Response> The returned response object from the call.
 */
public abstract class BrokerClient<
        Request extends BrokerRequest,
        Response extends BrokerResponse> {

    /**
     * The endpoint and response class are fixed per client, so each subclass targets one broker
     * call.
     */
    private final BrokerEndpoint endpoint;
    private final BrokerHttpJobInterceptor interceptor;
    private final TypedBrokerHttpJob.Factory jobFactory;
    private final Class<Response> responseClass;

    public BrokerClient(
            BrokerEndpoint endpoint,
            TypedBrokerHttpJob.Factory jobFactory,
            BrokerHttpJobInterceptor interceptor,
            Class<Response> responseClass) {
        this.endpoint = endpoint;
        this.jobFactory = jobFactory;
        this.interceptor = interceptor;
        this.responseClass = responseClass;
    }

    /**
     * Construct a http job for this HttpCall. The job has not been queued.
     * If an interceptor is set, the job it returns is used instead.
     * @param request The request object to construct the job with.
     * @return The newly created job for this request. It has not been queued.
     */
    public HttpJob<Response> createJob(Request request) {
        // A new job is built on every call, so no job is ever shared between requests.
        TypedBrokerHttpJob job = jobFactory.create(endpoint, request, responseClass);
        // The interceptor is optional. When it is null, the factory's job is returned unchanged;
        // otherwise whatever the interceptor returns is used.
        if (null == interceptor) {
            return job;
        }
        return interceptor.intercept(job);
    }

}
