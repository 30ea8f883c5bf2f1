/*
 * Generic member-free interface, typed by the Alignment subtype a mutator handles.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;

public interface AlignmentCalendarMutator<T extends Alignment> {
}
