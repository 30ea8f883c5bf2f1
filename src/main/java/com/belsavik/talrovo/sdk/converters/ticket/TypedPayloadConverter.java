/*
 * Converts one TypedPayload to and from a JSONObject through JsonConverterUtils, with six string
 * keys (type, name, payload, encodingType, barcodeType, barcodeFormat) and two flags (primary,
 * dynamic). fromJsonObject fills a new TypedPayload field by field and toJsonObject writes the
 * same eight keys back. TicketConverter reads lists of these under its payloads key.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ticket payload (barcode or activation data), each field from the key of the same name.
 */
public class TypedPayloadConverter extends BaseConverter<TypedPayload> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TypedPayloadConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(TypedPayload.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public TypedPayload fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Fields not assigned below keep the defaults of a new TypedPayload.
        final TypedPayload typedPayload = new TypedPayload();
        typedPayload.type = jsonConverterUtils.getStringOrNull(jsonObject, "type");
        typedPayload.name = jsonConverterUtils.getStringOrNull(jsonObject, "name");
        typedPayload.payload = jsonConverterUtils.getStringOrNull(jsonObject, "payload");
        typedPayload.encodingType = jsonConverterUtils.getStringOrNull(jsonObject, "encodingType");
        typedPayload.barcodeType = jsonConverterUtils.getStringOrNull(jsonObject, "barcodeType");
        typedPayload.barcodeFormat = jsonConverterUtils.getStringOrNull(jsonObject, "barcodeFormat");
        // primary and dynamic take the getter's result as is, without the Boolean.TRUE.equals
        // folding TicketConverter applies to its flags, so whatever getBooleanOrNull returns for a
        // missing key reaches the model.
        typedPayload.primary = jsonConverterUtils.getBooleanOrNull(jsonObject, "primary");
        typedPayload.dynamic = jsonConverterUtils.getBooleanOrNull(jsonObject, "dynamic");
        return typedPayload;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TypedPayload object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Each key here matches its spelling on the read side; a change to one must go to the
        // other.
        jsonConverterUtils.putString(jsonObject, "type", object.type);
        jsonConverterUtils.putString(jsonObject, "name", object.name);
        jsonConverterUtils.putString(jsonObject, "payload", object.payload);
        jsonConverterUtils.putString(jsonObject, "encodingType", object.encodingType);
        jsonConverterUtils.putString(jsonObject, "barcodeType", object.barcodeType);
        jsonConverterUtils.putString(jsonObject, "barcodeFormat", object.barcodeFormat);
        jsonConverterUtils.putBoolean(jsonObject, "primary", object.primary);
        jsonConverterUtils.putBoolean(jsonObject, "dynamic", object.dynamic);
        return jsonObject;
    }

}
