/*
 * Wires the JSON conversion stack into the service locator, registering the JsonConverter and
 * JsonConverterUtils for other modules.
 */
package com.belsavik.talrovo.sdk.converters;

import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class ConvertersModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {

        final JsonConverters jsonConverters = new JsonConverters();
        final JsonConverter jsonConverter = new JsonConverter(jsonConverters);
        serviceLocator.registerInstance(jsonConverter);

        // Read from the locator, so the module providing the timestamp converter must populate
        // first.
        final TimestampConverter timestampConverter = serviceLocator.getDependency(TimestampConverter.class);

        final JsonConverterUtils jsonConverterUtils = new JsonConverterUtils(jsonConverter, timestampConverter);
        serviceLocator.registerInstance(jsonConverterUtils);

        final ConvertersProvider convertersProvider = new ConvertersProvider(jsonConverterUtils);
        // Must stay last: the converters need the utils, the utils need the JsonConverter, and
        // that needs this registry, so any lookup before this line throws.
        jsonConverters.registerConverters(convertersProvider.createConverters());
    }
}
