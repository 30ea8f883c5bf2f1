package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Mtp8SessionKeyInternal}.
 */
public class Mtp8SessionKeyInternalConverter extends BaseConverter<Mtp8SessionKeyInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Mtp8SessionKeyInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Mtp8SessionKeyInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Mtp8SessionKeyInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final Mtp8SessionKeyInternal sessionKey = new Mtp8SessionKeyInternal();
        sessionKey.key = converterUtils.getStringOrNull(jsonObject, "key");
        sessionKey.validFrom = converterUtils.getDateOrNull(jsonObject, "validFrom");
        sessionKey.validTo = converterUtils.getDateOrNull(jsonObject, "validTo");
        return sessionKey;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeyInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "key", data.key);
        converterUtils.putTimestamp(jsonObject, "validFrom", data.validFrom);
        converterUtils.putTimestamp(jsonObject, "validTo", data.validTo);
        return jsonObject;
    }
}
