/*
 * Holds one SHA-256 MessageDigest, created in the constructor. If the algorithm is unavailable,
 * NoSuchAlgorithmException is rethrown as CryptoException. SneakyThrows lets that exception leave
 * the constructor without a throws clause.
 */
package com.belsavik.talrovo.sdk.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.SneakyThrows;

class DataDigesterSHA256 {

    public final MessageDigest digest;

    @SneakyThrows
    public DataDigesterSHA256() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (final NoSuchAlgorithmException e) {
            throw new CryptoException("Failed creating SHA-256 instance", e);
        }
    }

    public static class Factory {}
}
