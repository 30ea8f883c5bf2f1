package com.belsavik.talrovo.sdk.helpers;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformSecureRandomDataGenerator;

import javax.annotation.Nonnull;

/**
 * Encrypts and decrypts HTTP bodies with the configured key through an EncryptME block cipher, in
 * counter mode: the output is a random 16-byte initial counter block followed by the body XORed
 * with the encrypted counter blocks. The same call with the same key decrypts.
 */
public class SDKEncryptionManager {

    @Nonnull private final byte[] key;
    @Nonnull private final PlatformSecureRandomDataGenerator randomDataGenerator;

    private SDKEncryptionManager(
            @Nonnull final byte[] key,
            @Nonnull final PlatformSecureRandomDataGenerator randomDataGenerator
    ) {
        this.key = key;
        this.randomDataGenerator = randomDataGenerator;
    }

    @Nonnull
    public byte[] encrypt(@Nonnull final byte[] plain, @Nonnull final EncryptME encryptME) {
        final byte[] counter = randomDataGenerator.generateRandomBytes(EncryptME.BLOCK_SIZE);
        final byte[] out = new byte[EncryptME.BLOCK_SIZE + plain.length];
        System.arraycopy(counter, 0, out, 0, EncryptME.BLOCK_SIZE);
        System.arraycopy(plain, 0, out, EncryptME.BLOCK_SIZE, plain.length);
        applyKeyStream(out, counter, encryptME);
        return out;
    }

    @Nonnull
    public byte[] decrypt(@Nonnull final byte[] encrypted, @Nonnull final EncryptME encryptME) {
        final byte[] counter = new byte[EncryptME.BLOCK_SIZE];
        System.arraycopy(encrypted, 0, counter, 0, EncryptME.BLOCK_SIZE);
        final byte[] out = encrypted.clone();
        applyKeyStream(out, counter, encryptME);
        final byte[] plain = new byte[encrypted.length - EncryptME.BLOCK_SIZE];
        System.arraycopy(out, EncryptME.BLOCK_SIZE, plain, 0, plain.length);
        return plain;
    }

    /** XORs data after the first block with E(counter), E(counter + 1), ... */
    private void applyKeyStream(
            @Nonnull final byte[] data,
            @Nonnull final byte[] initialCounter,
            @Nonnull final EncryptME encryptME
    ) {
        encryptME.setKey(key);
        final byte[] counter = initialCounter.clone();
        final byte[] block = new byte[EncryptME.BLOCK_SIZE];
        for (int start = EncryptME.BLOCK_SIZE; start < data.length; start += EncryptME.BLOCK_SIZE) {
            System.arraycopy(counter, 0, block, 0, EncryptME.BLOCK_SIZE);
            encryptME.encryptBlocks(block, 0, 1);
            final int count = Math.min(EncryptME.BLOCK_SIZE, data.length - start);
            for (int i = 0; i < count; i++) {
                data[start + i] ^= block[i];
            }
            for (int i = EncryptME.BLOCK_SIZE - 1; i >= 0 && ++counter[i] == 0; i--) {
                // carry into the next byte
            }
        }
    }

    /** Makes managers that share one key and one random source. */
    public static class Factory {
        @Nonnull private final byte[] key;
        @Nonnull private final PlatformSecureRandomDataGenerator randomDataGenerator;

        public Factory(
                @Nonnull final byte[] key,
                @Nonnull final PlatformSecureRandomDataGenerator randomDataGenerator
        ) {
            this.key = key;
            this.randomDataGenerator = randomDataGenerator;
        }

        @Nonnull
        public SDKEncryptionManager create() {
            return new SDKEncryptionManager(key, randomDataGenerator);
        }
    }
}
