/*
 * Builds a failed FareBlockResult for VersionedFareBlockRuleSet from a RuntimeException.
 */
package com.talrovo.tariff.fareblocks.result;

import com.talrovo.tariff.fareblocks.rules.VersionedFareBlockRuleSet;

public class VersionedFareBlockRuleSetResult {

    public static FareBlockResult<VersionedFareBlockRuleSet> failure(final RuntimeException exception) {
        try {
            return new FareBlockResult<>(null, exception);
        } catch (final IllegalStateException internal) {
            // A null exception makes the constructor throw; retrying with that non-null exception
            // ends the recursion after one step.
            return failure(internal);
        }
    }

}
