/*
 * Declares four platform values that a subclass must supply, and registers them in a
 * ServiceLocator from populateDependencies. The time provider and the timestamp converter are each
 * registered twice: once with their interface type, and once through registerInstance. The two
 * directory paths are both plain Strings, so they go in under String with distinct tags. Each
 * getter is called once for each populate.
 */
package com.belsavik.talrovo.sdk.platform;

import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public abstract class PlatformModule1 implements Module {

    public abstract CurrentTimeProvider getTimeProvider();

    public abstract String getTalrovoCacheDirectoryPath();

    public abstract String getTalrovoDirectoryPath();

    public abstract TimestampConverter getTimestampConverter();

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        final CurrentTimeProvider timeProvider = getTimeProvider();
        serviceLocator.registerInstanceOfType(timeProvider, CurrentTimeProvider.class);
        serviceLocator.registerInstance(timeProvider);

        final TimestampConverter timestampConverter = getTimestampConverter();
        serviceLocator.registerInstanceOfType(timestampConverter, TimestampConverter.class);
        serviceLocator.registerInstance(timestampConverter);

        String pathToTalrovoDirectory = getTalrovoDirectoryPath();
        // The tag is the only thing that separates the two path strings, so a consumer must ask
        // with exactly "pathToTalrovoDirectory" or "pathToTalrovoCacheDirectory".
        serviceLocator.registerInstanceOfTypeWithTag(pathToTalrovoDirectory, String.class, "pathToTalrovoDirectory");

        String pathToTalrovoCacheDirectory = getTalrovoCacheDirectoryPath();
        serviceLocator.registerInstanceOfTypeWithTag(pathToTalrovoCacheDirectory, String.class, "pathToTalrovoCacheDirectory");
    }
}
