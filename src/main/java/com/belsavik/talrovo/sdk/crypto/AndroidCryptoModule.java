/*
 * Registers the AES encryption services in the ServiceLocator: decryptor and encryptor factories,
 * KeyStorageAES, MasterKeyProvider and SecretKeyProvider. Each public field can be set before
 * populateDependencies runs to replace the default. Any field still null is filled with a default
 * built from earlier fields or from dependencies already in the locator. Construction goes in
 * dependency order: keyStorage feeds masterKeyProvider, and that feeds secretKeyProvider, so the
 * registrations have to stay in this sequence.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * The public nullable fields are override points. Whatever value is there when
 * populateDependencies runs is the instance that gets registered.
 */
public class AndroidCryptoModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Nullable
    public AESBytesDecryptor.Factory decryptorFactory;

    @Nullable
    public AESBytesEncryptor.Factory encryptorFactory;

    @Nullable
    public KeyStorageAES keyStorage;

    @Nullable
    public MasterKeyProvider masterKeyProvider;

    @Nullable
    public SecretKeyProvider secretKeyProvider;

    @Override
    public final void populateDependencies(final ServiceLocator serviceLocator) {
        if (decryptorFactory == null) {
            decryptorFactory = new AESBytesDecryptor.Factory();
        }
        serviceLocator.registerInstance(decryptorFactory);

        if (encryptorFactory == null) {
            encryptorFactory = new AESBytesEncryptor.Factory();
        }
        serviceLocator.registerInstance(encryptorFactory);

        if (keyStorage == null) {
            // AESKeyGenerator.Factory and KeyStoreProvider must already be in the locator, and
            // AndroidKeyStoreModule registers both. The same holds for BrandedFileStorage,
            // ErrorLogger and InitVectorGenerator. This module therefore depends on those
            // registrations having run first.
            keyStorage = new KeyStorageAES(
                    serviceLocator.getDependency(AESKeyGenerator.Factory.class),
                    serviceLocator.getDependency(BrandedFileStorage.class),
                    serviceLocator.getDependency(KeyStoreProvider.class),
                    serviceLocator.getDependency(ErrorLogger.class),
                    serviceLocator.getDependency(InitVectorGenerator.class)
            );
        }
        serviceLocator.registerInstance(keyStorage);

        if (masterKeyProvider == null) {
            // Built from the keyStorage field set just above, so a custom keyStorage also reaches
            // this default MasterKeyProvider.
            masterKeyProvider = new MasterKeyProvider(
                    keyStorage,
                    serviceLocator.getDependency(BrandedFileStorage.class)
            );
        }
        serviceLocator.registerInstance(masterKeyProvider);

        if (secretKeyProvider == null) {
            // Gets the same MasterKeyProvider and encryptor and decryptor factories that were
            // registered above. Lookups of those types through the locator and the instances used
            // here are therefore the same objects.
            secretKeyProvider = new SecretKeyProvider(
                    serviceLocator.getDependency(BrandedFileStorage.class),
                    masterKeyProvider != null ? masterKeyProvider : (masterKeyProvider = new MasterKeyProvider(
                            keyStorage,
                            serviceLocator.getDependency(BrandedFileStorage.class)
                    )),
                    serviceLocator.getDependency(AESKeyGenerator.Factory.class),
                    decryptorFactory != null ? decryptorFactory : (decryptorFactory = new AESBytesDecryptor.Factory()),
                    encryptorFactory != null ? encryptorFactory : (encryptorFactory = new AESBytesEncryptor.Factory()),
                    serviceLocator.getDependency(InitVectorGenerator.class)
            );
        }
        serviceLocator.registerInstance(secretKeyProvider);
    }
}
