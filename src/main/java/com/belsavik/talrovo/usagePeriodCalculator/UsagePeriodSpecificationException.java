package com.belsavik.talrovo.usagePeriodCalculator;

/**
 * A usage period specification that cannot be parsed or calculated.
 */
public final class UsagePeriodSpecificationException extends Exception {

    public UsagePeriodSpecificationException(final String message) {
        super(message);
    }
}
