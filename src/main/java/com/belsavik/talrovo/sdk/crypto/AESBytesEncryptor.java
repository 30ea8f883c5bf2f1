/*
 * Encrypts data with AES/GCM under a fixed key. A new Cipher is built per call, so one instance
 * can serve many calls with different init vectors. The Factory makes encryptors with offset zero,
 * which encrypt the whole input.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts data with AES/GCM under one key. The init vector is given on each call; the bytes before offset in the
 * input are skipped.
 */
public class AESBytesEncryptor {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * A 128-bit tag makes the output 16 bytes longer than the encrypted range.
     */
    private static final int TAG_LENGTH_BITS = 128;

    @NonNull
    private final SecretKey key;
    private final int offset;

    public AESBytesEncryptor(@NonNull final SecretKey key, final int offset) {
        this.key = key;
        this.offset = offset;
    }

    @NonNull
    public byte[] encrypt(@NonNull final byte[] plainBytes, @NonNull final byte[] initVector) throws CryptoException {
        try {
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BITS, initVector));
            // With offset 0 and 20 plain bytes, the result is 36 bytes: 20 of ciphertext plus the
            // tag. The init vector is not part of the result, and decryption needs the same one.
            return cipher.doFinal(plainBytes, offset, plainBytes.length - offset);
        } catch (final GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Failed to encrypt data", e);
        }
    }

    public static class Factory {
        @NonNull
        public AESBytesEncryptor create(@NonNull final SecretKey key) {
            return new AESBytesEncryptor(key, 0);
        }
    }
}
