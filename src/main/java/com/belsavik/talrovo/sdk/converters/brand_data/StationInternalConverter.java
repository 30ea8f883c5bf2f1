/*
 * Maps a station to and from JSON, including a free-form attributes object of string values.
 * Reading fills a StationInternal.Builder created with the stationId and finishes with build(),
 * while writing reads the public fields of the built station. Texts use the string helpers,
 * coordinates the BigDecimal helpers and the two flags the boolean helpers. attributes is handled
 * with org.json directly in both directions.
 */
package com.belsavik.talrovo.sdk.converters.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link StationInternal}.
 */
public class StationInternalConverter extends BaseConverter<StationInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StationInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StationInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StationInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The builder normalises the texts and defaults the flags and the attributes.
        final StationInternal.Builder builder =
                new StationInternal.Builder(converterUtils.getInteger(jsonObject, "stationId"));
        // Every builder field is assigned whether or not its key is present, taking whatever the
        // helper returns for an absent key.
        builder.name = converterUtils.getStringOrNull(jsonObject, "name");
        builder.shortName = converterUtils.getStringOrNull(jsonObject, "shortName");
        builder.code = converterUtils.getStringOrNull(jsonObject, "code");
        builder.address = converterUtils.getStringOrNull(jsonObject, "address");
        builder.postcode = converterUtils.getStringOrNull(jsonObject, "postcode");
        // Coordinates are read as BigDecimal and written back with putBigDecimal, so their decimal
        // digits are not passed through a double.
        builder.latitude = converterUtils.getBigDecimal(jsonObject, "latitude");
        builder.longitude = converterUtils.getBigDecimal(jsonObject, "longitude");
        // accessible and interchange use getBooleanOrNull, unlike the getBoolean calls with a
        // false third argument in LineConverter.
        builder.accessible = converterUtils.getBooleanOrNull(jsonObject, "accessible");
        builder.interchange = converterUtils.getBooleanOrNull(jsonObject, "interchange");
        // optJSONObject returns null both when attributes is absent and when it is not an object,
        // and in either case the builder's attributes field is left untouched.
        final JSONObject attributesJson = jsonObject.optJSONObject("attributes");
        if (attributesJson != null) {
            // LinkedHashMap keeps the entries in the order that keys() yields them.
            final Map<String, String> attributes = new LinkedHashMap<>();
            for (Iterator<String> iterator = attributesJson.keys(); iterator.hasNext(); ) {
                final String key = iterator.next();
                // isNull is checked first so that a JSON null becomes a Java null. Any other value
                // becomes text through toString, so the number 3 becomes "3" and a nested object
                // becomes its JSON text.
                attributes.put(key, attributesJson.isNull(key) ? null : attributesJson.get(key).toString());
            }
            builder.attributes = attributes;
        }
        return builder.build();
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StationInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putInteger(jsonObject, "stationId", data.stationId);
        converterUtils.putString(jsonObject, "name", data.name);
        converterUtils.putString(jsonObject, "shortName", data.shortName);
        converterUtils.putString(jsonObject, "code", data.code);
        converterUtils.putString(jsonObject, "address", data.address);
        converterUtils.putString(jsonObject, "postcode", data.postcode);
        converterUtils.putBigDecimal(jsonObject, "latitude", data.latitude);
        converterUtils.putBigDecimal(jsonObject, "longitude", data.longitude);
        converterUtils.putBoolean(jsonObject, "accessible", data.accessible);
        converterUtils.putBoolean(jsonObject, "interchange", data.interchange);
        // The attributes key is written only when the map is not null, so a station without
        // attributes gets no attributes key. The map is wrapped with org.json's own JSONObject
        // constructor rather than a helper.
        if (data.attributes != null) {
            jsonObject.put("attributes", new JSONObject(data.attributes));
        }
        return jsonObject;
    }
}
