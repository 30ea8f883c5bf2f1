package com.belsavik.talrovo.sdk.converters;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * General framework for converting JSON to TalroVo JSON models.
 */
public class JsonConverter {

    private final JsonConverters converters;

    /**
     * Handles {@link JSONObject}/{@link String} transformation of any TalroVo SDK model class. Use this class when
     * you know what you want to convert. Use {@link JsonConverters} to find the right converter.
     * @param converters the registry of {@link BaseConverter}s.
     */
    public JsonConverter(JsonConverters converters) {
        this.converters = converters;
    }

    /**
     * Parses a JSON string into a {@link T}.
     *
     * @param jsonString the JSON as a string.
     * @param classType the model type being parsed.
     * @return a hydrated model object, or null if the string is null.
     * @throws JSONException if there's a problem with the JSON.
     */
    @Nullable
    public <T> T fromNullableString(@Nullable String jsonString, @Nonnull Class<T> classType) throws JSONException {
        // Only null short-circuits. An empty or blank string goes on to fromString, and JSON
        // parsing throws there.
        if (jsonString == null) {
            return null;
        }
        return fromString(jsonString, classType);
    }

    @Nullable
    public <T> String toNullableJsonString(@Nullable T data) throws JSONException {
        if (data == null) {
            return null;
        }
        return toJsonString(data);
    }

    @Nonnull
    public <T> T fromJsonObject(@Nonnull JSONObject json, @Nonnull Class<T> classType) throws JSONException {
        // Looked up by the requested class, not by the JSON content.
        return this.<T>getConverter(classType).fromJsonObject(json);
    }

    @Nonnull
    public <T> JSONObject toJsonObject(@Nonnull T data) throws JSONException {
        // Looked up by the runtime class of data, so a subclass instance needs its own registered
        // converter, even if its parent has one.
        return getConverter(data.getClass()).toJsonObject(data);
    }

    @Nonnull
    public <T> T fromString(@Nonnull String jsonString, @Nonnull Class<T> classType) throws JSONException {
        return this.<T>getConverter(classType).fromJsonString(jsonString);
    }

    @Nonnull
    public <T> String toJsonString(@Nonnull T data) throws JSONException {
        return getConverter(data.getClass()).toJsonString(data);
    }

    @Nonnull
    public <T> BaseConverter<T> getConverter(@Nonnull Class<?> classType) {
        return converters.getConverter(classType);
    }
}
