/*
 * Fills both BrokerResponseConverter hooks with no-ops. header and errors, added by the base
 * class, are therefore the only keys read or written.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerResponse;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/** An answer with only its header and errors. */
public class EmptyBrokerResponseConverter extends BrokerResponseConverter<EmptyBrokerResponse> {

    public EmptyBrokerResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, EmptyBrokerResponse.class);
    }

    @Override
    public EmptyBrokerResponse responseFromJsonObject(final JSONObject jsonObject) {
        return new EmptyBrokerResponse();
    }

    @Override
    public JSONObject responseToJsonObject(final EmptyBrokerResponse response) {
        // A fresh object is returned on each call, because the base class then adds header and
        // errors into it.
        return new JSONObject();
    }
}
