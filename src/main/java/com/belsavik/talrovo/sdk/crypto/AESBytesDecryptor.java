/*
 * Decrypts AES/GCM data under a fixed key. A fresh Cipher is built on every call, so an instance
 * carries no cipher state between calls. The Factory makes decryptors with offset zero, which
 * decrypt the whole input.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts AES/GCM data under one key. The init vector is given on each call; the bytes before offset in the
 * input are skipped.
 */
public class AESBytesDecryptor {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Decryption treats the last 16 bytes of the range as the tag and fails with a bad-tag
     * exception, caught below, when they do not verify.
     */
    private static final int TAG_LENGTH_BITS = 128;

    @NonNull
    private final SecretKey key;
    private final int offset;

    public AESBytesDecryptor(@NonNull final SecretKey key, final int offset) {
        this.key = key;
        this.offset = offset;
    }

    @NonNull
    public byte[] decrypt(@NonNull final byte[] cipherBytes, @NonNull final byte[] initVector) throws CryptoException {
        try {
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BITS, initVector));
            // Decrypts from offset to the end. With offset 4 and a 30-byte input, the last 26
            // bytes are passed, tag included.
            return cipher.doFinal(cipherBytes, offset, cipherBytes.length - offset);
        } catch (final GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Failed to decrypt data", e);
        }
    }

    public static class Factory {
        @NonNull
        public AESBytesDecryptor create(@NonNull final SecretKey key) {
            return new AESBytesDecryptor(key, 0);
        }
    }
}
