/*
 * Converts GeolocationData, a position with an accuracy and a time value, to and from a four-key
 * JSON object. Latitude, longitude and accuracy are read directly from the JSONObject, while time
 * goes through the helper.
 */
package com.belsavik.talrovo.sdk.converters.geolocation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link GeolocationData}.
 */
public class GeolocationDataConverter extends BaseConverter<GeolocationData> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public GeolocationDataConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(GeolocationData.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public GeolocationData fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // org.json getDouble throws JSONException when a key is missing or not numeric, so all
        // three of these keys are required. Accuracy is narrowed to float: a JSON value of 0.1
        // becomes the nearest float and is later written out as 0.10000000149011612.
        return new GeolocationData(
                jsonObject.getDouble("latitude"),
                jsonObject.getDouble("longitude"),
                (float) jsonObject.getDouble("accuracy"),
                converterUtils.getRequiredLong(jsonObject, "time")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final GeolocationData data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putDouble(jsonObject, "latitude", data.getLatitude());
        converterUtils.putDouble(jsonObject, "longitude", data.getLongitude());
        // Widening the float back to double is exact, so an accuracy that already fits a float,
        // such as 12.5, round-trips unchanged.
        converterUtils.putDouble(jsonObject, "accuracy", (double) data.getAccuracy());
        converterUtils.putLong(jsonObject, "time", data.getTime());
        return jsonObject;
    }
}
