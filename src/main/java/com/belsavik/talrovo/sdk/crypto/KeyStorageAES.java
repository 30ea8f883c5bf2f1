/*
 * Returns the AES key stored under an alias, generating and storing one when the lookup yields no
 * secret key. The key store and the generator both come from KeyStorageAesSupplier. With argument
 * 1 its result is cast to KeyStoreProxy, with 0 to AESKeyGenerator. getOrCreateKey is
 * synchronized, so two threads on one instance cannot both find an alias empty and store different
 * keys.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.platform.storage.BrandedFileStorage;

import java.security.Key;

import javax.crypto.SecretKey;

/**
 * AES keys kept in the Android key store under an alias. A key missing from the store is generated
 * and stored on first request.
 */
public class KeyStorageAES {

    /**
     * Fields are package-private rather than private, so code in this package, such as the
     * supplier that receives this, can reach them.
     */
    @NonNull
    final AESKeyGenerator.Factory keyGeneratorFactory;

    @NonNull
    final BrandedFileStorage fileStorage;

    @NonNull
    final KeyStoreProvider keyStoreProvider;

    @NonNull
    final ErrorLogger errorLogger;

    @NonNull
    final InitVectorGenerator initVectorGenerator;

    public KeyStorageAES(
            @NonNull final AESKeyGenerator.Factory keyGeneratorFactory,
            @NonNull final BrandedFileStorage fileStorage,
            @NonNull final KeyStoreProvider keyStoreProvider,
            @NonNull final ErrorLogger errorLogger,
            @NonNull final InitVectorGenerator initVectorGenerator
    ) {
        this.keyGeneratorFactory = keyGeneratorFactory;
        this.fileStorage = fileStorage;
        this.keyStoreProvider = keyStoreProvider;
        this.errorLogger = errorLogger;
        this.initVectorGenerator = initVectorGenerator;
    }

    /** The key stored under alias, created and stored first if there is none. */
    @NonNull
    public synchronized SecretKey getOrCreateKey(@NonNull final String alias) throws CryptoException {
        // The store is fetched outside the try, so anything thrown here, a failed cast included,
        // skips the logging and wrapping below.
        final KeyStoreProxy keyStore = (KeyStoreProxy) new KeyStorageAesSupplier(this, 1).invoke();
        try {
            final Key key = keyStore.getKey(alias);
            // A null result or any key that is not a SecretKey fails this test and leads to
            // generating a new key.
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            final AESKeyGenerator generator = (AESKeyGenerator) new KeyStorageAesSupplier(this, 0).invoke();
            final SecretKey secretKey = generator.generateSecretKey();
            // The new key is stored under the alias before it is returned, so the next call finds
            // it instead of generating another.
            keyStore.setEntry(alias, secretKey);
            return secretKey;
        } catch (final Exception e) {
            errorLogger.logException(e);
            throw new CryptoException("Failed getting key " + alias, e);
        }
    }
}
