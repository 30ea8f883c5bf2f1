/*
 * Converts the MTP8 session keys answer, whose only field is the sessionKeys array. Each entry is
 * handed to JsonConverterUtils as an Mtp8SessionKeyInternal, the type
 * Mtp8SessionKeyInternalConverter handles. Mtp8ConvertersProvider creates both converters
 * together.
 */
package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeysInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The broker's MTP8 session keys answer: the list of keys under sessionKeys.
 */
public class Mtp8SessionKeysInternalConverter extends BaseConverter<Mtp8SessionKeysInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8SessionKeysInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Mtp8SessionKeysInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Mtp8SessionKeysInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final Mtp8SessionKeysInternal sessionKeys = new Mtp8SessionKeysInternal();
        // getListOrNull is used here rather than getList with an empty fallback. Code reading
        // sessionKeys must therefore allow for null.
        sessionKeys.sessionKeys =
            jsonConverterUtils.getListOrNull(jsonObject, "sessionKeys", Mtp8SessionKeyInternal.class);
        return sessionKeys;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeysInternal object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Written under the same sessionKeys key that fromJsonObject reads.
        jsonConverterUtils.putList(jsonObject, "sessionKeys", object.sessionKeys);
        return jsonObject;
    }

}
