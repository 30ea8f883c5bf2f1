/*
 * Registers a KeyStoreProvider and an AESKeyGenerator.Factory in the ServiceLocator.
 * AndroidCryptoModule later looks up both of them.
 */
package com.belsavik.talrovo.sdk.crypto;

import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class AndroidKeyStoreModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Override
    public final void populateDependencies(final ServiceLocator serviceLocator) {
        // PrependBrandFunction has to be registered before this runs, because the provider uses it
        // to prefix every key alias.
        final KeyStoreProvider keyStoreProvider = new KeyStoreProvider(
                serviceLocator.getDependency(PrependBrandFunction.class)
        );
        final AESKeyGenerator.Factory aesKeyGeneratorFactory = new AESKeyGenerator.Factory();

        serviceLocator.registerInstance(keyStoreProvider);
        serviceLocator.registerInstance(aesKeyGeneratorFactory);
    }
}
