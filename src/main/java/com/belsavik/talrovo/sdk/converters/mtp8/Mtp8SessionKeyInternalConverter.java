/*
 * Reads and writes a single MTP8 session key. It fills a new Mtp8SessionKeyInternal field by field
 * rather than through a constructor. key is a string, and validFrom and validTo are dates; each is
 * read with an OrNull reader.
 */
package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeyInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One MTP8 session key and its validity window, the dates as formatted timestamps.
 */
public class Mtp8SessionKeyInternalConverter extends BaseConverter<Mtp8SessionKeyInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8SessionKeyInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Mtp8SessionKeyInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Mtp8SessionKeyInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Fields are assigned on a fresh instance after construction. Any field not set here keeps
        // whatever the no-argument constructor gives it.
        final Mtp8SessionKeyInternal sessionKey = new Mtp8SessionKeyInternal();
        sessionKey.key = jsonConverterUtils.getStringOrNull(jsonObject, "key");
        sessionKey.validFrom = jsonConverterUtils.getDateOrNull(jsonObject, "validFrom");
        sessionKey.validTo = jsonConverterUtils.getDateOrNull(jsonObject, "validTo");
        return sessionKey;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Mtp8SessionKeyInternal object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "key", object.key);
        // Dates read through getDateOrNull go back out through putTimestamp, the same pairing the
        // loyalty counter converter uses.
        jsonConverterUtils.putTimestamp(jsonObject, "validFrom", object.validFrom);
        jsonConverterUtils.putTimestamp(jsonObject, "validTo", object.validTo);
        return jsonObject;
    }

}
