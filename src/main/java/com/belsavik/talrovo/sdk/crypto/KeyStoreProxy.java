/*
 * Thin wrapper over a loaded KeyStore. It passes every alias through PrependBrandFunction before
 * deleting, reading or storing an entry. Secret keys stored through setEntry are limited to
 * AES-GCM encryption and decryption with no padding and no user authentication.
 */
package com.belsavik.talrovo.sdk.crypto;

import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;

import javax.crypto.SecretKey;

public class KeyStoreProxy {

    @NonNull
    private final KeyStore keyStore;

    @NonNull
    private final PrependBrandFunction prependBrandFunction;

    public KeyStoreProxy(
            @NonNull final KeyStore keyStore,
            @NonNull final PrependBrandFunction prependBrandFunction
    ) {
        this.keyStore = keyStore;
        this.prependBrandFunction = prependBrandFunction;
    }

    /**
     * Callers pass the unbranded alias. Passing an alias that already carries the brand would
     * prefix it a second time and miss the stored entry.
     */
    private String getBrandedAlias(final String alias) {
        return prependBrandFunction.prepend(alias);
    }

    @NonNull
    private KeyStore.ProtectionParameter getSecretKeyProtectionParameter() {
        final int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;

        // setRandomizedEncryptionRequired(false) lets the caller supply its own IV when encrypting
        // with the stored key. With the default setting, the keystore rejects a caller-chosen IV.
        return new KeyProtection.Builder(purposes)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(false)
                .build();
    }

    public void deleteEntry(@NonNull final String alias) throws KeyStoreException {
        final String brandedAlias = getBrandedAlias(alias);

        keyStore.deleteEntry(brandedAlias);
    }

    @Nullable
    public KeyStore.Entry getEntry(@NonNull final String alias)
            throws KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableEntryException {

        final String brandedAlias = getBrandedAlias(alias);

        // The protection parameter is null, which matches the entries stored here that need no
        // user authentication.
        return keyStore.getEntry(brandedAlias, null);
    }

    @Nullable
    public Key getKey(@NonNull final String alias)
            throws KeyStoreException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException {

        final String brandedAlias = getBrandedAlias(alias);

        // getKey returns null if the key doesn't exist.
        return keyStore.getKey(brandedAlias, null);
    }

    /**
     * Returns the raw KeyStore. Calls made on it directly skip the brand prefix, so they must use
     * branded aliases.
     */
    @NonNull
    public KeyStore getKeyStore() {
        return keyStore;
    }

    public void setEntry(@NonNull final String alias, @NonNull final SecretKey secretKey)
            throws KeyStoreException {

        final String brandedAlias = getBrandedAlias(alias);
        final KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
        final KeyStore.ProtectionParameter protectionParameter = getSecretKeyProtectionParameter();

        // If an entry already exists under the branded alias, it is replaced.
        keyStore.setEntry(brandedAlias, secretKeyEntry, protectionParameter);
    }
}
