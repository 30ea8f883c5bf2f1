/*
 * Combines a specification parser and an end time calculator behind seven usage period interfaces,
 * three of which are deprecated string-based ones. The constructor makes a fresh instance of each
 * helper, so every UsagePeriodCalculator owns its own pair and shares neither with other
 * instances.
 */
package com.belsavik.talrovo.usagePeriodCalculator;

import com.belsavik.talrovo.usagePeriodCalculator.endtime.UsagePeriodEndTimeCalculatorImpl;
import com.belsavik.talrovo.usagePeriodCalculator.parser.UsagePeriodSpecificationParserImpl;

public final class UsagePeriodCalculator implements UsagePeriodStringEndTimeCalculator, UsagePeriodSpecificationStringValidator, UsagePeriodSpecificationStringCompacter, UsagePeriodSpecificationParser, UsagePeriodEndTimeCalculator, UsagePeriodSpecificationCompacter, UsagePeriodSpecificationExpander {
    public final UsagePeriodEndTimeCalculatorImpl endTimeCalculator;
    public final UsagePeriodSpecificationParserImpl specificationParser;

    public UsagePeriodCalculator() {
        // Neither helper takes constructor arguments, so creating the parser first has no effect
        // on the end time calculator.
        UsagePeriodSpecificationParserImpl specificationParser = new UsagePeriodSpecificationParserImpl();
        UsagePeriodEndTimeCalculatorImpl endTimeCalculator = new UsagePeriodEndTimeCalculatorImpl();
        this.specificationParser = specificationParser;
        this.endTimeCalculator = endTimeCalculator;
    }
}
