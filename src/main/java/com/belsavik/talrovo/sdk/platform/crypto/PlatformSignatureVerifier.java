package com.belsavik.talrovo.sdk.platform.crypto;

import com.belsavik.talrovo.sdk.platform.storage.Result;

/**
 * A class for verifying signed data.
 */
public interface PlatformSignatureVerifier {

    /**
     * Verifies the given signature against the given data using the public key built from the
     * given modulus and exponent.
     *
     * @param publicKeyModulus the modulus of the public key which should have been used to sign the data.
     * @param publicKeyExponent the exponent of the public key which should have been used to sign the data.
     * @param data <p>A byte array containing the data which should have been signed.</p>
     * @param signature <p>A byte array containing the signature.</p>
     * @return A Result where success contains a value {@code true} if the signature is valid or
     * {@code false} otherwise.
     */
    Result<Boolean> verify(byte[] publicKeyModulus, byte[] publicKeyExponent, byte[] data, byte[] signature);
}
