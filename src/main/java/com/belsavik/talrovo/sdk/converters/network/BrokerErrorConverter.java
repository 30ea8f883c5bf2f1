/*
 * Converts one broker error entry to a BrokerError and back, field by field on a new instance.
 * BrokerResponseConverter reads and writes the errors list with this type. Every entry of that
 * list in every response its subclasses convert therefore takes this shape.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps one broker error: domain, code and description, all optional strings. */
public class BrokerErrorConverter extends BaseConverter<BrokerError> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BrokerErrorConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(BrokerError.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public BrokerError fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Fields are set one by one after construction, and the order of these reads has no effect
        // on the result.
        final BrokerError error = new BrokerError();
        error.domain = converterUtils.getStringOrNull(jsonObject, "domain");
        error.code = converterUtils.getStringOrNull(jsonObject, "code");
        error.description = converterUtils.getStringOrNull(jsonObject, "description");
        return error;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final BrokerError error) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Written with the same three keys that fromJsonObject reads.
        converterUtils.putString(jsonObject, "domain", error.domain);
        converterUtils.putString(jsonObject, "code", error.code);
        converterUtils.putString(jsonObject, "description", error.description);
        return jsonObject;
    }
}
