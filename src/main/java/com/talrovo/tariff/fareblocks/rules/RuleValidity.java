package com.talrovo.tariff.fareblocks.rules;

import com.talrovo.tariff.fareblocks.FareBlockContext;
import com.talrovo.tariff.fareblocks.ValidationFareBlockContext;

/**
 * Represents the validity of a rule (or a set thereof) against a fare block context.
 * Can be a boolean value, or unknown, given the absence of data.
 */
public enum  RuleValidity {
    VALID,
    UNKNOWN,
    INVALID;

    /**
     * Never returns UNKNOWN.
     */
    public static RuleValidity fromBoolean(boolean v) {
        return v ?
                RuleValidity.VALID : RuleValidity.INVALID;
    }

    public boolean isValid() {
        return this == VALID;
    }

    /**
     * @see RuleValidity#and(RuleValidity)
     */
    public boolean isInvalid() {
        return this == INVALID;
    }

    /**
     * @see RuleValidity#isInvalid()
     */
    public boolean isUnknown() {
        return this == UNKNOWN;
    }

    /**
     * @see RuleValidity#and(RuleValidity)
     * @see RuleValidity#isValidForContext(FareBlockContext)
     */
    public RuleValidity invert() {
        // UNKNOWN stays UNKNOWN when inverted.
        switch (this) {
            case INVALID: return VALID;
            case VALID: return INVALID;
        }
        return  UNKNOWN;
    }

    /**
     * @return Invalid if any one of the two are invalid.
     *  * Will be unknown if not invalid and one of the two is unknown.
     */
    public RuleValidity and(RuleValidity that) {
        // INVALID wins, then UNKNOWN, and VALID results only when both are VALID. For example,
        // UNKNOWN.and(INVALID) is INVALID, UNKNOWN.and(VALID) is UNKNOWN, and VALID.and(x) is x.
        switch (this) {
            case INVALID: return RuleValidity.INVALID;
            case UNKNOWN: return that.isValid() ? this : that;
            default: return that;
        }
    }

    /**
     * @return For a validation context, true only if valid; for any other context, true if valid or unknown.
     */
    public boolean isValidForContext(FareBlockContext context) {
        // A null context fails instanceof and so takes the lenient branch.
        if (context instanceof ValidationFareBlockContext) {
            return this == VALID;
        } else {
            // RetailSdkContext and potentially new types
            return this == VALID || this == UNKNOWN;
        }
    }

}
