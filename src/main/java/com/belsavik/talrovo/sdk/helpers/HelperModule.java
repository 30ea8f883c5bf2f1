/*
 * Creates one instance of each stateless helper and registers it with the service locator for
 * later lookup.
 */
package com.belsavik.talrovo.sdk.helpers;

import com.belsavik.talrovo.sdk.jobs.token.JWTTokenParser;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/** Registers the stateless helpers that jobs and modules look up. */
public class HelperModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Each helper is created once here; the JWT token parser comes from the jobs package but
        // is registered along with these helpers.
        serviceLocator.registerInstance(new ExceptionToErrorConverter());
        // Base64 and Hex are registered through their nested Encoder and Decoder classes, because
        // the outer classes have private constructors.
        serviceLocator.registerInstance(new Base64.Encoder());
        serviceLocator.registerInstance(new Base64.Decoder());
        serviceLocator.registerInstance(new Base32());
        serviceLocator.registerInstance(new JWTTokenParser());
        serviceLocator.registerInstance(new Hex.Encoder());
        serviceLocator.registerInstance(new CurrentCalendarProvider());
        serviceLocator.registerInstance(new CurrentDateProvider());
        serviceLocator.registerInstance(new LocaleProvider());
        serviceLocator.registerInstance(new LuhnAlgorithm());
        serviceLocator.registerInstance(new SafeConversionUtils());
        serviceLocator.registerInstance(new PriceFormatter());
    }
}
