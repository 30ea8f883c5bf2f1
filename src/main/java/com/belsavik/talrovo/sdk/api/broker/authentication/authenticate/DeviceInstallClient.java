/*
 * Configures the broker's POST to authentication/install, sending a DeviceAuthenticationRequest
 * and decoding a DeviceAuthenticationResponse. It adds no method, so jobs come from BrokerClient's
 * own members.
 */
package com.belsavik.talrovo.sdk.api.broker.authentication.authenticate;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationRequest;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's device install call. It has no interceptor: it is the device authentication itself. */
public class DeviceInstallClient extends BrokerClient<DeviceAuthenticationRequest, DeviceAuthenticationResponse> {

    /**
     * Takes only the job factory and passes null as the interceptor, so the base class gets no
     * interceptor for this endpoint; DeviceLoginClient does the same.
     */
    public DeviceInstallClient(TypedBrokerHttpJob.Factory jobFactory) {
        super(new BrokerEndpoint(HttpMethod.POST, "authentication/install"), jobFactory, null, DeviceAuthenticationResponse.class);
    }
}
