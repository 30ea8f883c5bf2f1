/*
 * Returns a new array of size bytes filled from one shared SecureRandom. A size of 0 gives an
 * empty array, and a negative size throws.
 */
package com.belsavik.talrovo.sdk.platform.crypto;

import java.security.SecureRandom;

public class SecureRandomDataGenerator implements PlatformSecureRandomDataGenerator {

    private final SecureRandom random = new SecureRandom();

    @Override
    public byte[] generateRandomBytes(int size) {
        final byte[] data = new byte[size];
        random.nextBytes(data);
        return data;
    }
}
