/*
 * Maps a Restrictions model to and from a flat JSONObject with three keys: the string currencyCode
 * and the long values lowerLimit and upperLimit. Both directions use the same key names, so an
 * object written by toJsonObject can be read back by fromJsonObject. Every key is read and written
 * through the injected JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Restrictions;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link Restrictions}.
 */
public class RestrictionsConverter extends BaseConverter<Restrictions> {

    /**
     * The shared helper is received, not created, so the one instance
     * StoredValueConvertersProvider passes in is reused for all key reads and writes.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public RestrictionsConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Restrictions.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Restrictions fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Values are passed to the constructor by position: currency code, then lower limit, then
        // upper limit. Both limits are read with the same long getter, so swapping those two lines
        // would compile and silently swap the bounds.
        return new Restrictions(
            converterUtils.getStringOrNull(jsonObject, "currencyCode"),
            converterUtils.getLongOrNull(jsonObject, "lowerLimit"),
            converterUtils.getLongOrNull(jsonObject, "upperLimit")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Restrictions restrictions) throws JSONException {
        // A new JSONObject is built on each call, so one result is not shared with another.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "currencyCode", restrictions.currencyCode);
        converterUtils.putLong(jsonObject, "lowerLimit", restrictions.lowerLimit);
        converterUtils.putLong(jsonObject, "upperLimit", restrictions.upperLimit);
        return jsonObject;
    }
}
