/*
 * Holds the converter registry that JsonConverter consults, mapping each model class to the
 * converter for it.
 */
package com.belsavik.talrovo.sdk.converters;

import com.belsavik.talrovo.sdk.exception.TalroVoSdkException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A registry for {@link BaseConverter} implementations, keyed by the type each one converts.
 */
public class JsonConverters {

    @Nonnull
    private final Map<Class<?>, BaseConverter<?>> converterMap = new HashMap<>();

    /**
     * Lookup is by exact class, so a subclass or interface of a registered type is not found and
     * throws.
     */
    private void assertRegistered(@Nonnull Class<?> classType) {
        if (!converterMap.containsKey(classType)) {
            throw new TalroVoSdkException("There is no registered JSON converter for " + classType);
        }
    }

    @Nonnull
    public <T> BaseConverter<T> getConverter(@Nonnull Class<?> classType) {
        assertRegistered(classType);
        //noinspection unchecked
        return (BaseConverter<T>) converterMap.get(classType);
    }

    public void registerConverters(@Nonnull List<BaseConverter<?>> converters) {
        // Clearing first makes each call replace the whole registry; within one list a later
        // converter for the same type overwrites an earlier one.
        converterMap.clear();
        for (BaseConverter<?> converter : converters) {
            converterMap.put(converter.getType(), converter);
        }
    }
}
