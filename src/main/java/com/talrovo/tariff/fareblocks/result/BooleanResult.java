/*
 * Builds a failed Boolean FareBlockResult from an exception.
 */
package com.talrovo.tariff.fareblocks.result;

public class BooleanResult {

    public static FareBlockResult<Boolean> failure(final IllegalStateException exception) {
        try {
            return new FareBlockResult<>(null, exception);
        } catch (final IllegalStateException internal) {
            // Reached only for a null exception; the retry passes the constructor's own non-null
            // exception, ending the recursion.
            return BooleanResult.failure(internal);
        }
    }

}
