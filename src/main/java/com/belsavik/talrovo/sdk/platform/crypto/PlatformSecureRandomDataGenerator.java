package com.belsavik.talrovo.sdk.platform.crypto;

/** Cryptographically strong random bytes. */
public interface PlatformSecureRandomDataGenerator {

    byte[] generateRandomBytes(int size);
}
