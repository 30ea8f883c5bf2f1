/*
 * Creates the six network converters, each built with the JsonConverterUtils given to the
 * constructor. The abstract BrokerRequestConverter and BrokerResponseConverter are not in the
 * list; only their empty subclasses are.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/** The converters of the broker envelope: headers, errors and the empty request and answer. */
public class NetworkConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public NetworkConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // Each call returns a new list of new converters. The header and error converters here
        // handle the classes that the broker request and response base classes read by type.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new ApiErrorConverter(converterUtils));
        converters.add(new BrokerErrorConverter(converterUtils));
        converters.add(new RequestHeaderConverter(converterUtils));
        converters.add(new ResponseHeaderConverter(converterUtils));
        converters.add(new EmptyBrokerRequestConverter(converterUtils));
        converters.add(new EmptyBrokerResponseConverter(converterUtils));
        return converters;
    }
}
