/*
 * Opens the Android keystore and wraps it in a KeyStoreProxy that applies the brand prefix to
 * aliases. Each call to provide creates and loads a new KeyStore instance.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KeyStoreProvider {

    private final PrependBrandFunction prependBrandFunction;

    public KeyStoreProvider(final PrependBrandFunction prependBrandFunction) {
        this.prependBrandFunction = prependBrandFunction;
    }

    @NonNull
    public KeyStoreProxy provide()
            throws IOException,
            KeyStoreException,
            NoSuchAlgorithmException,
            CertificateException {

        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore has to be loaded before use, or its methods throw KeyStoreException.
        // AndroidKeyStore takes a null load parameter because its entries are held by the platform
        // rather than read from a stream.
        keyStore.load(null);

        return new KeyStoreProxy(keyStore, prependBrandFunction);
    }
}
