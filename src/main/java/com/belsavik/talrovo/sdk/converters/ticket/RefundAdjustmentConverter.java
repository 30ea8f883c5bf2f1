/*
 * Converts a RefundAdjustment, which is a reason string plus a nested Price, to and from JSON
 * through the shared JsonConverterUtils helper.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundAdjustmentConverter extends BaseConverter<RefundAdjustment> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundAdjustmentConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundAdjustment.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundAdjustment fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The amount key holds a nested object that the helper reads as a Price, or null when
        // absent. reason stays null when missing.
        return new RefundAdjustment(
            jsonConverterUtils.getStringOrNull(jsonObject, "reason"),
            jsonConverterUtils.getObjectOrNull(jsonObject, "amount", Price.class));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundAdjustment object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonConverterUtils.putString(jsonObject, "reason", object.getReason());
        // putObject gives the Price model to the helper for the amount key. It is the writing side
        // of the getObjectOrNull call in fromJsonObject.
        jsonConverterUtils.putObject(jsonObject, "amount", object.getAmount());

        return jsonObject;
    }
}
