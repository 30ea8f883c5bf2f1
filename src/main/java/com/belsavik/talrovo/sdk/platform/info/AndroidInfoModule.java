/*
 * Service-locator module that registers an AndroidDeviceIdSupplier built from the Application
 * context.
 */
package com.belsavik.talrovo.sdk.platform.info;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/** Registers the device id supplier that the obfuscation and info modules look up. */
public class AndroidInfoModule implements Module {

    @NonNull
    private final Application application;

    public AndroidInfoModule(@NonNull final Application application) {
        this.application = application;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // A new supplier is made on each call, but they all read the same preference key, so they
        // return the same id.
        serviceLocator.registerInstance(new AndroidDeviceIdSupplier(application));
    }
}
