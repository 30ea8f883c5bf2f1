/*
 * Converts Mtp8ActivationResponse to and from JSON for the broker response layer. Its one field,
 * payload, is a nested TypedPayload object. The nested value is handed to
 * converterUtils.getObjectOrNull with TypedPayload.class and to putObject, so this class only
 * picks the key.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.Mtp8ActivationResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class Mtp8ActivationResponseConverter extends BrokerResponseConverter<Mtp8ActivationResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Mtp8ActivationResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, Mtp8ActivationResponse.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public Mtp8ActivationResponse responseFromJsonObject(final JSONObject jsonObject) throws JSONException {
        final Mtp8ActivationResponse activationResponse = new Mtp8ActivationResponse();
        // The class argument tells converterUtils which type the nested "payload" object is read
        // into.
        activationResponse.payload = converterUtils.getObjectOrNull(jsonObject, "payload", TypedPayload.class);
        return activationResponse;
    }

    @Override
    public JSONObject responseToJsonObject(Mtp8ActivationResponse activationResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Mirrors responseFromJsonObject by using the same "payload" key, so output from this
        // method parses back.
        converterUtils.putObject(jsonObject, "payload", activationResponse.payload);
        return jsonObject;
    }
}
