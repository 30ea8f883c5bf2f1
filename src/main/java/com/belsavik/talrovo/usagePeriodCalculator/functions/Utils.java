/*
 * Parses a decimal int from text, reporting any failure as a specification exception instead of a
 * NumberFormatException.
 */
package com.belsavik.talrovo.usagePeriodCalculator.functions;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;

public final class Utils {

    public static int parseInteger(String value) throws UsagePeriodSpecificationException {
        try {
            // parseInt accepts an optional sign; null, blank text, spaces or values beyond int
            // range all end in the catch below.
            return Integer.parseInt(value);
        } catch (NumberFormatException err) {
            throw new UsagePeriodSpecificationException(
                    "Error parsing Usage Period Specification: " + value + " is not a valid integer");
        }
    }

}
