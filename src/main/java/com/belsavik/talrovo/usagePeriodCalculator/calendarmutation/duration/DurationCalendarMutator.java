/*
 * Member-free generic interface, typed by the DurationElement subtype a mutator handles.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationElement;

public interface DurationCalendarMutator<T extends DurationElement> {
}
