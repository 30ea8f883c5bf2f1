/*
 * Checks an RSA signature made over SHA-256. verify first builds a public key from raw modulus and
 * exponent bytes, then runs a Signature verifier over the data. The checked exceptions from either
 * step become a Result of false with a converted error. A completed check returns its boolean with
 * a null error, so false with no error means a mismatch rather than a failure. Instances come only
 * from create, because the constructor is private.
 */
package com.belsavik.talrovo.sdk.platform.crypto;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public class SignatureVerifier implements PlatformSignatureVerifier {

    @NonNull
    private final ExceptionToErrorConverter exceptionConverter;

    public static SignatureVerifier create() {
        return new SignatureVerifier(new ExceptionToErrorConverter());
    }

    private SignatureVerifier(@NonNull ExceptionToErrorConverter exceptionConverter) {
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public Result<Boolean> verify(
            byte[] publicKeyModulus,
            byte[] publicKeyExponent,
            byte[] data,
            byte[] signature) {
        try {
            final PublicKey key = createPublicKey(publicKeyModulus, publicKeyExponent);
            return new Result<>(verifySignature(key, data, signature), null);
        } catch (final NoSuchAlgorithmException | InvalidKeyException | SignatureException | InvalidKeySpecException e) {
            return new Result<>(false, exceptionConverter.convertExceptionToError(e));
        }
    }

    private PublicKey createPublicKey(byte[] modulus, byte[] exponent) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The modulus is read as an unsigned big-endian magnitude, so a first byte with the high
        // bit set needs no leading 0x00. For example, {0x80, 0x01} becomes 32769. The exponent is
        // read as big-endian two's complement.
        final RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(exponent));
        return keyFactory.generatePublic(spec);
    }

    private boolean verifySignature(PublicKey key, byte[] expectedData, byte[] signatureToVerify)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // SHA256WithRSA selects PKCS#1 v1.5 padding with SHA-256. A fresh Signature object is made
        // on every call, so no verification state carries over between calls.
        final Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initVerify(key);
        signature.update(expectedData);
        return signature.verify(signatureToVerify);
    }
}
