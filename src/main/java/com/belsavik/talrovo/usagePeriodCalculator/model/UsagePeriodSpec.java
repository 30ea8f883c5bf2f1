package com.belsavik.talrovo.usagePeriodCalculator.model;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Duration;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.MinDuration;

/**
 * Representation of a usage period specification.  For the default implementation please see {@link UsagePeriodSpecData}.
 */
public interface UsagePeriodSpec {

    DayStartAdjustment getDayStartAdjustment();

    /**
     * The calculator treats a null minimum duration or alignment as absent. Day start and duration
     * are used without a null check.
     */
    MinDuration getMinDuration();

    Duration getDuration();

    Alignment getAlignment();

}
