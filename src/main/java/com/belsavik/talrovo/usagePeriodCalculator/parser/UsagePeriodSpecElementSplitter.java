package com.belsavik.talrovo.usagePeriodCalculator.parser;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;

import java.util.HashMap;

/**
 * Splits a rule such as "DURATION=D1,ALIGNMENT=D,DAYSTART=04:00:00" into its elements, keyed by
 * name.
 */
final class UsagePeriodSpecElementSplitter {

    public UsagePeriodSpecElementSplitter() {}

    public static HashMap<String, String> split(String usagePeriodRule)
            throws UsagePeriodSpecificationException {
        HashMap<String, String> elements = new HashMap<String, String>();
        for (String element : usagePeriodRule.split(",")) {
            int equals = element.indexOf('=');
            if (equals < 0) {
                throw new UsagePeriodSpecificationException("Element '" + element + "' must be NAME=VALUE");
            }
            elements.put(element.substring(0, equals).trim(), element.substring(equals + 1).trim());
        }
        return elements;
    }
}
