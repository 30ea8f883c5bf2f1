/*
 * Registers a FilePaths instance in the service locator, built from a root directory looked up by
 * tag and the name prefix and suffix from the SDK configuration.
 */
package com.belsavik.talrovo.sdk.filepaths;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class FilePathsModule implements Module {
    private final SdkConfiguration configuration;

    public FilePathsModule(@Nonnull SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // A String tagged "pathToTalrovoDirectory" must already be registered before this module
        // runs, because FilePaths expects a non-null root.
        final String pathToTalrovoDirectory = serviceLocator.getDependencyWithTag(String.class, "pathToTalrovoDirectory");
        // The prefix and suffix are read from the configuration once, at registration, so later
        // changes to the configuration do not reach this instance.
        serviceLocator.registerInstance(new FilePaths(
            pathToTalrovoDirectory, configuration.namePrefix, configuration.nameSuffix
        ));
    }
}
