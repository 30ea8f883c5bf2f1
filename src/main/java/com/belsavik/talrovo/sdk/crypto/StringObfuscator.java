package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.helpers.Hex;
import com.belsavik.talrovo.sdk.platform.info.AndroidDeviceIdSupplier;

import java.nio.charset.StandardCharsets;

/**
 * Obfuscates strings with the id of the android device we currently run on.
 */
public class StringObfuscator {

    public final AndroidDeviceIdSupplier deviceIdSupplier;
    public final DataDigesterSHA256.Factory digesterFactory;
    public final Hex.Encoder hexEncoder;
    @Nullable
    public DataDigesterSHA256 digester;

    public StringObfuscator(
            final AndroidDeviceIdSupplier deviceIdSupplier,
            final DataDigesterSHA256.Factory digesterFactory,
            final Hex.Encoder hexEncoder
    ) {
        this.deviceIdSupplier = deviceIdSupplier;
        this.digesterFactory = digesterFactory;
        this.hexEncoder = hexEncoder;
    }

    /**
     * @param input string to obfuscate.
     * @return hex encoded SHA-256 digest of the string combined with the android device id.
     */
    public final String obfuscate(final String input) {
        // Appending the device id makes the same input hash differently on each device. A null
        // input is formatted as "null" and hashes the same as that string.
        final String concatenated = String.format("%s%s", input, deviceIdSupplier.getDeviceId());
        final byte[] bytes = concatenated.getBytes(StandardCharsets.UTF_8);
        if (digester == null) {
            digester = new DataDigesterSHA256();
        }
        // The local copy keeps the locked digester and the used digester the same object, even if
        // another thread replaces the field.
        final DataDigesterSHA256 currentDigester = digester;
        final byte[] digested;
        // MessageDigest is not thread safe.
        synchronized (currentDigester.digest) {
            digested = currentDigester.digest.digest(bytes);
        }
        return hexEncoder.encode(digested);
    }
}
