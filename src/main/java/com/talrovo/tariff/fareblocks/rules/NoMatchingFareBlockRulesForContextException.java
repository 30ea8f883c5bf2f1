package com.talrovo.tariff.fareblocks.rules;

/**
 * No rule set is in force, or enabled, for the context's time.
 */
public class NoMatchingFareBlockRulesForContextException extends RuntimeException {

    public NoMatchingFareBlockRulesForContextException(final String message) {
        super(message);
    }
}
