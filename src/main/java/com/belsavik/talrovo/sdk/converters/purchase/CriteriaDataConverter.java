/*
 * Converts a CriteriaData, a stepId plus a value field that holds either a List or a String in the
 * model. readValue and writeValue branch on the runtime type, and any other type throws
 * JSONException in both directions.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.CriteriaData;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CriteriaDataConverter extends BaseConverter<CriteriaData> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public CriteriaDataConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(CriteriaData.class);

        this.jsonUtils = jsonUtils;
    }

    // The value is either a list of strings or a single string.
    private Object readValue(@Nonnull final JSONObject jsonObject) throws JSONException {
        // org.json's get throws JSONException when value is absent, so unlike stepId this key is
        // required. A JSON null arrives as JSONObject.NULL, which is neither an array nor a string
        // and reaches the throw below.
        final Object value = jsonObject.get("value");
        if (value instanceof JSONArray) {
            return jsonUtils.getList(jsonObject, "value", String.class, Collections.emptyList());
        } else if (value instanceof String) {
            return jsonUtils.getStringOrNull(jsonObject, "value");
        } else {
            // Numbers, booleans and nested objects all end here; for example, "value": 5 fails
            // rather than being turned into the string "5".
            throw new JSONException("Invalid type of parsed object.");
        }
    }

    private void writeValue(@Nonnull final JSONObject jsonObject,
                            @Nonnull final CriteriaData criteriaData) throws JSONException {
        final Object value = criteriaData.getValue();
        // A null value fails both instanceof tests and reaches the throw, so a CriteriaData
        // without a value cannot be written.
        if (value instanceof List) {
            jsonUtils.putList(jsonObject, "value", (List) value);
        } else if (value instanceof String) {
            jsonUtils.putString(jsonObject, "value", (String) value);
        } else {
            throw new JSONException("Invalid type of parsed object.");
        }
    }

    @Nonnull
    @Override
    public CriteriaData fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final String stepId = jsonUtils.getStringOrNull(jsonObject, "stepId");
        return new CriteriaData(stepId, readValue(jsonObject));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CriteriaData object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "stepId", object.getStepId());
        writeValue(json, object);
        return json;
    }
}
