package com.belsavik.talrovo.sdk.internal.models.ticket_activation;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;

import javax.annotation.Nullable;

/**
 * The broker's answer to an online MTP8 activation: the ticket's new payload.
 */
public class Mtp8ActivationResponse extends BrokerResponse {

    @Nullable public TypedPayload payload;
}
