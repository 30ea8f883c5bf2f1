/*
 * Converts a Composite model to and from a JSONObject with five keys: id, size, fareType, name and
 * strapline. Reading creates an empty Composite and assigns its public fields one by one, so the
 * model needs a no-argument constructor and writable fields. Writing copies the same fields back
 * through the shared JsonConverterUtils helper.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Composite;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositeConverter extends BaseConverter<Composite> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CompositeConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Composite.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Composite fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        final Composite composite = new Composite();
        composite.id = jsonConverterUtils.getStringOrNull(jsonObject, "id");
        // size is the only non-string field and is read with getInteger. The four strings use
        // getStringOrNull and stay null when their key is absent.
        composite.size = jsonConverterUtils.getInteger(jsonObject, "size");
        composite.fareType = jsonConverterUtils.getStringOrNull(jsonObject, "fareType");
        composite.name = jsonConverterUtils.getStringOrNull(jsonObject, "name");
        composite.strapline = jsonConverterUtils.getStringOrNull(jsonObject, "strapline");
        return composite;
    }

    /**
     * Writes the same five keys fromJsonObject reads, so this output can be parsed back by this
     * converter.
     */
    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Composite composite) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "id", composite.id);
        jsonConverterUtils.putInteger(jsonObject, "size", composite.size);
        jsonConverterUtils.putString(jsonObject, "fareType", composite.fareType);
        jsonConverterUtils.putString(jsonObject, "name", composite.name);
        jsonConverterUtils.putString(jsonObject, "strapline", composite.strapline);
        return jsonObject;
    }

}
