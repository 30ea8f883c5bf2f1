/*
 * Member-free interface; DurationCalendarMutatorDelegator is its implementer in this code.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

public interface DurationSpecCalendarMutator {
}
