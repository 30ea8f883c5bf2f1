/*
 * Converts an AuthRequest between JSON and the model: an amount, a single Payment transaction, a
 * request reference, a Rider and a reason. The reason is text in the JSON but an AuthRequestReason
 * enum in the model, so it is the one field that is translated rather than passed straight
 * through.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequestReason;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.Rider;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRequestConverter extends BaseConverter<AuthRequest> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AuthRequestConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(AuthRequest.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public AuthRequest fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Unlike in Auth3DSRequestConverter, the key here is the singular transaction and holds
        // one Payment object, not a list. The raw reason string goes through
        // AuthRequestReason.valueOfOrUnknown before it reaches the constructor.
        return new AuthRequest(
                jsonUtils.getObjectOrNull(jsonObject, "amount", Price.class),
                jsonUtils.getObjectOrNull(jsonObject, "transaction", Payment.class),
                jsonUtils.getStringOrNull(jsonObject, "requestReference"),
                jsonUtils.getObjectOrNull(jsonObject, "rider", Rider.class),
                AuthRequestReason.valueOfOrUnknown(jsonUtils.getStringOrNull(jsonObject, "reason"))
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AuthRequest object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putObject(json, "amount", object.getAmount());
        jsonUtils.putObject(json, "transaction", object.getTransaction());
        jsonUtils.putString(json, "requestReference", object.getRequestReference());
        jsonUtils.putObject(json, "rider", object.getRider());
        // name() writes the enum constant's identifier, so the emitted reason text is exactly what
        // that constant is called in AuthRequestReason.
        jsonUtils.putString(json, "reason", object.getReason().name());

        return json;
    }
}
