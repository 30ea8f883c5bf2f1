/*
 * Draws 32 bytes from the platform's secure random generator and encodes them with the SDK's
 * Base64 encoder, so each call gives a new, independent password.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.helpers.Base64;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformSecureRandomDataGenerator;

import javax.annotation.Nonnull;

/** Makes the random password a new device installs with: secure random bytes in Base64. */
public class PasswordGenerator {

    /**
     * Fixes the password at 256 random bits. The encoded text is longer than 32 characters,
     * because Base64 uses four characters for every three bytes.
     */
    private static final int PASSWORD_BYTES = 32;

    @Nonnull private final Base64.Encoder encoder;
    @Nonnull private final PlatformSecureRandomDataGenerator randomDataGenerator;

    public PasswordGenerator(
            @Nonnull final Base64.Encoder encoder,
            @Nonnull final PlatformSecureRandomDataGenerator randomDataGenerator
    ) {
        this.encoder = encoder;
        this.randomDataGenerator = randomDataGenerator;
    }

    @Nonnull
    public String generatePassword() {
        return encoder.encode(randomDataGenerator.generateRandomBytes(PASSWORD_BYTES));
    }
}
