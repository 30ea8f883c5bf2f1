package com.belsavik.talrovo.sdk.internal.models.ticket_activation;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import javax.annotation.Nullable;

/**
 * The body of an online MTP8 activation: the device's activation time, epoch milliseconds.
 */
public class Mtp8ActivationRequest extends BrokerRequest {

    @Nullable public Long activationTime;
}
