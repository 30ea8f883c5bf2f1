package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeysInternal;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Mtp8SessionKeysInternal}.
 */
public class Mtp8SessionKeysInternalConverter extends BaseConverter<Mtp8SessionKeysInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Mtp8SessionKeysInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Mtp8SessionKeysInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Mtp8SessionKeysInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final Mtp8SessionKeysInternal sessionKeys = new Mtp8SessionKeysInternal();
        sessionKeys.sessionKeys = converterUtils.getListOrNull(jsonObject, "sessionKeys", Mtp8SessionKeyInternal.class);
        return sessionKeys;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeysInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "sessionKeys", data.sessionKeys);
        return jsonObject;
    }
}
