package com.belsavik.talrovo.sdk.converters;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for all json converters. Provides convenience methods for converting between json and
 * strings.
 * @param <T> Type of the model able to be read by this converter.
 */
public abstract class BaseConverter<T> {

    /**
     * JsonConverters uses this as the registry key. Lookups match the exact class, so it must be
     * the exact model class this converter reads and writes.
     */
    @Nonnull
    private final Class<T> type;

    public BaseConverter(@Nonnull Class<T> type) {
        this.type = type;
    }

    @Nonnull
    public T fromJsonString(@Nonnull String jsonString) throws JSONException {
        // Text that does not parse as a JSON object, including a JSON array, throws JSONException
        // here before the subclass sees it.
        JSONObject jsonObject = new JSONObject(jsonString);
        return fromJsonObject(jsonObject);
    }

    @Nonnull
    public String toJsonString(@Nonnull T data) throws JSONException {
        JSONObject jsonObject = toJsonObject(data);
        return jsonObject.toString();
    }

    /**
     * Generates an object from the inputted json object data
     * @param jsonObject Json object to generate data from
     * @return instance of the object
     * @throws JSONException a parsing error occurs
     */
    @Nonnull
    public abstract T fromJsonObject(@Nonnull JSONObject jsonObject) throws JSONException;

    @Nonnull
    public abstract JSONObject toJsonObject(@Nonnull T data) throws JSONException;

    /**
     * Returns the type of item this converter is able to read into memory.
     * @return Class which this object is able to deserialize
     */
    @Nonnull
    public Class<T> getType() {
        return type;
    }
}
