package com.belsavik.encryptme;

import com.belsavik.pseudorng.PseudoRNG;

import java.io.DataInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over 16-byte blocks (ECB, no padding), and a pseudo-random generator built on the same cipher:
 * each block fed in is XORed into the state, which is then encrypted.
 */
public class EncryptME implements PseudoRNG {

    public static final int BLOCK_SIZE = 16;

    /** Keys read by loadKey; null until the first one is loaded. The first is the default key. */
    public static List<byte[]> loadedKeys;

    private Cipher cipher;
    private final byte[] state = new byte[BLOCK_SIZE];

    /** Reads one key: a two-byte big-endian length, then the key bytes. */
    public static synchronized void loadKey(DataInputStream input) throws IOException {
        byte[] key = new byte[input.readUnsignedShort()];
        input.readFully(key);
        if (loadedKeys == null) {
            loadedKeys = new ArrayList<>();
        }
        loadedKeys.add(key);
    }

    /** A null key selects the default key: the first loaded key, else sixteen zero bytes. */
    public void setKey(byte[] key) {
        if (key == null) {
            key = loadedKeys != null && !loadedKeys.isEmpty() ? loadedKeys.get(0) : new byte[BLOCK_SIZE];
        }
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            cipher = aes;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Unusable key of " + key.length + " bytes", e);
        }
    }

    /** Encrypts blockCount whole blocks in place, starting at offset. */
    public void encryptBlocks(byte[] data, int offset, int blockCount) {
        if (cipher == null) {
            throw new IllegalStateException("No key set");
        }
        try {
            cipher.doFinal(data, offset, blockCount * BLOCK_SIZE, data, offset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void reset() {
        java.util.Arrays.fill(state, (byte) 0);
    }

    /** Feeds the array into the state block by block and writes each new state back over it. */
    @Override
    public void nextBytes(byte[] array) {
        for (int start = 0; start < array.length; start += BLOCK_SIZE) {
            int count = Math.min(BLOCK_SIZE, array.length - start);
            for (int i = 0; i < count; i++) {
                state[i] ^= array[start + i];
            }
            encryptBlocks(state, 0, 1);
            System.arraycopy(state, 0, array, start, count);
        }
    }

    @Override
    public int nextInt() {
        encryptBlocks(state, 0, 1);
        return (state[0] & 0xff) << 24 | (state[1] & 0xff) << 16 | (state[2] & 0xff) << 8 | (state[3] & 0xff);
    }
}
