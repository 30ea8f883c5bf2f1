/*
 * Converts TicketFaceMetadata to and from a JSONObject with two keys, lastModified and
 * lastChecked, and passes the TicketFaceMetadata class to BaseConverter. Reading and writing use
 * the same key names, so a round trip keeps both values.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketFaceMetadataConverter extends BaseConverter {
    public final JsonConverterUtils converterUtils;

    public TicketFaceMetadataConverter(final JsonConverterUtils converterUtils) {
        super(TicketFaceMetadata.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public final Object fromJsonObject(final JSONObject jsonObject) throws JSONException {

        // lastModified is read through getStringOrNull, while getLong throws JSONException when
        // lastChecked is missing or cannot be read as a number.
        return new TicketFaceMetadata(converterUtils.getStringOrNull(jsonObject, "lastModified"), jsonObject.getLong("lastChecked"));
    }

    @Override
    public final JSONObject toJsonObject(final Object object) throws JSONException {
        // The cast throws ClassCastException if any other type is passed in.
        final TicketFaceMetadata ticketFaceMetadata = (TicketFaceMetadata) object;
        final JSONObject jsonObject = new JSONObject();

        converterUtils.putString(jsonObject, "lastModified", ticketFaceMetadata.lastModified);
        converterUtils.putLong(jsonObject, "lastChecked", ticketFaceMetadata.lastChecked);

        return jsonObject;
    }
}
