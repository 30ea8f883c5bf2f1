package com.belsavik.talrovo.sdk.jobs.config;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Registers the configuration itself, the entitlements, purchase modes and supported features taken
 * from it, and the supported ticket storage version.
 */
public class ConfigModule implements Module {

    @Nonnull
    private final SdkConfiguration sdkConfiguration;

    public ConfigModule(@Nonnull final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.registerInstance(sdkConfiguration);
        serviceLocator.registerInstance(new ApiEntitlements(sdkConfiguration.entitlements));
        serviceLocator.registerInstance(new PrependBrandFunction(sdkConfiguration.brandId));
        // purchaseConfiguration says whether purchases go through the SDK; no external mode is configured.
        serviceLocator.registerInstance(new PurchaseModes(sdkConfiguration.purchaseConfiguration
                ? Collections.singleton(PurchaseModes.SDK) : Collections.<String>emptySet()));
        // The ticket storage version this SDK writes; LocalTicketsMetadataRepository treats stored
        // tickets of an older version as outdated.
        serviceLocator.registerInstanceOfTypeWithTag(1, Integer.class, "supportedTicketStorageVersion");
        // The features products and tickets may require; the purchase and ticket filters look it up.
        serviceLocator.registerInstanceOfTypeWithTag(
                sdkConfiguration.supportedFeatures, List.class, "supportedFeatureList");
    }
}
