/*
 * Converts Mtp8ActivationRequest to and from JSON for the broker request layer. Its single field
 * is activationTime. The constructor hands converterUtils and the model class to
 * BrokerRequestConverter, and keeps its own reference for the two overridden hooks.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.Mtp8ActivationRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class Mtp8ActivationRequestConverter extends BrokerRequestConverter<Mtp8ActivationRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Mtp8ActivationRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, Mtp8ActivationRequest.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public Mtp8ActivationRequest requestFromJsonObject(final JSONObject jsonObject) throws JSONException {
        final Mtp8ActivationRequest activationRequest = new Mtp8ActivationRequest();
        // This is the only field populated. The object is built with the no-argument constructor
        // and then filled in by direct field assignment.
        activationRequest.activationTime = converterUtils.getLongOrNull(jsonObject, "activationTime");
        return activationRequest;
    }

    @Override
    public JSONObject requestToJsonObject(Mtp8ActivationRequest activationRequest) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes under the same key that requestFromJsonObject reads, so a round trip keeps
        // activationTime.
        converterUtils.putLong(jsonObject, "activationTime", activationRequest.activationTime);
        return jsonObject;
    }
}
