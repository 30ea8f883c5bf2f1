/*
 * Builds the converters for the MTP8 session key models: one for a single key and one for the list
 * answer. Both share the JsonConverterUtils passed in.
 */
package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The MTP8 session key converters.
 */
public class Mtp8ConvertersProvider {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8ConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // Each call makes a new list and new converter instances, and both converters receive the
        // same JsonConverterUtils.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new Mtp8SessionKeyInternalConverter(jsonConverterUtils));
        converters.add(new Mtp8SessionKeysInternalConverter(jsonConverterUtils));
        return converters;
    }
}
