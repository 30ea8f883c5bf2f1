package com.belsavik.talrovo.sdk.crypto;

import java.security.SecureRandom;

/** Random initialisation vectors for AES-GCM. */
public class InitVectorGenerator {

    /** The GCM nonce length, in bytes. */
    public final int initVectorLength = 12;

    private final SecureRandom random = new SecureRandom();

    public byte[] generate(final int length) {
        final byte[] initVector = new byte[length];
        random.nextBytes(initVector);
        return initVector;
    }
}
