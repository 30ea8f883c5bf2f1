package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.helpers.Hex;
import com.belsavik.talrovo.sdk.platform.info.AndroidDeviceIdSupplier;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class AndroidObfuscationModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Nullable
    public DataDigesterSHA256.Factory digesterFactory;

    @Nullable
    public StringObfuscator stringObfuscator;

    @Override
    public final void populateDependencies(final ServiceLocator serviceLocator) {
        if (digesterFactory == null) {
            digesterFactory = new DataDigesterSHA256.Factory();
        }
        serviceLocator.registerInstance(digesterFactory);

        // AndroidDeviceIdSupplier and Hex.Encoder are taken from the locator, so they have to be
        // registered before this module runs.
        if (stringObfuscator == null) {
            stringObfuscator = new StringObfuscator(
                    serviceLocator.getDependency(AndroidDeviceIdSupplier.class),
                    digesterFactory != null ? digesterFactory : (digesterFactory = new DataDigesterSHA256.Factory()),
                    serviceLocator.getDependency(Hex.Encoder.class)
            );
        }
        serviceLocator.registerInstance(stringObfuscator);
    }
}
