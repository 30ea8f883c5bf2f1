/*
 * Fills both BrokerRequestConverter hooks with no-ops. Reading ignores the JSON, and writing
 * starts from an empty object to which the base class then adds a header key.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/** A request with only its header. */
public class EmptyBrokerRequestConverter extends BrokerRequestConverter<EmptyBrokerRequest> {

    public EmptyBrokerRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, EmptyBrokerRequest.class);
    }

    @Override
    public EmptyBrokerRequest requestFromJsonObject(final JSONObject jsonObject) {
        // The JSON is not consulted here; the header is set by
        // BrokerRequestConverter.fromJsonObject after this returns.
        return new EmptyBrokerRequest();
    }

    @Override
    public JSONObject requestToJsonObject(final EmptyBrokerRequest request) {
        return new JSONObject();
    }
}
