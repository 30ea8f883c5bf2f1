/*
 * Acts as a lazily called supplier for a KeyStorageAES. invoke returns a new AESKeyGenerator when
 * mode is 0, and for any other mode it returns the key store from the storage's keyStoreProvider.
 * Failures come out as a CryptoException that wraps the cause, thrown unchecked through the
 * Function0 interface.
 */
package com.belsavik.talrovo.sdk.crypto;

import kotlin.jvm.functions.Function0;

public final class KeyStorageAesSupplier implements Function0 {
    public final int mode;
    public final KeyStorageAES keyStorage;

    public KeyStorageAesSupplier(KeyStorageAES keyStorageAES, int mode) {
        this.mode = mode;
        this.keyStorage = keyStorageAES;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    KeyStorageAES keyStorageAES = this.keyStorage;
                    try {
                        // Lets the checked CryptoException be caught below
                        if (false) {
                            throw (CryptoException) null;
                        }
                        // Throws NullPointerException if keyGeneratorFactory is null; that is not
                        // a CryptoException, so the outer catch rethrows it as is.
                        keyStorageAES.keyGeneratorFactory.getClass();
                        return new AESKeyGenerator();
                    } catch (CryptoException e) {
                        throw new CryptoException("Failed getting secret key generator", e);
                    }
                default:
                    KeyStorageAES keyStorageAES2 = this.keyStorage;
                    try {
                        return keyStorageAES2.keyStoreProvider.provide();
                    } catch (Exception e2) {
                        // Any exception from the provider, checked or not, is wrapped with this
                        // message.
                        throw new CryptoException("Failed getting key store", e2);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
