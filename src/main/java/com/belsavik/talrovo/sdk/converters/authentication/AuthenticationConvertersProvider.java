/*
 * Collects the converters for the authentication models into one list, each built with the same
 * JsonConverterUtils that the provider received.
 */
package com.belsavik.talrovo.sdk.converters.authentication;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the device authentication calls and the stored authentication token.
 */
public class AuthenticationConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AuthenticationConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new AuthenticationTokenConverter(converterUtils));
        converters.add(new DeviceAuthenticationRequestConverter(converterUtils));
        converters.add(new DeviceAuthenticationResponseConverter(converterUtils));
        return converters;
    }
}
