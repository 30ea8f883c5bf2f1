/*
 * Converts StoredValuePots, which holds a single Pot under the key primary, to and from JSON. The
 * Pot is read and written as a nested object through JsonConverterUtils with the Pot class, so its
 * inner fields are left to the converter for Pot. PotConverter is registered for that class by the
 * same provider.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Pot;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValuePots;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link StoredValuePots}.
 */
public class StoredValuePotsConverter extends BaseConverter<StoredValuePots> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StoredValuePotsConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StoredValuePots.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StoredValuePots fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Only primary is read, so any other key in the incoming object is dropped and will not
        // come back out of toJsonObject.
        return new StoredValuePots(
            converterUtils.getObjectOrNull(jsonObject, "primary", Pot.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StoredValuePots pots) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Written under the same key fromJsonObject reads, so the output parses back to an equal
        // pots wrapper.
        converterUtils.putObject(jsonObject, "primary", pots.primary);
        return jsonObject;
    }
}
