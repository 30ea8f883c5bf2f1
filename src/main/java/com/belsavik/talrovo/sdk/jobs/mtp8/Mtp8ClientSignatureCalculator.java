/*
 * Builds an MTP8 client signature by joining time, the counter's offset from 1262304000 in
 * lowercase hex, and challenge with commas, then passing that string and the key to the platform
 * HMAC-SHA1 calculator. For example, counter 1262304255 with time "T" and challenge "C" gives
 * "T,ff,C".
 */
package com.belsavik.talrovo.sdk.jobs.mtp8;

import com.belsavik.talrovo.sdk.platform.crypto.PlatformHmacSha1Calculator;

import javax.annotation.Nonnull;

public class Mtp8ClientSignatureCalculator {

    @Nonnull private final PlatformHmacSha1Calculator hmacCalculator;

    public Mtp8ClientSignatureCalculator(@Nonnull final PlatformHmacSha1Calculator hmacCalculator) {
        this.hmacCalculator = hmacCalculator;
    }

    @Nonnull
    public String calculateSignature(
            @Nonnull final String time,
            @Nonnull final String challenge,
            long counter,
            @Nonnull final String key
    ) {
        // 1262304000 is 2010-01-01T00:00:00Z in seconds since the Unix epoch
        final String challengeRequest = time + "," + Long.toHexString(counter - 1262304000L) + "," + challenge;
        return hmacCalculator.computeHmacSha1(challengeRequest, key);
    }
}
