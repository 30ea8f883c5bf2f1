package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeysInternal;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The broker's MTP8 session keys answer: the list of keys under sessionKeys.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Mtp8SessionKeysInternal}.
>>>>>>> sdkrest
 */
public class Mtp8SessionKeysInternalConverter extends BaseConverter<Mtp8SessionKeysInternal> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8SessionKeysInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Mtp8SessionKeysInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public Mtp8SessionKeysInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Mtp8SessionKeysInternal.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public Mtp8SessionKeysInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final Mtp8SessionKeysInternal sessionKeys = new Mtp8SessionKeysInternal();
<<<<<<< HEAD
        sessionKeys.sessionKeys =
            jsonConverterUtils.getListOrNull(jsonObject, "sessionKeys", Mtp8SessionKeyInternal.class);
=======
        sessionKeys.sessionKeys = converterUtils.getListOrNull(jsonObject, "sessionKeys", Mtp8SessionKeyInternal.class);
>>>>>>> sdkrest
        return sessionKeys;
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeysInternal object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putList(jsonObject, "sessionKeys", object.sessionKeys);
        return jsonObject;
    }

=======
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeysInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "sessionKeys", data.sessionKeys);
        return jsonObject;
    }
>>>>>>> sdkrest
}
