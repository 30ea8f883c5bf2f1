package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.helpers.Base32;
import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm;

import javax.annotation.Nonnull;

/**
 * Builds a Payzone barcode payload: the brand's IIN, the account id, and a Luhn check digit over
 * the two, so that a till can check the number it scans.
 */
public class GeneratePayzonePayloadJob {

    @Nonnull private final Base32 base32;
    @Nonnull private final LuhnAlgorithm luhnAlgorithm;

    public GeneratePayzonePayloadJob(@Nonnull final Base32 base32, @Nonnull final LuhnAlgorithm luhnAlgorithm) {
        this.base32 = base32;
        this.luhnAlgorithm = luhnAlgorithm;
    }

    @Nonnull
    public String generatePayload(@Nonnull final String iin, @Nonnull final String accountId) {
        final String number = iin + accountId;
        // Exactly one of the ten digits makes the number pass the check.
        for (int digit = 0; digit < 10; digit++) {
            if (luhnAlgorithm.isValid(number + digit)) {
                return number + digit;
            }
        }
        return number;
    }
}
