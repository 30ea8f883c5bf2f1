/*
 * Builds a failed FareBlockResult for FareBlockRules from any Throwable.
 */
package com.talrovo.tariff.fareblocks.result;

import com.talrovo.tariff.fareblocks.FareBlockRules;

public class FareBlockRulesResult {

    public static FareBlockResult<FareBlockRules> failure(final Throwable exception) {
        try {
            return new FareBlockResult<>(null, exception);
        } catch (final IllegalStateException internal) {
            // A null exception makes the constructor throw; retrying with that non-null exception
            // ends the recursion after one step.
            return failure(internal);
        }
    }

}
