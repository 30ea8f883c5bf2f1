/*
 * Member-free interface. UsagePeriodCalculator implements it and also holds a separate parser
 * instance.
 */
package com.belsavik.talrovo.usagePeriodCalculator;

public interface UsagePeriodSpecificationParser {
}
