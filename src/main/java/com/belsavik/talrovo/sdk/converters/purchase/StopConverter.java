/*
 * Converts a Stop between its model and JSON using three string keys: "id", "externalId" and
 * "zoneId". Each key is read with getStringOrNull and written back under the same name.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Stop;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class StopConverter extends BaseConverter<Stop> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StopConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Stop.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Stop fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Reading into named locals first keeps the three same-typed values distinct before they
        // are passed by position. Swapping them in the constructor call would compile but would
        // store the wrong values.
        final String id = converterUtils.getStringOrNull(jsonObject, "id");
        final String externalId = converterUtils.getStringOrNull(jsonObject, "externalId");
        final String zoneId = converterUtils.getStringOrNull(jsonObject, "zoneId");
        return new Stop(id, externalId, zoneId);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Stop buildable) throws JSONException {
        // The keys match those read above, so a Stop written here reads back with the same id,
        // externalId and zoneId.
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "id", buildable.getId());
        converterUtils.putString(obj, "externalId", buildable.getExternalId());
        converterUtils.putString(obj, "zoneId", buildable.getZoneId());
        return obj;
    }

}
