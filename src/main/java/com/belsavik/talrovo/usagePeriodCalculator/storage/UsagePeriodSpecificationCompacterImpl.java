package com.belsavik.talrovo.usagePeriodCalculator.storage;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationCompacter;

/**
 * Declares no members beyond what the interface requires of it.
 */
public class UsagePeriodSpecificationCompacterImpl implements UsagePeriodSpecificationCompacter {
}
