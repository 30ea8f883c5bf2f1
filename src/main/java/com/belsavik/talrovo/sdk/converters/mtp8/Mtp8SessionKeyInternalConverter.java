package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One MTP8 session key and its validity window, the dates as formatted timestamps.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Mtp8SessionKeyInternal}.
>>>>>>> sdkrest
 */
public class Mtp8SessionKeyInternalConverter extends BaseConverter<Mtp8SessionKeyInternal> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8SessionKeyInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Mtp8SessionKeyInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public Mtp8SessionKeyInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Mtp8SessionKeyInternal.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public Mtp8SessionKeyInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final Mtp8SessionKeyInternal sessionKey = new Mtp8SessionKeyInternal();
<<<<<<< HEAD
        sessionKey.key = jsonConverterUtils.getStringOrNull(jsonObject, "key");
        sessionKey.validFrom = jsonConverterUtils.getDateOrNull(jsonObject, "validFrom");
        sessionKey.validTo = jsonConverterUtils.getDateOrNull(jsonObject, "validTo");
=======
        sessionKey.key = converterUtils.getStringOrNull(jsonObject, "key");
        sessionKey.validFrom = converterUtils.getDateOrNull(jsonObject, "validFrom");
        sessionKey.validTo = converterUtils.getDateOrNull(jsonObject, "validTo");
>>>>>>> sdkrest
        return sessionKey;
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeyInternal object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "key", object.key);
        jsonConverterUtils.putTimestamp(jsonObject, "validFrom", object.validFrom);
        jsonConverterUtils.putTimestamp(jsonObject, "validTo", object.validTo);
        return jsonObject;
    }

=======
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeyInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "key", data.key);
        converterUtils.putTimestamp(jsonObject, "validFrom", data.validFrom);
        converterUtils.putTimestamp(jsonObject, "validTo", data.validTo);
        return jsonObject;
    }
>>>>>>> sdkrest
}
