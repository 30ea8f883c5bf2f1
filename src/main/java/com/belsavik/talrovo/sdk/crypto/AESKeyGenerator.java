package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import lombok.SneakyThrows;

/**
 * Wraps one KeyGenerator that is initialised once with the key size. Each generateSecretKey call
 * returns a new random key.
 */
public class AESKeyGenerator {

    /**
     * Length of the key in bits.
     */
    private final int keySizeBits;

    @NonNull
    private final KeyGenerator keyGenerator;

    /**
     * Constructs AESKeyGenerator with the following defaults:
     * <p>
     * - 256 bit AES key.
     */
    public AESKeyGenerator() {
        this(256);
    }

    /**
     * Constructs AESKeyGenerator with the user defined settings.
     *
     * @param keySizeBits length of the generated key in bits.
     */
    @SneakyThrows
    private AESKeyGenerator(final int keySizeBits) {
        this.keySizeBits = keySizeBits;

        try {
            keyGenerator = KeyGenerator.getInstance("AES");
            // With the default of 256 bits, each generated key is 32 bytes.
            keyGenerator.init(keySizeBits);
        } catch (final NoSuchAlgorithmException e) {
            // @SneakyThrows lets this CryptoException leave the constructor, which has no throws
            // clause.
            throw new CryptoException("Failed instantiating AES key generator", e);
        }
    }

    /**
     * Generates a new AES key.
     *
     * @return {@link SecretKey} containing the new generated AES key.
     */
    public SecretKey generateSecretKey() {
        return keyGenerator.generateKey();
    }

    public int getKeySizeBits() {
        return keySizeBits;
    }

    public static class Factory {}
}
