/*
 * Deprecated and member-free; removing it changes UsagePeriodCalculator's implemented types.
 */
package com.belsavik.talrovo.usagePeriodCalculator;

@Deprecated
public interface UsagePeriodSpecificationStringValidator {
}
