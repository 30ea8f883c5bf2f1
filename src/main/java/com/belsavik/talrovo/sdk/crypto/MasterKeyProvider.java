/*
 * Supplies the master key by asking KeyStorageAES for the entry under one fixed alias. The first
 * call creates it, and later calls find the stored entry.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.platform.storage.BrandedFileStorage;

import javax.crypto.SecretKey;

/** The master key, kept in the key store, that encrypts the per-folder secret keys. */
public class MasterKeyProvider {

    private static final String MASTER_KEY_ALIAS = "master_key";

    @NonNull
    private final KeyStorageAES keyStorage;

    @NonNull
    private final BrandedFileStorage fileStorage;

    public MasterKeyProvider(
            @NonNull final KeyStorageAES keyStorage,
            @NonNull final BrandedFileStorage fileStorage
    ) {
        this.keyStorage = keyStorage;
        this.fileStorage = fileStorage;
    }

    @NonNull
    public SecretKey getMasterKey() throws CryptoException {
        // A CryptoException from getOrCreateKey passes through unchanged.
        return keyStorage.getOrCreateKey(MASTER_KEY_ALIAS);
    }
}
