package com.belsavik.talrovo.sdk.internal.models.network;

/** A broker answer that carries only the header and errors. */
public class EmptyBrokerResponse extends BrokerResponse {
}
